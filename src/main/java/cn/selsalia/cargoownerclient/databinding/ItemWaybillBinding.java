/*
 * Gives typed access to the twenty-five child views of the item_waybill layout: buttons, a check
 * box, image views, two plain views, a LinearLayout and text views. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up every child by id in a fixed
 * order and builds the binding through the private constructor. If any child is absent, bind
 * throws instead, naming the first absent id. The binding holds no other state, and every
 * reference is fixed once bind returns.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemWaybillBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout, returned by getRoot. It is the view to attach to or
   * recycle, not any of the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These four buttons are matched by their ids alone. Nothing here sets listeners or text on
   * them.
   */
  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Typed as CheckBox, so the view with id cb_select in the layout must be a CheckBox or a
   * subclass. Otherwise the generic lookup fails with ClassCastException at assignment.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * This field and line are plain Views, so only base View methods such as visibility changes are
   * available on them without a cast.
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
  public final View line;

  /**
   * The only LinearLayout child. Its own children are not bound individually.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Text views start here, through tvUnit. Each is required by bind, and none is optional.
   */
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

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Called only from bind, with arguments in the order the fields are declared. Adding a view
   * means changing the field list, this signature, the assignments and the call in bind together.
   */
  private ItemWaybillBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn4,
      @NonNull Button btnCenter, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull CheckBox cbSelect, @NonNull View firstLine, @NonNull ImageView ivWatermark,
      @NonNull ImageView ivWaybillArrow, @NonNull ImageView ivWaybillCar, @NonNull View line,
      @NonNull LinearLayout llBottom, @NonNull TextView tvItemIndex,
      @NonNull TextView tvItemWaybillDriver, @NonNull TextView tvItemWaybillEnd,
      @NonNull TextView tvItemWaybillGoods, @NonNull TextView tvItemWaybillLeader,
      @NonNull TextView tvItemWaybillNumber, @NonNull TextView tvItemWaybillPlateNumber,
      @NonNull TextView tvItemWaybillReceiver, @NonNull TextView tvItemWaybillSender,
      @NonNull TextView tvItemWaybillStart, @NonNull TextView tvItemWaybillState,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btn4 = btn4;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cbSelect = cbSelect;
    this.firstLine = firstLine;
    this.ivWatermark = ivWatermark;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.line = line;
    this.llBottom = llBottom;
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
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the same object that was passed to bind, so layout params and parent come
    // from however that view was inflated.
    return rootView;
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, which suits cases where the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params while still returning the layout root. Attaching through addView afterwards means
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, decides whether the inflated tree has every required view.
    return bind(root);
  }

  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, which is alphabetical by id name. For example, if btn_left and
      // tv_time were both missing, id would hold btn_left at the break and only it would be
      // reported.
      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_center;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // findChildViewById is generic and infers its return type from this assignment. That is how
      // one helper yields a Button, CheckBox, ImageView or LinearLayout without explicit casts.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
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

      // The id name line also appears in another layout. The lookup only searches under this
      // rootView, so a same-named view elsewhere cannot match.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // The LinearLayout itself is required here, regardless of what it contains.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all twenty-five children were
      // found.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast only after all the lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemWaybillBinding((ConstraintLayout) rootView, btn4, btnCenter, btnLeft, btnRight,
          cbSelect, firstLine, ivWatermark, ivWaybillArrow, ivWaybillCar, line, llBottom,
          tvItemIndex, tvItemWaybillDriver, tvItemWaybillEnd, tvItemWaybillGoods,
          tvItemWaybillLeader, tvItemWaybillNumber, tvItemWaybillPlateNumber, tvItemWaybillReceiver,
          tvItemWaybillSender, tvItemWaybillStart, tvItemWaybillState, tvPrice, tvTime, tvUnit);
    }
    // Only the id current at the break is resolved to a name. Other missing views stay unreported
    // until this one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
