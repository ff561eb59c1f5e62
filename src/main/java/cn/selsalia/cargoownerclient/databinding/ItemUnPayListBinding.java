/*
 * Collects twenty-one views of the item_un_pay_list layout into public final fields, so a caller
 * can fill and wire one row without searching the tree each time. The row can be inflated through
 * either inflate method, both of which finish in bind, or bound from an existing root. bind checks
 * every id in a fixed order and throws on the first absent one, naming it. That includes the
 * constraint helpers as well as the visible text, image and button views, and it means a returned
 * instance never holds a null field.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemUnPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view rather than visible content. It is still required, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View firstLine;

  /**
   * Another ConstraintLayout helper; like the barrier, it must be present under its id for binding
   * to succeed.
   */
  @NonNull
  public final Group groupDay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView tvDay;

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

  @NonNull
  public final TextView tvTime;

  /**
   * Private; the only caller is bind, which passes each view only after confirming it exists.
   */
  private ItemUnPayListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnClose, @NonNull View firstLine, @NonNull Group groupDay,
      @NonNull ImageView ivSelect, @NonNull ImageView ivWaybillArrow,
      @NonNull ImageView ivWaybillCar, @NonNull View line, @NonNull TextView textView126,
      @NonNull TextView tvDay, @NonNull TextView tvItemWaybillDriver,
      @NonNull TextView tvItemWaybillEnd, @NonNull TextView tvItemWaybillGoods,
      @NonNull TextView tvItemWaybillNumber, @NonNull TextView tvItemWaybillPlateNumber,
      @NonNull TextView tvItemWaybillReceiver, @NonNull TextView tvItemWaybillSender,
      @NonNull TextView tvItemWaybillStart, @NonNull TextView tvItemWaybillState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClose = btnClose;
    this.firstLine = firstLine;
    this.groupDay = groupDay;
    this.ivSelect = ivSelect;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.line = line;
    this.textView126 = textView126;
    this.tvDay = tvDay;
    this.tvItemWaybillDriver = tvItemWaybillDriver;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvItemWaybillPlateNumber = tvItemWaybillPlateNumber;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvItemWaybillState = tvItemWaybillState;
    this.tvTime = tvTime;
  }

  /**
   * The root is typed as ConstraintLayout because bind casts it so before building the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment; the returned root still has to be placed in a
   * container by the caller.
   */
  @NonNull
  public static ItemUnPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the root's layout_ attributes become real layout params, while the
   * inflater is always told not to attach. attachToParent then decides whether the view is added
   * by hand, and a true value with a null parent fails at addView.
   */
  @NonNull
  public static ItemUnPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps attachment under this method's control, so the view passed to bind is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_un_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view under each id must also match its field type, since the generic lookup result is
   * assigned to a typed local. A view of the wrong class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ItemUnPayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom in the order written, and a null result jumps past the return with
    // id still holding that lookup. Example: if all views up to tv_item_waybill_goods exist but
    // tv_item_waybill_number does not, the error names tv_item_waybill_number, and the last six
    // ids are never checked.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // Helper views are found through the same lookup as ordinary views, so a missing group is
      // reported the same way.
      id = R.id.group_day;
      Group groupDay = ViewBindings.findChildViewById(rootView, id);
      if (groupDay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root must be a ConstraintLayout
      // for the cast to pass.
      return new ItemUnPayListBinding((ConstraintLayout) rootView, barrier, btnClose, firstLine,
          groupDay, ivSelect, ivWaybillArrow, ivWaybillCar, line, textView126, tvDay,
          tvItemWaybillDriver, tvItemWaybillEnd, tvItemWaybillGoods, tvItemWaybillNumber,
          tvItemWaybillPlateNumber, tvItemWaybillReceiver, tvItemWaybillSender, tvItemWaybillStart,
          tvItemWaybillState, tvTime);
    }
    // Converts the failing integer id into its package:type/entry resource name. An id unknown to
    // these resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, since bind promises never to return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
