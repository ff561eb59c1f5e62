/*
 * Binds the pay-password layout to typed references. The inflate overloads load
 * R.layout.fragment_pay_password and pass the root to bind. bind resolves twelve child views by
 * id: a button, two custom edit fields, an image, a TitleView, six TextViews and one plain View.
 * It then stores them with the ConstraintLayout root in a holder whose fields never change.
 * Lookups run in a fixed order, and the first id that is not found aborts binding with an
 * exception naming it.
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
import cn.selsalia.cargoownerclient.view.PayPasswordEditText;
import cn.selsalia.cargoownerclient.view.TitleView;
import cn.selsalia.cargoownerclient.view.VerifyCodeEditText;

public final class FragmentPayPasswordBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPayPassword;

  /**
   * Typed as the app's PayPasswordEditText, so the view under et_password must be that class or a
   * subclass.
   */
  @NonNull
  public final PayPasswordEditText etPassword;

  @NonNull
  public final VerifyCodeEditText etVerifyCode;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TitleView titleViewChangePhone;

  @NonNull
  public final TextView tvPayPasswordChange;

  @NonNull
  public final TextView tvPayPasswordGetCode;

  @NonNull
  public final TextView tvPayPasswordHint;

  @NonNull
  public final TextView tvPayPasswordTips;

  @NonNull
  public final TextView tvPayPasswordTitle;

  @NonNull
  public final TextView tvVerifyCodeChange;

  /**
   * Declared as plain View, so any widget type under view16 binds without a cast failure.
   */
  @NonNull
  public final View view16;

  /**
   * Private; bind is the only caller and passes all thirteen arguments non-null, root first.
   */
  private FragmentPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPayPassword, @NonNull PayPasswordEditText etPassword,
      @NonNull VerifyCodeEditText etVerifyCode, @NonNull ImageView imageView20,
      @NonNull TitleView titleViewChangePhone, @NonNull TextView tvPayPasswordChange,
      @NonNull TextView tvPayPasswordGetCode, @NonNull TextView tvPayPasswordHint,
      @NonNull TextView tvPayPasswordTips, @NonNull TextView tvPayPasswordTitle,
      @NonNull TextView tvVerifyCodeChange, @NonNull View view16) {
    this.rootView = rootView;
    this.btnPayPassword = btnPayPassword;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.imageView20 = imageView20;
    this.titleViewChangePhone = titleViewChangePhone;
    this.tvPayPasswordChange = tvPayPasswordChange;
    this.tvPayPasswordGetCode = tvPayPasswordGetCode;
    this.tvPayPasswordHint = tvPayPasswordHint;
    this.tvPayPasswordTips = tvPayPasswordTips;
    this.tvPayPasswordTitle = tvPayPasswordTitle;
    this.tvVerifyCodeChange = tvVerifyCodeChange;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and without attaching it, so no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added manually below when attachToParent is true.
    // Then parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break exits with id naming the first view not
    // found. The twelve lookups run in this order and stop at the first null; later missing views
    // are not reported.
    missingId: {
      id = R.id.btn_pay_password;
      Button btnPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPayPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The result is assigned to a PayPasswordEditText, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      PayPasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      VerifyCodeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.titleView_change_phone;
      TitleView titleViewChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (titleViewChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_pay_password_change;
      TextView tvPayPasswordChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordChange == null) {
        break missingId;
      }

      id = R.id.tv_pay_password_get_code;
      TextView tvPayPasswordGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_password_hint;
      TextView tvPayPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_password_tips;
      TextView tvPayPasswordTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_password_title;
      TextView tvPayPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_change;
      TextView tvVerifyCodeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeChange == null) {
        break missingId;
      }

      id = R.id.view16;
      // Because the variable is a plain View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPayPasswordBinding((ConstraintLayout) rootView, btnPayPassword, etPassword,
          etVerifyCode, imageView20, titleViewChangePhone, tvPayPasswordChange,
          tvPayPasswordGetCode, tvPayPasswordHint, tvPayPasswordTips, tvPayPasswordTitle,
          tvVerifyCodeChange, view16);
    }
    // getResourceName gives the readable name of the first missing id, which goes into the
    // NullPointerException message, so callers never get a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
