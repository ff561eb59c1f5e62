/*
 * Binds one item_batch_apply_pay_list row, a ConstraintLayout holding twenty-five child views:
 * lines, a select icon, arrow and car icons, a ConstraintLayout Group, and TextViews for waybill
 * details and money amounts. inflate loads the layout and passes its root to bind. bind looks up
 * every child by id in the order the fields are declared and hands them all to the private
 * constructor. The first id not found stops bind with a NullPointerException naming it, and a view
 * of the wrong class stops it with a ClassCastException. A returned binding has every field set,
 * and the final fields never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemBatchApplyPayListBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields such as this and viewMoney accept any view class with the matching id.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  /**
   * A Group is a ConstraintLayout helper that applies visibility and elevation to its referenced
   * views together, so toggling it affects every view it lists in the layout.
   */
  @NonNull
  public final Group paidGroup;

  /**
   * textView13 to textView15 keep the layout's own ids unchanged as field names.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * The id tv_appreciationServiceCharge mixes underscores and camel case; the field name joins the
   * parts into tvAppreciationServiceCharge.
   */
  @NonNull
  public final TextView tvAppreciationServiceCharge;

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
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPlatformServiceMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTransportMoney;

  @NonNull
  public final TextView tvWaitPayMoney;

  @NonNull
  public final View viewMoney;

  /**
   * Private, with twenty-six arguments in declaration order; within this class only bind calls it,
   * so the argument order there must match this signature.
   */
  private ItemBatchApplyPayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstLine, @NonNull ImageView ivSelect, @NonNull ImageView ivWaybillArrow,
      @NonNull ImageView ivWaybillCar, @NonNull Group paidGroup, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView tvAppreciationServiceCharge, @NonNull TextView tvItemWaybillDriver,
      @NonNull TextView tvItemWaybillEnd, @NonNull TextView tvItemWaybillGoods,
      @NonNull TextView tvItemWaybillLeader, @NonNull TextView tvItemWaybillNumber,
      @NonNull TextView tvItemWaybillPlateNumber, @NonNull TextView tvItemWaybillReceiver,
      @NonNull TextView tvItemWaybillSender, @NonNull TextView tvItemWaybillStart,
      @NonNull TextView tvItemWaybillState, @NonNull TextView tvPaidMoney,
      @NonNull TextView tvPlatformServiceMoney, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTransportMoney, @NonNull TextView tvWaitPayMoney,
      @NonNull View viewMoney) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.ivSelect = ivSelect;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.paidGroup = paidGroup;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvAppreciationServiceCharge = tvAppreciationServiceCharge;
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
    this.tvPaidMoney = tvPaidMoney;
    this.tvPlatformServiceMoney = tvPlatformServiceMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTransportMoney = tvTransportMoney;
    this.tvWaitPayMoney = tvWaitPayMoney;
    this.viewMoney = viewMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on each call, namely the view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemBatchApplyPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchApplyPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attachToRoot is false; the view
    // is added separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_apply_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchApplyPayListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Every lookup below sets id before calling findChildViewById, so when a break jumps out of
    // this block, id identifies the view that was not found.
    missingId: {
      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_select;
      // ivSelect is the second lookup; a failure here reports iv_select even if later ids are also
      // missing.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The arrow and car icons are looked up as ImageView, so a subclass of ImageView is also
      // accepted.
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

      // The Group is looked up like any other child and must be found under rootView for the
      // binding to succeed.
      id = R.id.paid_group;
      Group paidGroup = ViewBindings.findChildViewById(rootView, id);
      if (paidGroup == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // A view missing here means the eight views before it were found; the sixteen after it are
      // never searched.
      id = R.id.tv_appreciationServiceCharge;
      TextView tvAppreciationServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationServiceCharge == null) {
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

      // The state view, like every field here, is only referenced; this class never reads or
      // writes its content.
      id = R.id.tv_item_waybill_state;
      TextView tvItemWaybillState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillState == null) {
        break missingId;
      }

      // The money TextViews from here on are ordinary TextViews; bind sets no text on them and
      // only checks that they exist.
      id = R.id.tv_paid_money;
      TextView tvPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_platform_service_money;
      TextView tvPlatformServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_transport_money;
      TextView tvTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_money;
      TextView tvWaitPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoney == null) {
        break missingId;
      }

      // This is the last lookup; if only view_money is missing, all twenty-four earlier views were
      // found and the exception names view_money.
      id = R.id.view_money;
      View viewMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewMoney == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new ItemBatchApplyPayListBinding((ConstraintLayout) rootView, firstLine, ivSelect,
          ivWaybillArrow, ivWaybillCar, paidGroup, textView13, textView14, textView15,
          tvAppreciationServiceCharge, tvItemWaybillDriver, tvItemWaybillEnd, tvItemWaybillGoods,
          tvItemWaybillLeader, tvItemWaybillNumber, tvItemWaybillPlateNumber, tvItemWaybillReceiver,
          tvItemWaybillSender, tvItemWaybillStart, tvItemWaybillState, tvPaidMoney,
          tvPlatformServiceMoney, tvTotalMoney, tvTransportMoney, tvWaitPayMoney, viewMoney);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message;
    // if the id is unknown to these resources, it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
