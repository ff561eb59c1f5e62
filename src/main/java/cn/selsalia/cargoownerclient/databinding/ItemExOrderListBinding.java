/*
 * Wraps one inflated item_ex_order_list layout and exposes its root and twenty child views as
 * final non-null fields. inflate inflates the layout and hands the root to bind, and bind can also
 * take a view inflated elsewhere. bind looks up every id in a fixed order. It either builds the
 * object with all views found or throws on the first missing one, so an instance never holds a
 * null view.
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

import com.google.android.flexbox.FlexboxLayout;

public final class ItemExOrderListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so this holds a
   * ConstraintLayout whenever construction succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final View firstLine;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FlexboxLayout flexboxLayout1;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvAppreciationState;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvItemExWaybillNumber;

  @NonNull
  public final TextView tvItemWaybillNumber;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final View view41;

  /**
   * Private, so bind is the only way to create an instance; it stores the references as given
   * without any checks of its own.
   */
  private ItemExOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnModify,
      @NonNull View firstLine, @NonNull FlexboxLayout flexboxLayout,
      @NonNull FlexboxLayout flexboxLayout1, @NonNull ImageView ivSelect, @NonNull View line,
      @NonNull TextView textView19, @NonNull TextView textView26,
      @NonNull TextView tvAppreciationState, @NonNull TextView tvCarNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsWeight,
      @NonNull TextView tvItemExWaybillNumber, @NonNull TextView tvItemWaybillNumber,
      @NonNull TextView tvMode, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvSendAddress, @NonNull View view41) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.firstLine = firstLine;
    this.flexboxLayout = flexboxLayout;
    this.flexboxLayout1 = flexboxLayout1;
    this.ivSelect = ivSelect;
    this.line = line;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.tvAppreciationState = tvAppreciationState;
    this.tvCarNum = tvCarNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvItemExWaybillNumber = tvItemExWaybillNumber;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvMode = tvMode;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvSendAddress = tvSendAddress;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout attributes on the root that need a
   * container to take effect are not applied.
   */
  @NonNull
  public static ItemExOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added through
   * parent.addView. With false, parent only supplies the root's layout parameters.
   */
  @NonNull
  public static ItemExOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, so that inflate returns the item root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_ex_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout whose subtree holds all twenty ids. A view found under one
   * of these ids but of a class other than its field's throws ClassCastException at its
   * assignment, not the error below.
   */
  @NonNull
  public static ItemExOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out of this
    // labelled block with id naming the missing view, and the later lookups are skipped. For
    // example, with both tv_mode and tv_money absent, tv_mode is reported because it is checked
    // first.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.flexboxLayout1;
      FlexboxLayout flexboxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_appreciation_state;
      TextView tvAppreciationState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationState == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_item_ex_waybill_number;
      TextView tvItemExWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_number;
      TextView tvItemWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The argument order must match the
      // constructor: thirteen arguments are TextViews, so swapping two of them would still compile
      // but bind the wrong views.
      return new ItemExOrderListBinding((ConstraintLayout) rootView, btnModify, firstLine,
          flexboxLayout, flexboxLayout1, ivSelect, line, textView19, textView26, tvAppreciationState,
          tvCarNum, tvGoodsName, tvGoodsWeight, tvItemExWaybillNumber, tvItemWaybillNumber, tvMode,
          tvMoney, tvMoneyUnit, tvReceiveAddress, tvSendAddress, view41);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids therefore fails here at bind time, instead of at a later
    // access to a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
