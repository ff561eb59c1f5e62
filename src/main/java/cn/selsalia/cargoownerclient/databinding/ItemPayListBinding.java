/*
 * Binds one inflated item_pay_list layout to typed fields, so callers reach its two buttons, three
 * image views, two plain views and eleven text views without separate id lookups. The path is
 * inflate, which builds the view tree from the layout resource, then bind, which looks up each
 * expected id under the root and hands the found views to the private constructor. Construction
 * succeeds only when every lookup returns a view. The first id that comes back null ends the
 * lookups and is reported by name in a NullPointerException. The finished object holds no state
 * beyond these final references.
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
 * Instances come only from bind, since the constructor is private, and both inflate overloads
 * route through bind as well.
 */
public final class ItemPayListBinding implements ViewBinding {
  /**
   * Root of the item layout. bind casts the passed view to ConstraintLayout, so a root of another
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor. Because bind only reaches the
   * constructor after every lookup succeeded, none of them is null.
   */
  @NonNull
  public final Button btnItemLeft;

  @NonNull
  public final Button btnItemRight;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  @NonNull
  public final View line;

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

  @NonNull
  public final TextView tvReason;

  /**
   * Stores the references as given and checks nothing; the null checks live in bind.
   */
  private ItemPayListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnItemLeft,
      @NonNull Button btnItemRight, @NonNull View firstLine, @NonNull ImageView ivWatermark,
      @NonNull ImageView ivWaybillArrow, @NonNull ImageView ivWaybillCar, @NonNull View line,
      @NonNull TextView tvItemWaybillDriver, @NonNull TextView tvItemWaybillEnd,
      @NonNull TextView tvItemWaybillGoods, @NonNull TextView tvItemWaybillLeader,
      @NonNull TextView tvItemWaybillNumber, @NonNull TextView tvItemWaybillPlateNumber,
      @NonNull TextView tvItemWaybillReceiver, @NonNull TextView tvItemWaybillSender,
      @NonNull TextView tvItemWaybillStart, @NonNull TextView tvItemWaybillState,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnItemLeft = btnItemLeft;
    this.btnItemRight = btnItemRight;
    this.firstLine = firstLine;
    this.ivWatermark = ivWatermark;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.line = line;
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
    this.tvReason = tvReason;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the inflated root itself. With attach true it would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.item_pay_list, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up eighteen ids in a fixed order under rootView. The order matters only for the error,
   * since the first missing id is the one named. For example, if only tv_reason is absent, the
   * seventeen earlier lookups succeed, id still holds R.id.tv_reason at the break, and the
   * exception names that resource.
   */
  @NonNull
  public static ItemPayListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_item_left;
      Button btnItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnItemLeft == null) {
        break missingId;
      }

      id = R.id.btn_item_right;
      Button btnItemRight = ViewBindings.findChildViewById(rootView, id);
      if (btnItemRight == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new ItemPayListBinding((ConstraintLayout) rootView, btnItemLeft, btnItemRight,
          firstLine, ivWatermark, ivWaybillArrow, ivWaybillCar, line, tvItemWaybillDriver,
          tvItemWaybillEnd, tvItemWaybillGoods, tvItemWaybillLeader, tvItemWaybillNumber,
          tvItemWaybillPlateNumber, tvItemWaybillReceiver, tvItemWaybillSender, tvItemWaybillStart,
          tvItemWaybillState, tvReason);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
