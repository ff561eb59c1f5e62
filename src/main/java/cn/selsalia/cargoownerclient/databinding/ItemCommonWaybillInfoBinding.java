/*
 * Binds the item_common_waybill_info layout, a ConstraintLayout root carrying one plain view,
 * three images and nine text views, thirteen children in all. Inflation creates the tree, and bind
 * resolves each child by id in a fixed sequence. The holder is built only when all are found,
 * exposing them as final non-null fields. A missing child stops the sequence with a
 * NullPointerException naming that id, so a layout that drops or renames any of these ids fails at
 * bind time rather than when a field is later used.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemCommonWaybillInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class carrying the first_line id satisfies the lookup.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  @NonNull
  public final TextView tvItemWaybillDriver;

  @NonNull
  public final TextView tvItemWaybillEnd;

  @NonNull
  public final TextView tvItemWaybillGoods;

  @NonNull
  public final TextView tvItemWaybillNumber;

  @NonNull
  public final TextView tvItemWaybillPlateNumber;

  @NonNull
  public final TextView tvItemWaybillReceiver;

  @NonNull
  public final TextView tvItemWaybillSender;

  @NonNull
  public final TextView tvItemWaybillStart;

  @NonNull
  public final TextView tvItemWaybillState;

  /**
   * Receives the root and the thirteen children in the order bind resolved them. Because it is
   * private, instances come only from bind, directly or through inflate.
   */
  private ItemCommonWaybillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstLine, @NonNull ImageView ivWatermark, @NonNull ImageView ivWaybillArrow,
      @NonNull ImageView ivWaybillCar, @NonNull TextView tvItemWaybillDriver,
      @NonNull TextView tvItemWaybillEnd, @NonNull TextView tvItemWaybillGoods,
      @NonNull TextView tvItemWaybillNumber, @NonNull TextView tvItemWaybillPlateNumber,
      @NonNull TextView tvItemWaybillReceiver, @NonNull TextView tvItemWaybillSender,
      @NonNull TextView tvItemWaybillStart, @NonNull TextView tvItemWaybillState) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.ivWatermark = ivWatermark;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.tvItemWaybillDriver = tvItemWaybillDriver;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvItemWaybillPlateNumber = tvItemWaybillPlateNumber;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvItemWaybillState = tvItemWaybillState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonWaybillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWaybillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is deferred to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_waybill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonWaybillInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the thirteen lookups, so when a break exits this block it
    // still holds the identifier whose search returned null. For example, if the first eight
    // children are found but tv_item_waybill_plate_number is not, the ninth lookup breaks and the
    // last four are never attempted.
    missingId: {
      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      // The generic lookup result is cast to ImageView at this assignment. A view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.iv_waybill_arrow;
      ImageView ivWaybillArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillArrow == null) {
        break missingId;
      }

      id = R.id.iv_waybill_car;
      ImageView ivWaybillCar = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillCar == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_driver;
      TextView tvItemWaybillDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillDriver == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_end;
      TextView tvItemWaybillEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillEnd == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_goods;
      TextView tvItemWaybillGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_number;
      TextView tvItemWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_plate_number;
      TextView tvItemWaybillPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_receiver;
      TextView tvItemWaybillReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillReceiver == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_sender;
      TextView tvItemWaybillSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillSender == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_start;
      TextView tvItemWaybillStart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillStart == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_state;
      TextView tvItemWaybillState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillState == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, and the root cast
      // requires a ConstraintLayout root.
      return new ItemCommonWaybillInfoBinding((ConstraintLayout) rootView, firstLine, ivWatermark,
          ivWaybillArrow, ivWaybillCar, tvItemWaybillDriver, tvItemWaybillEnd, tvItemWaybillGoods,
          tvItemWaybillNumber, tvItemWaybillPlateNumber, tvItemWaybillReceiver,
          tvItemWaybillSender, tvItemWaybillStart, tvItemWaybillState);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // <package>:id/tv_item_waybill_plate_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
