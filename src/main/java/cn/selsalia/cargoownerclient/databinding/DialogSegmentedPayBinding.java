/*
 * Wraps an inflated dialog_segmented_pay layout in an object holding its ConstraintLayout root and
 * 35 child views: one EditText, one ImageView, 30 TextViews and three plain Views. Either inflate
 * overload inflates the layout detached, attaches it to a parent only when asked, and forwards it
 * to bind. bind resolves the 35 ids one after another, stopping at the first absent one, and only
 * then calls the private constructor, so a returned binding never holds a null reference. Nothing
 * here reads or writes the content of any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogSegmentedPayBinding implements ViewBinding {
  /**
   * Private and final, exposed through getRoot, and set from the cast rootView in bind, so it is
   * the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed EditText, so bind requires the view with id et_money to be an EditText or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etMoney;

  /**
   * The same type rule as for etMoney applies: the view with id iv_close must be an ImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  /**
   * Its place after textView115 follows the string order of the field names, in which textView27
   * sorts after textView115; bind checks the ids in this same order.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvAppreciationMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBottomAppreciationMoney;

  @NonNull
  public final TextView tvCalculatePlatMoney;

  @NonNull
  public final TextView tvCalculateTotalMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverInfo;

  @NonNull
  public final TextView tvDriverMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPlatMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvWaitPayMoney;

  @NonNull
  public final TextView tvWaybillNumber;

  /**
   * The three plain View fields impose no type beyond View, so any widget carrying ids view25,
   * view26 or view56 satisfies bind.
   */
  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view56;

  /**
   * Takes 36 arguments, the root plus 35 views, and is private so only bind calls it. Thirty of
   * them are TextViews, so the call in bind must list them in exactly this order, or two views
   * would swap with no compile error.
   */
  private DialogSegmentedPayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivClose, @NonNull TextView textView102, @NonNull TextView textView103,
      @NonNull TextView textView104, @NonNull TextView textView105, @NonNull TextView textView106,
      @NonNull TextView textView107, @NonNull TextView textView108, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView111, @NonNull TextView textView112,
      @NonNull TextView textView113, @NonNull TextView textView114, @NonNull TextView textView115,
      @NonNull TextView textView27, @NonNull TextView tvAppreciationMoney,
      @NonNull TextView tvBalance, @NonNull TextView tvBottomAppreciationMoney,
      @NonNull TextView tvCalculatePlatMoney, @NonNull TextView tvCalculateTotalMoney,
      @NonNull TextView tvCancel, @NonNull TextView tvCarNumber, @NonNull TextView tvDriverInfo,
      @NonNull TextView tvDriverMoney, @NonNull TextView tvOk, @NonNull TextView tvPaidMoney,
      @NonNull TextView tvPlatMoney, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvWaitPayMoney, @NonNull TextView tvWaybillNumber, @NonNull View view25,
      @NonNull View view26, @NonNull View view56) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivClose = ivClose;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.textView27 = textView27;
    this.tvAppreciationMoney = tvAppreciationMoney;
    this.tvBalance = tvBalance;
    this.tvBottomAppreciationMoney = tvBottomAppreciationMoney;
    this.tvCalculatePlatMoney = tvCalculatePlatMoney;
    this.tvCalculateTotalMoney = tvCalculateTotalMoney;
    this.tvCancel = tvCancel;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverInfo = tvDriverInfo;
    this.tvDriverMoney = tvDriverMoney;
    this.tvOk = tvOk;
    this.tvPaidMoney = tvPaidMoney;
    this.tvPlatMoney = tvPlatMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvWaitPayMoney = tvWaitPayMoney;
    this.tvWaybillNumber = tvWaybillNumber;
    this.view25 = view25;
    this.view26 = view26;
    this.view56 = view56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSegmentedPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout_* attributes on the root element of
    // dialog_segmented_pay are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSegmentedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so the inflater returns the layout root; the parent, if
    // any, only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.dialog_segmented_pay, parent, false);
    // Attaching happens here through addView, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSegmentedPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id leaves the block and is reported.
    int id;
    // How far bind gets before failing depends on position: a missing view56 is found only after
    // the other 34 lookups succeed, while a missing et_money stops it at once.
    missingId: {
      // Each id is stored before its lookup so that, on a break, id holds exactly the absent entry
      // and not the one before it.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The generic lookup result is cast to ImageView at this assignment, so a view of another
      // type with id iv_close throws ClassCastException here and never reaches the null check.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // From here, fourteen numbered TextView ids are checked in ascending order; if textView105
      // and textView110 were both absent, the message would name textView105.
      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      // Checked only after textView115 because the ids follow string order, so a layout lacking
      // both textView27 and textView102 reports textView102.
      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_appreciation_money;
      TextView tvAppreciationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bottom_appreciation_money;
      TextView tvBottomAppreciationMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAppreciationMoney == null) {
        break missingId;
      }

      id = R.id.tv_calculate_plat_money;
      TextView tvCalculatePlatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculatePlatMoney == null) {
        break missingId;
      }

      id = R.id.tv_calculate_total_money;
      TextView tvCalculateTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver_info;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tv_driver_money;
      TextView tvDriverMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMoney == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_plat_money;
      TextView tvPlatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_money;
      TextView tvWaitPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // These three View lookups come last, so a layout missing only view25 still runs all 32
      // earlier lookups before failing.
      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view56;
      View view56 = ViewBindings.findChildViewById(rootView, id);
      if (view56 == null) {
        break missingId;
      }

      // Reached only with 35 non-null views in hand. The ConstraintLayout cast of rootView is the
      // last check, so a root of another type throws ClassCastException even after every child was
      // found.
      return new DialogSegmentedPayBinding((ConstraintLayout) rootView, etMoney, ivClose,
          textView102, textView103, textView104, textView105, textView106, textView107, textView108,
          textView109, textView110, textView111, textView112, textView113, textView114, textView115,
          textView27, tvAppreciationMoney, tvBalance, tvBottomAppreciationMoney,
          tvCalculatePlatMoney, tvCalculateTotalMoney, tvCancel, tvCarNumber, tvDriverInfo,
          tvDriverMoney, tvOk, tvPaidMoney, tvPlatMoney, tvTotalMoney, tvWaitPayMoney,
          tvWaybillNumber, view25, view26, view56);
    }
    // id still holds the value from the last assignment, and getResourceName renders it as
    // package:id/entry, so a missing tv_wait_pay_money yields a message ending in
    // ":id/tv_wait_pay_money".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing catches this, so the exception leaves bind and any inflate call, and no partly
    // filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
