/*
 * Gives typed, non-null handles to the views of the dialog_confirm_pay layout so callers need no
 * id lookups of their own. Both inflate overloads build the view tree and hand its root to bind.
 * bind is the only caller of the private constructor, so each binding it returns has every field
 * set. A tree that lacks one of the expected ids makes bind throw rather than return a partial
 * binding. Each instance holds references into a single view tree, reached through its public
 * fields and getRoot.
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

public final class DialogConfirmPayBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the view it is given; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found under the root by the matching id, for example btnPay
   * from btn_pay and tvAccount from tv_account; none is null once the binding exists.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppreciationServiceCharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPlatformMoney;

  @NonNull
  public final TextView tvTransportMoney;

  /**
   * The View-typed fields from here on accept any view class at their ids, whereas the fields
   * above need a Button, ImageView or TextView there.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  @NonNull
  public final View view36;

  /**
   * Private so that bind, which checks every view first, is the only way to make an instance; each
   * argument is stored as given.
   */
  private DialogConfirmPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView ivClose, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView30, @NonNull TextView textView33, @NonNull TextView tvAccount,
      @NonNull TextView tvAppreciationServiceCharge, @NonNull TextView tvBalance,
      @NonNull TextView tvHint, @NonNull TextView tvPayMoney, @NonNull TextView tvPlatformMoney,
      @NonNull TextView tvTransportMoney, @NonNull View view12, @NonNull View view32,
      @NonNull View view33, @NonNull View view34, @NonNull View view35, @NonNull View view36) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.tvAccount = tvAccount;
    this.tvAppreciationServiceCharge = tvAppreciationServiceCharge;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
    this.tvPayMoney = tvPayMoney;
    this.tvPlatformMoney = tvPlatformMoney;
    this.tvTransportMoney = tvTransportMoney;
    this.view12 = view12;
    this.view32 = view32;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
    this.view36 = view36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater does not apply the layout parameters declared on the root
    // element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater make layout parameters for that
    // parent and return the new root instead of parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.dialog_confirm_pay, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // root is added before bind runs, so a failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPayBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Lookups run in the written order, so when several ids are missing only the earliest one here
    // is reported.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById searches the views below rootView; the result is cast to Button at this
      // assignment, so another view class at btn_pay throws ClassCastException.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_appreciationServiceCharge;
      TextView tvAppreciationServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciationServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_platform_money;
      TextView tvPlatformMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformMoney == null) {
        break missingId;
      }

      id = R.id.tv_transport_money;
      TextView tvTransportMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportMoney == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      id = R.id.view35;
      View view35 = ViewBindings.findChildViewById(rootView, id);
      if (view35 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogConfirmPayBinding((ConstraintLayout) rootView, btnPay, ivClose, textView27,
          textView28, textView30, textView33, tvAccount, tvAppreciationServiceCharge, tvBalance,
          tvHint, tvPayMoney, tvPlatformMoney, tvTransportMoney, view12, view32, view33, view34,
          view35, view36);
    }
    // Example: if btn_pay is found but iv_close is not, id still holds the iv_close id, and the
    // message is the fixed prefix followed by the full resource name, which ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
