/*
 * Binds the item_pay_detail layout, a ConstraintLayout row with a repay button, two image views,
 * two plain views and nine text views. The inflate overloads create the row detached, attach it to
 * the parent only on request, and pass it to bind. bind looks up the fourteen children in field
 * order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemPayDetailBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRepay;

  /**
   * firstLine and line are declared as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvItemWaybillDriver;

  /**
   * 终点城市
   */
  @NonNull
  public final TextView tvItemWaybillEnd;

  @NonNull
  public final TextView tvItemWaybillGoods;

  @NonNull
  public final TextView tvItemWaybillNumber;

  @NonNull
  public final TextView tvItemWaybillReceiver;

  @NonNull
  public final TextView tvItemWaybillSender;

  /**
   * 起点城市
   */
  @NonNull
  public final TextView tvItemWaybillStart;

  @NonNull
  public final TextView tvItemWaybillState;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private, so every instance is built by bind after all fourteen lookups succeeded and no field
   * is null.
   */
  private ItemPayDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRepay,
      @NonNull View firstLine, @NonNull ImageView ivWaybillArrow, @NonNull ImageView ivWaybillCar,
      @NonNull View line, @NonNull TextView tvItemWaybillDriver, @NonNull TextView tvItemWaybillEnd,
      @NonNull TextView tvItemWaybillGoods, @NonNull TextView tvItemWaybillNumber,
      @NonNull TextView tvItemWaybillReceiver, @NonNull TextView tvItemWaybillSender,
      @NonNull TextView tvItemWaybillStart, @NonNull TextView tvItemWaybillState,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.btnRepay = btnRepay;
    this.firstLine = firstLine;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.line = line;
    this.tvItemWaybillDriver = tvItemWaybillDriver;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvItemWaybillState = tvItemWaybillState;
    this.tvMoney = tvMoney;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; a true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each break jumps past the return below with id still naming the lookup that failed, so only
    // the first gap is reported.
    missingId: {
      id = R.id.btn_repay;
      // The generic lookup result is cast to Button by this assignment, so a view of another class
      // under btn_repay throws ClassCastException instead.
      Button btnRepay = ViewBindings.findChildViewById(rootView, id);
      if (btnRepay == null) {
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

      id = R.id.tv_item_waybill_number;
      TextView tvItemWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillNumber == null) {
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

      // tv_money is the last lookup; reaching the return means all fourteen children resolved.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeded.
      return new ItemPayDetailBinding((ConstraintLayout) rootView, btnRepay, firstLine,
          ivWaybillArrow, ivWaybillCar, line, tvItemWaybillDriver, tvItemWaybillEnd,
          tvItemWaybillGoods, tvItemWaybillNumber, tvItemWaybillReceiver, tvItemWaybillSender,
          tvItemWaybillStart, tvItemWaybillState, tvMoney);
    }
    // Example: if tv_item_waybill_start is missing, the eleven lookups before it succeed,
    // tv_item_waybill_state and tv_money are never searched, and the message ends with
    // id/tv_item_waybill_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
