/*
 * Wraps an inflated item_freeze_waybill layout, exposing one Button, one plain View, two
 * ImageViews and eleven TextViews as final non-null fields. Callers create it through inflate,
 * which inflates the layout and delegates to bind, or call bind on a view already inflated. bind
 * resolves the fifteen ids one after another and constructs the object only when every one is
 * found. Otherwise it throws, naming the first missing id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

/**
 * Holds only final references set in the constructor, so the views it points to stay the same for
 * the binding's lifetime. Updating a row means changing those views, not the binding.
 */
public final class ItemFreezeWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReason;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  @NonNull
  public final TextView tvItemIndex;

  @NonNull
  public final TextView tvItemWaybillDriver;

  @NonNull
  public final TextView tvItemWaybillEnd;

  @NonNull
  public final TextView tvItemWaybillGoods;

  @NonNull
  public final TextView tvItemWaybillLeader;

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
   * Private; bind is its only caller and passes the views in the same order as the parameters.
   */
  private ItemFreezeWaybillBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReason,
      @NonNull View firstLine, @NonNull ImageView ivWaybillArrow, @NonNull ImageView ivWaybillCar,
      @NonNull TextView tvItemIndex, @NonNull TextView tvItemWaybillDriver,
      @NonNull TextView tvItemWaybillEnd, @NonNull TextView tvItemWaybillGoods,
      @NonNull TextView tvItemWaybillLeader, @NonNull TextView tvItemWaybillNumber,
      @NonNull TextView tvItemWaybillPlateNumber, @NonNull TextView tvItemWaybillReceiver,
      @NonNull TextView tvItemWaybillSender, @NonNull TextView tvItemWaybillStart,
      @NonNull TextView tvItemWaybillState) {
    this.rootView = rootView;
    this.btnReason = btnReason;
    this.firstLine = firstLine;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.tvItemIndex = tvItemIndex;
    this.tvItemWaybillDriver = tvItemWaybillDriver;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillLeader = tvItemWaybillLeader;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvItemWaybillPlateNumber = tvItemWaybillPlateNumber;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvItemWaybillState = tvItemWaybillState;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the item's top-level view whether or not
   * it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is neither
   * attached nor given layout parameters from a container.
   */
  @NonNull
  public static ItemFreezeWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreezeWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, while parent is
    // still used for layout parameters. addView below attaches the root when asked, and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_freeze_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root whose subtree contains all fifteen ids. A view found under
   * one of these ids but of another class than its field throws ClassCastException at its
   * assignment, rather than the message below.
   */
  @NonNull
  public static ItemFreezeWaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id just searched. For example, if tv_item_waybill_leader is absent, the
    // eight earlier lookups succeed, id is left at R.id.tv_item_waybill_leader, and none of the
    // later views are looked up.
    missingId: {
      id = R.id.btn_reason;
      Button btnReason = ViewBindings.findChildViewById(rootView, id);
      if (btnReason == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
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

      id = R.id.tv_item_index;
      TextView tvItemIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIndex == null) {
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

      id = R.id.tv_item_waybill_leader;
      TextView tvItemWaybillLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillLeader == null) {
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

      // Reached only when all fifteen lookups succeed. Since eleven arguments are TextViews, a
      // reordering here would still compile but bind the wrong views to fields.
      return new ItemFreezeWaybillBinding((ConstraintLayout) rootView, btnReason, firstLine,
          ivWaybillArrow, ivWaybillCar, tvItemIndex, tvItemWaybillDriver, tvItemWaybillEnd,
          tvItemWaybillGoods, tvItemWaybillLeader, tvItemWaybillNumber, tvItemWaybillPlateNumber,
          tvItemWaybillReceiver, tvItemWaybillSender, tvItemWaybillStart, tvItemWaybillState);
    }
    // Converts the id to its full resource name so the thrown message identifies the missing view
    // by name. The NullPointerException surfaces at bind time rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
