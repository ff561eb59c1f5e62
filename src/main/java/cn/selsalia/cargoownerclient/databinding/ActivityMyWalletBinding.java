/*
 * Gives typed access to the views of the activity_my_wallet layout. Both inflate overloads end in
 * bind, which finds each child by id under the root and passes them to the private constructor.
 * Callers that already hold an inflated root can call bind directly. After that, views are read
 * from the public final fields, and getRoot supplies the tree to display. No partly filled binding
 * can be returned, because the constructor is reachable only once every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Binding for activity_my_wallet: a ConstraintLayout root and 7 required views. Created only by
 * bind, so every field is non-null.
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; every public field below is a descendant found under
   * this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these fields is assigned once from bind's lookup of the matching id and cannot be
   * reassigned, so holding a reference to a field is the same as holding the view itself.
   */
  @NonNull
  public final Button btnMyWalletSelectDate;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RecyclerView rvMyWallet;

  @NonNull
  public final TitleView titleViewMyWallet;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvMyWalletMoney;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Private, so the only way in is bind, which has already rejected any null child before calling
   * here.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMyWalletSelectDate, @NonNull ImageView ivCopy,
      @NonNull RecyclerView rvMyWallet, @NonNull TitleView titleViewMyWallet,
      @NonNull TextView tvBankCard, @NonNull TextView tvMyWalletMoney,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.btnMyWalletSelectDate = btnMyWalletSelectDate;
    this.ivCopy = ivCopy;
    this.rvMyWallet = rvMyWallet;
    this.titleViewMyWallet = titleViewMyWallet;
    this.tvBankCard = tvBankCard;
    this.tvMyWalletMoney = tvMyWalletMoney;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use root-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes have no parent to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching is done by hand
    // below, so one path serves both the attach and no-attach cases.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id is declared outside the labelled block so the error path after it knows which lookup
    // failed; each lookup returns null when no view under rootView has that id.
    missingId: {
      id = R.id.btn_my_wallet_select_date;
      Button btnMyWalletSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWalletSelectDate == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.rv_my_wallet;
      RecyclerView rvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWallet == null) {
        break missingId;
      }

      id = R.id.titleView_my_wallet;
      TitleView titleViewMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_money;
      TextView tvMyWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it runs only
      // after every child has been found.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, btnMyWalletSelectDate, ivCopy,
          rvMyWallet, titleViewMyWallet, tvBankCard, tvMyWalletMoney, tvRecharge);
    }
    // For example, if iv_copy is absent, id still holds R.id.iv_copy, and getResourceName returns
    // its full name in package:id/iv_copy form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
