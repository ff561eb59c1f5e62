/*
 * Wraps the activity_reset_password layout so a screen reaches its reset button, three input
 * fields, title view and two text views as typed fields. inflate builds the view tree and hands
 * the root to bind. bind looks up each view by id under that root. It either returns a binding
 * holding all seven or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout root, which is the view to show or add to a parent.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Binding for activity_reset_password: a ConstraintLayout root and 7 required views. Created only
 * by bind, so every field is non-null.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPwd,
      @NonNull EditText etVerifyCode, @NonNull TitleView titleView, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPwd = etNewPwd;
    this.etVerifyCode = etVerifyCode;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here and receives the view only
    // through addView below. So attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Views are looked up in a fixed order, from btn_reset first to tv_phone_number last. If
    // several are missing, only the first in this order is named in the error.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found their view. The root cast fails if
      // the layout's root is not a ConstraintLayout.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnReset,
          etConfirmPassword, etNewPwd, etVerifyCode, titleView, tvGetCode, tvPhoneNumber);
    }
    // getResourceName turns the int id into its full name, of the form package:id/et_new_pwd, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
