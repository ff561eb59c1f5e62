/*
 * Wraps the item_evaluate_list layout so code can reach its twenty-one child views through final
 * fields: one button, two plain views, three images, a FlexboxLayout, a LinearLayout and thirteen
 * text views. Control runs from either inflate overload into bind. bind finds each view by id in
 * the order written and only then calls the private constructor. bind can also be called directly
 * on a tree that is already inflated. The first id that cannot be found stops the search and is
 * turned into an exception message, so a binding either holds all its views or is never created.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemEvaluateListBinding implements ViewBinding {
  /**
   * Root of the inflated item. It is private, returned by getRoot, and typed ConstraintLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnItemEvaluate;

  /**
   * A FlexboxLayout places its children in rows that wrap when a row is full, so its number of
   * children is not fixed by this class. Only the views bound here are reachable as fields.
   */
  @NonNull
  public final FlexboxLayout fblLabel;

  /**
   * firstLine and line are bound as plain Views, so only generic View calls such as visibility or
   * background apply to them through this binding.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageView ivEvaluateType;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  @NonNull
  public final View line;

  /**
   * Only the LinearLayout itself is bound. Any view added to it later is not tracked by this
   * object and must be reached through the layout.
   */
  @NonNull
  public final LinearLayout llEvaluateContent;

  @NonNull
  public final TextView tvEvaluateType;

  @NonNull
  public final TextView tvItemWaybillDriver;

  @NonNull
  public final TextView tvItemWaybillEnd;

  @NonNull
  public final TextView tvItemWaybillGoods;

  @NonNull
  public final TextView tvItemWaybillNumber;

  @NonNull
  public final TextView tvItemWaybillOrderState;

  @NonNull
  public final TextView tvItemWaybillPlateNumber;

  @NonNull
  public final TextView tvItemWaybillReceiver;

  @NonNull
  public final TextView tvItemWaybillSender;

  @NonNull
  public final TextView tvItemWaybillStart;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  /**
   * The parameter order must match the argument order of the constructor call at the end of bind.
   * Many parameters share the type TextView, so swapping two would still compile and would
   * silently wire a field to the wrong view.
   */
  private ItemEvaluateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemEvaluate, @NonNull FlexboxLayout fblLabel, @NonNull View firstLine,
      @NonNull ImageView ivEvaluateType, @NonNull ImageView ivWaybillArrow,
      @NonNull ImageView ivWaybillCar, @NonNull View line, @NonNull LinearLayout llEvaluateContent,
      @NonNull TextView tvEvaluateType, @NonNull TextView tvItemWaybillDriver,
      @NonNull TextView tvItemWaybillEnd, @NonNull TextView tvItemWaybillGoods,
      @NonNull TextView tvItemWaybillNumber, @NonNull TextView tvItemWaybillOrderState,
      @NonNull TextView tvItemWaybillPlateNumber, @NonNull TextView tvItemWaybillReceiver,
      @NonNull TextView tvItemWaybillSender, @NonNull TextView tvItemWaybillStart,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3) {
    this.rootView = rootView;
    this.btnItemEvaluate = btnItemEvaluate;
    this.fblLabel = fblLabel;
    this.firstLine = firstLine;
    this.ivEvaluateType = ivEvaluateType;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.line = line;
    this.llEvaluateContent = llEvaluateContent;
    this.tvEvaluateType = tvEvaluateType;
    this.tvItemWaybillDriver = tvItemWaybillDriver;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvItemWaybillOrderState = tvItemWaybillOrderState;
    this.tvItemWaybillPlateNumber = tvItemWaybillPlateNumber;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
  }

  /**
   * Gives back the view that bind was called with, so the root and all fields come from the same
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach. The root then has no container layout
   * params until a caller adds it to a ViewGroup.
   */
  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that layout params are made for it. Attaching is
   * done separately with addView, because inflating with attach set returns the parent rather than
   * the item root that bind needs. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required id below rootView in the order written and stops at the first one that
   * returns null. For example, if fbl_label is missing, btn_item_evaluate is found first, then id
   * is set to R.id.fbl_label, that lookup returns null, and the break skips the remaining nineteen
   * checks. The exception then names fbl_label.
   */
  @NonNull
  public static ItemEvaluateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so whenever the block is left early, id still holds
    // the id of the view that failed.
    missingId: {
      id = R.id.btn_item_evaluate;
      Button btnItemEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnItemEvaluate == null) {
        break missingId;
      }

      id = R.id.fbl_label;
      FlexboxLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_type;
      ImageView ivEvaluateType = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateType == null) {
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

      id = R.id.ll_evaluate_content;
      LinearLayout llEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_type;
      TextView tvEvaluateType = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateType == null) {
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

      id = R.id.tv_item_waybill_order_state;
      TextView tvItemWaybillOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillOrderState == null) {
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

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      // This line is reached only after all twenty-one lookups have succeeded. Casting the root
      // throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemEvaluateListBinding((ConstraintLayout) rootView, btnItemEvaluate, fblLabel,
          firstLine, ivEvaluateType, ivWaybillArrow, ivWaybillCar, line, llEvaluateContent,
          tvEvaluateType, tvItemWaybillDriver, tvItemWaybillEnd, tvItemWaybillGoods,
          tvItemWaybillNumber, tvItemWaybillOrderState, tvItemWaybillPlateNumber,
          tvItemWaybillReceiver, tvItemWaybillSender, tvItemWaybillStart, tvLabel1, tvLabel2,
          tvLabel3);
    }
    // The integer id is converted to its package:type/entry resource name, so the message
    // identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name. No binding object exists
    // for the caller when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
