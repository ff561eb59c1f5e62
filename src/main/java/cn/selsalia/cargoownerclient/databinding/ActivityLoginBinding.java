/*
 * Inflates or wraps the activity_login layout, whose root is a ConstraintLayout, and exposes 17
 * descendant views as public final fields. The fields include a constraint Group, plain View
 * instances, image views, text views, two EditText inputs and a button. Both inflate overloads
 * hand the new tree to bind. bind resolves the ids in a fixed order, builds the binding through
 * the private constructor only when every one is found, and otherwise throws naming the missing
 * id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns ConstraintLayout and bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etLoginCode;

  /**
   * A constraint Group is a helper view, not a ViewGroup, and holds no children of its own. It is
   * still found by id like any other view, and bind throws if it is absent.
   */
  @NonNull
  public final Group groupVerifyCode;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView ivAgreementSelect;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * view13, view14 and view15 are typed as plain View, so bind accepts any view class at these
   * ids, and only their absence can make bind fail.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  /**
   * Private and called only from bind. Several neighbouring parameters share the ImageView,
   * TextView or View type, so the argument order in bind must match this list or views land in the
   * wrong fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etLoginCode, @NonNull Group groupVerifyCode,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17,
      @NonNull ImageView imageView19, @NonNull ImageView ivAgreementSelect,
      @NonNull ImageView ivSms, @NonNull TextView tvAccount, @NonNull TextView tvChange,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginGetCode,
      @NonNull TextView tvSmsCode, @NonNull View view13, @NonNull View view14,
      @NonNull View view15) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etLoginCode = etLoginCode;
    this.groupVerifyCode = groupVerifyCode;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView19 = imageView19;
    this.ivAgreementSelect = ivAgreementSelect;
    this.ivSms = ivSms;
    this.tvAccount = tvAccount;
    this.tvChange = tvChange;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvSmsCode = tvSmsCode;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This covariant override returns the same root held since construction, typed as
    // ConstraintLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here. The parent, when given, only supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every id check lives in bind, so inflating through this path and calling bind on a tree
    // built elsewhere fail in the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.group_verify_code;
      // The generic lookup is cast to Group at this assignment, so a view of another class at this
      // id throws ClassCastException instead of breaking to the error path.
      Group groupVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (groupVerifyCode == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.iv_agreement_select;
      ImageView ivAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementSelect == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_get_code;
      TextView tvLoginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.view13;
      // With a View local no cast can fail, so this check covers only absence.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only after all 17 lookups return views. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etAccount, etLoginCode,
          groupVerifyCode, imageView16, imageView17, imageView19, ivAgreementSelect, ivSms,
          tvAccount, tvChange, tvLoginAgreement, tvLoginGetCode, tvSmsCode, view13, view14, view15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order, for example
    // "cn.selsalia.cargoownerclient:id/btn_login" when btn_login is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
