/*
 * Holds typed references to the views of the activity_guide_recharge layout, whose root is a
 * ConstraintLayout. The two inflate methods build the tree and hand it to bind, and bind can also
 * be called on an existing tree. bind resolves each id beneath the root in field order and then
 * either builds the binding with every view found or throws, naming the first missing id.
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
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Follows the same pattern as the other bindings in this package, but with a different root type,
 * so getRoot returns ConstraintLayout and bind casts rootView to that class.
 */
public final class ActivityGuideRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCopy is the only Button, and this class attaches no click listener, so any action on it
   * must be wired by the caller after bind returns.
   */
  @NonNull
  public final Button btnCopy;

  /**
   * clAccount is a nested ConstraintLayout. bind finds every view by searching the whole tree
   * below the root, so the TextViews need not be direct children of clAccount or of the root.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TitleView titleView;

  /**
   * tv1, tv2 and tv3 keep the digits of their ids tv_1, tv_2 and tv_3 once the underscore is
   * dropped, which sets them apart from tvStep1 to tvStep3, which come from tv_step1 to tv_step3.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Assigns each argument to the field of the same name. bind passes the views by position, so
   * with many TextView parameters in a row, an order mistake still compiles.
   */
  private ActivityGuideRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull ConstraintLayout clAccount, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TitleView titleView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvAccountName,
      @NonNull TextView tvBank, @NonNull TextView tvBankNumber, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.clAccount = clAccount;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAccountName = tvAccountName;
    this.tvBank = tvBank;
    this.tvBankNumber = tvBankNumber;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the ConstraintLayout root
    // itself, which bind needs. Attaching happens afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The id here is plain titleView, unlike titleView_fdd in the fdd layout, so the field name
      // equals the id.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityGuideRechargeBinding((ConstraintLayout) rootView, btnCopy, clAccount,
          imageView2, imageView3, titleView, tv1, tv2, tv3, tvAccountName, tvBank, tvBankNumber,
          tvStep1, tvStep2, tvStep3);
    }
    // If btn_copy is missing, the message names btn_copy and no other id is looked up;
    // getResourceName itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
