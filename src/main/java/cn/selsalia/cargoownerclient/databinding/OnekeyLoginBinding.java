/*
 * Turns the onekey_login layout into typed fields: a Button, four ImageViews, a TitleView, six
 * TextViews and one plain View under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the thirteen IDs in order and throws with the first missing one. On success every
 * field is final and non-null. The object adds no listeners, text or state of its own.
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

public final class OnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivAgreementSelect;

  @NonNull
  public final ImageView ivLoginPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  /**
   * TitleView is a project view class, and the lookup result is assigned as that type. The
   * titleView ID must therefore belong to a TitleView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOnekeyLoginAgreement;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRegisterHint;

  @NonNull
  public final TextView tvService;

  /**
   * A plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View view55;

  /**
   * The constructor is private, so only bind creates instances, after all thirteen lookups
   * succeeded.
   */
  private OnekeyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivAgreementSelect, @NonNull ImageView ivLoginPassword,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPhone, @NonNull TitleView titleView,
      @NonNull TextView tvLoginPassword, @NonNull TextView tvNumber,
      @NonNull TextView tvOnekeyLoginAgreement, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvRegisterHint, @NonNull TextView tvService, @NonNull View view55) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivAgreementSelect = ivAgreementSelect;
    this.ivLoginPassword = ivLoginPassword;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.titleView = titleView;
    this.tvLoginPassword = tvLoginPassword;
    this.tvNumber = tvNumber;
    this.tvOnekeyLoginAgreement = tvOnekeyLoginAgreement;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegisterHint = tvRegisterHint;
    this.tvService = tvService;
    this.view55 = view55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view is not
    // attached, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnekeyLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that was missing.
      // For example, if tv_number is absent, the seven lookups before it succeed, id equals
      // R.id.tv_number, and the remaining five lookups never run.
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.iv_agreement_select;
      ImageView ivAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementSelect == null) {
        break missingId;
      }

      id = R.id.iv_login_password;
      ImageView ivLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginPassword == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_login_password;
      TextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_onekey_login_agreement;
      TextView tvOnekeyLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOnekeyLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_hint;
      TextView tvRegisterHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHint == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.view55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new OnekeyLoginBinding((ConstraintLayout) rootView, btnLogin, ivAgreementSelect,
          ivLoginPassword, ivLogo, ivPhone, titleView, tvLoginPassword, tvNumber,
          tvOnekeyLoginAgreement, tvPhoneLogin, tvRegisterHint, tvService, view55);
    }
    // The exception message names the first missing view by its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
