/*
 * Holds typed references to 34 child views of the activity_apply_freeze layout under a
 * LinearLayout root, so callers use fields instead of findViewById. The static inflate overloads
 * inflate that layout and pass the root to bind, which is the only code that calls the private
 * constructor. bind fetches every child by id in a fixed order, and all of them are required. The
 * first one that is absent stops the lookup and becomes the id named in the thrown exception, so
 * no partial binding is ever returned.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.RequiredTextView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityApplyFreezeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * cb1, cb2 and cb3 are three independent CheckBox fields, and bind needs each of their ids.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final EditText etReason;

  /**
   * Typed as ItemInformationView, so the view under item_days must be that class, or bind throws
   * ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final ItemInformationView itemDays;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RadioButton rbException;

  @NonNull
  public final RadioButton rbQualified;

  @NonNull
  public final RequiredTextView requiredTextView;

  @NonNull
  public final RequiredTextView requiredTextView2;

  /**
   * rgReason and its two RadioButtons are bound separately, and bind requires all three ids.
   */
  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final RecyclerView rvFreezePic;

  /**
   * The numbered text views bound here are 118 through 125 plus 131, and each is as required as
   * the named ones.
   */
  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView124;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvEntName;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  /**
   * Typed RequiredTextView rather than TextView, unlike the other tv fields.
   */
  @NonNull
  public final RequiredTextView tvReason;

  @NonNull
  public final TextView tvTrunkInfo;

  /**
   * Stores the references only, with no lookups or checks. All 35 arguments are positional and
   * many share the TextView type, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private ActivityApplyFreezeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3,
      @NonNull EditText etReason, @NonNull ItemInformationView itemDays,
      @NonNull LinearLayout linearLayout6, @NonNull RadioButton rbException,
      @NonNull RadioButton rbQualified, @NonNull RequiredTextView requiredTextView,
      @NonNull RequiredTextView requiredTextView2, @NonNull RadioGroup rgReason,
      @NonNull RecyclerView rvFreezePic, @NonNull TextView textView118,
      @NonNull TextView textView119, @NonNull TextView textView120, @NonNull TextView textView121,
      @NonNull TextView textView122, @NonNull TextView textView123, @NonNull TextView textView124,
      @NonNull TextView textView125, @NonNull TextView textView131, @NonNull TitleView titleView,
      @NonNull TextView tvDeptName, @NonNull TextView tvDriverInfo, @NonNull TextView tvEntName,
      @NonNull TextView tvInputNum, @NonNull TextView tvLine, @NonNull TextView tvMoney,
      @NonNull TextView tvNumber, @NonNull TextView tvPay, @NonNull RequiredTextView tvReason,
      @NonNull TextView tvTrunkInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.etReason = etReason;
    this.itemDays = itemDays;
    this.linearLayout6 = linearLayout6;
    this.rbException = rbException;
    this.rbQualified = rbQualified;
    this.requiredTextView = requiredTextView;
    this.requiredTextView2 = requiredTextView2;
    this.rgReason = rgReason;
    this.rvFreezePic = rvFreezePic;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView121 = textView121;
    this.textView122 = textView122;
    this.textView123 = textView123;
    this.textView124 = textView124;
    this.textView125 = textView125;
    this.textView131 = textView131;
    this.titleView = titleView;
    this.tvDeptName = tvDeptName;
    this.tvDriverInfo = tvDriverInfo;
    this.tvEntName = tvEntName;
    this.tvInputNum = tvInputNum;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvReason = tvReason;
    this.tvTrunkInfo = tvTrunkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the root is added at most once, by addView below.
    // With attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_freeze, parent, false);
    // Adding happens before bind, so if a lookup then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyFreezeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block replaces one null check per field with a single exit. Every step assigns
    // id first, so after a break, id names the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // Lookups run in this listed order, so if several ids are absent the error names the
      // earliest. For example, if btn_cancel is present but btn_ok and cb1 are absent, the error
      // reports btn_ok.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The EditText lookup behaves like the rest, and bind reads no text and adds no listeners.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.item_days;
      ItemInformationView itemDays = ViewBindings.findChildViewById(rootView, id);
      if (itemDays == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      // linearLayout6 is looked up as a descendant like any other child, and it is separate from
      // the root.
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.rb_exception;
      RadioButton rbException = ViewBindings.findChildViewById(rootView, id);
      if (rbException == null) {
        break missingId;
      }

      id = R.id.rb_qualified;
      RadioButton rbQualified = ViewBindings.findChildViewById(rootView, id);
      if (rbQualified == null) {
        break missingId;
      }

      id = R.id.requiredTextView;
      // requiredTextView and requiredTextView2 share the RequiredTextView type with tv_reason, so
      // their ids must also point to views of that class.
      RequiredTextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.requiredTextView2;
      RequiredTextView requiredTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView2 == null) {
        break missingId;
      }

      id = R.id.rg_reason;
      RadioGroup rgReason = ViewBindings.findChildViewById(rootView, id);
      if (rgReason == null) {
        break missingId;
      }

      id = R.id.rv_freeze_pic;
      // The RecyclerView is only found here, and this class sets no adapter or layout manager on
      // it.
      RecyclerView rvFreezePic = ViewBindings.findChildViewById(rootView, id);
      if (rvFreezePic == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView124;
      TextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The tv_ ids map to camelCase fields, for example tv_dept_name to tvDeptName and
      // tv_trunk_info to tvTrunkInfo.
      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_driver_info;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tv_ent_name;
      TextView tvEntName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntName == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      // The view under tv_reason must be a RequiredTextView. Any other class there makes this
      // assignment throw ClassCastException before the constructor is reached.
      RequiredTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_trunk_info;
      TextView tvTrunkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkInfo == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityApplyFreezeBinding((LinearLayout) rootView, btnCancel, btnOk, cb1, cb2,
          cb3, etReason, itemDays, linearLayout6, rbException, rbQualified, requiredTextView,
          requiredTextView2, rgReason, rvFreezePic, textView118, textView119, textView120,
          textView121, textView122, textView123, textView124, textView125, textView131, titleView,
          tvDeptName, tvDriverInfo, tvEntName, tvInputNum, tvLine, tvMoney, tvNumber, tvPay,
          tvReason, tvTrunkInfo);
    }
    // Converts the int id kept from the failed step into its resource name, such as one ending in
    // id/tv_pay, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws NullPointerException, callers of bind or inflate never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
