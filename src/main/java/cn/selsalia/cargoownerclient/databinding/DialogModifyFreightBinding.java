/*
 * Holds typed references to the child views of the dialog_modify_freight layout, so callers can
 * use them without looking each one up again. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child by id in a fixed order and only
 * then builds an instance through the private constructor. If any child is absent, bind throws
 * before an instance exists, so a returned binding never holds a null field. Nothing here changes
 * view state; the object only keeps the references for as long as the bound view tree is in use.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.RequiredTextView;

/**
 * Implements ViewBinding so code written against any binding can reach the root through getRoot;
 * every view field is public and final and is set once, by the constructor.
 */
public final class DialogModifyFreightBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot with its concrete
   * scroll-view type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etReason;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once, so changing this one field affects that whole referenced set.
   */
  @NonNull
  public final Group groupIncrementMoney;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvAlreadyPayMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvIncrementMoney;

  @NonNull
  public final TextView tvIncrementMoneyAfter;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOriginMoney;

  @NonNull
  public final TextView tvPlatMoney;

  @NonNull
  public final TextView tvPlatMoneyAfter;

  /**
   * Typed as the project's RequiredTextView rather than TextView; the generic lookup result is
   * cast on assignment in bind, so a tv_reason view of another class throws ClassCastException
   * there instead of the missing-view error.
   */
  @NonNull
  public final RequiredTextView tvReason;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyAfter;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  @NonNull
  public final View view54;

  @NonNull
  public final View view55;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded; the argument order must match the call at the end of bind, because many parameters
   * share the TextView type and a swap would still compile.
   */
  private DialogModifyFreightBinding(@NonNull NestedScrollView rootView, @NonNull EditText etMoney,
      @NonNull EditText etReason, @NonNull Group groupIncrementMoney,
      @NonNull ImageView ivDialogClose, @NonNull TextView textView57, @NonNull TextView textView67,
      @NonNull TextView textView70, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView textView80, @NonNull TextView textView81, @NonNull TextView textView83,
      @NonNull TextView textView84, @NonNull TextView textView89, @NonNull TextView textView90,
      @NonNull TextView tvAlreadyPayMoney, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvIncrementMoney,
      @NonNull TextView tvIncrementMoneyAfter, @NonNull TextView tvInputNum,
      @NonNull TextView tvOk, @NonNull TextView tvOriginMoney, @NonNull TextView tvPlatMoney,
      @NonNull TextView tvPlatMoneyAfter, @NonNull RequiredTextView tvReason,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyAfter, @NonNull View view30,
      @NonNull View view31, @NonNull View view54, @NonNull View view55) {
    // Plain field copies; no view is configured or touched here.
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etReason = etReason;
    this.groupIncrementMoney = groupIncrementMoney;
    this.ivDialogClose = ivDialogClose;
    this.textView57 = textView57;
    this.textView67 = textView67;
    this.textView70 = textView70;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.tvAlreadyPayMoney = tvAlreadyPayMoney;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvIncrementMoney = tvIncrementMoney;
    this.tvIncrementMoneyAfter = tvIncrementMoneyAfter;
    this.tvInputNum = tvInputNum;
    this.tvOk = tvOk;
    this.tvOriginMoney = tvOriginMoney;
    this.tvPlatMoney = tvPlatMoney;
    this.tvPlatMoneyAfter = tvPlatMoneyAfter;
    this.tvReason = tvReason;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyAfter = tvTotalMoneyAfter;
    this.view30 = view30;
    this.view31 = view31;
    this.view54 = view54;
    this.view55 = view55;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not apply the root's layout_ attributes and
   * leaves the tree unattached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static DialogModifyFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the root even when attachToParent is false; when
   * attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogModifyFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; attaching through the inflater would return
    // parent instead of the layout root, and the lookups and the root cast in bind would then run
    // against the wrong view.
    View root = inflater.inflate(R.layout.dialog_modify_freight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, possibly after the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root and checks each required child in field order; the root
   * must be this layout's NestedScrollView, otherwise the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogModifyFreightBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // The labeled block acts as a jump: a failed lookup breaks past the return and leaves id set
    // to that resource, so one shared throw below can report it.
    missingId: {
      // Lookups stop at the first absent view; if et_reason and tv_ok were both missing, only
      // et_reason would be named, because it is checked first.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.group_increment_money;
      Group groupIncrementMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupIncrementMoney == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.tv_already_pay_money;
      TextView tvAlreadyPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_increment_money;
      TextView tvIncrementMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrementMoney == null) {
        break missingId;
      }

      id = R.id.tv_increment_money_after;
      TextView tvIncrementMoneyAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrementMoneyAfter == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_origin_money;
      TextView tvOriginMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginMoney == null) {
        break missingId;
      }

      id = R.id.tv_plat_money;
      TextView tvPlatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatMoney == null) {
        break missingId;
      }

      id = R.id.tv_plat_money_after;
      TextView tvPlatMoneyAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatMoneyAfter == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      RequiredTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_after;
      TextView tvTotalMoneyAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyAfter == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null, which is what lets every field be
      // declared NonNull.
      return new DialogModifyFreightBinding((NestedScrollView) rootView, etMoney, etReason,
          groupIncrementMoney, ivDialogClose, textView57, textView67, textView70, textView73,
          textView74, textView80, textView81, textView83, textView84, textView89, textView90,
          tvAlreadyPayMoney, tvCancel, tvDialogTitle, tvIncrementMoney, tvIncrementMoneyAfter,
          tvInputNum, tvOk, tvOriginMoney, tvPlatMoney, tvPlatMoneyAfter, tvReason, tvTotalMoney,
          tvTotalMoneyAfter, view30, view31, view54, view55);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the view, for example et_money, rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time when the layout and this class disagree, not later when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
