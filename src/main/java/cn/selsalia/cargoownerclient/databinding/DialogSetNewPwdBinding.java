/*
 * Binds the dialog_set_new_pwd layout: two password EditTexts, a set button, a close icon, a
 * LoadingView, three texts, two images and two plain views, all under a ConstraintLayout root.
 * inflate turns the layout into a view tree and hands it to bind. bind looks up the twelve
 * children in a fixed order and passes them to the private constructor. A missing child stops
 * construction with an exception naming it, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.LoadingView;

public final class DialogSetNewPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LoadingView, so the view with id loadingView must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPwdRule;

  @NonNull
  public final TextView tvRemind;

  /**
   * Plain View fields, so any view type with ids view19 and view20 satisfies bind.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type (three
   * TextViews, three ImageViews, two Views), so swapped arguments would still compile but wire the
   * wrong view.
   */
  private DialogSetNewPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSet,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull ImageView imageView21, @NonNull ImageView imageView23, @NonNull ImageView ivClose,
      @NonNull LoadingView loadingView, @NonNull TextView tvNewPassword,
      @NonNull TextView tvPwdRule, @NonNull TextView tvRemind, @NonNull View view19,
      @NonNull View view20) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.imageView21 = imageView21;
    this.imageView23 = imageView23;
    this.ivClose = ivClose;
    this.loadingView = loadingView;
    this.tvNewPassword = tvNewPassword;
    this.tvPwdRule = tvPwdRule;
    this.tvRemind = tvRemind;
    this.view19 = view19;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is returned detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_new_pwd, parent, false);
    // Adding here rather than inside inflate keeps the returned root the layout's own view; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNewPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null one ends the block, so with both
      // btn_set and iv_close absent, only btn_set is named.
      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_pwd_rule;
      TextView tvPwdRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdRule == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, so a root of
      // the wrong type shows up as ClassCastException, not as a missing view.
      return new DialogSetNewPwdBinding((ConstraintLayout) rootView, btnSet, etConfirmPassword,
          etNewPassword, imageView21, imageView23, ivClose, loadingView, tvNewPassword, tvPwdRule,
          tvRemind, view19, view20);
    }
    // id still holds the failed lookup's id; getResourceName yields its full name, for example
    // package:id/loadingView, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
