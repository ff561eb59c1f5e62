/*
 * Holds typed references to the ten required child views of the dialog_pay_password layout. The
 * inflate overloads build the view tree and hand its root to bind. bind finds each child by id in
 * a fixed order and builds the binding through the private constructor only when none is missing.
 * The first absent view stops the checks and raises an exception that carries its resource name,
 * so a returned binding never holds a null field.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.VerifyCodeEditText;

public final class DialogPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's VerifyCodeEditText; the generic lookup in bind is cast on assignment,
   * so an et_pwd view of another class throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final VerifyCodeEditText etPwd;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupLoading;

  /**
   * AndroidX ContentLoadingProgressBar; its show and hide calls delay appearing and keep a minimum
   * visible time, unlike setting the visibility of a plain ProgressBar.
   */
  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogOk;

  @NonNull
  public final TextView tvInputNumHint;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  /**
   * Private, so bind is the only caller and calls it only once every lookup succeeded; several
   * TextView and View parameters share a type, so their order must match the call in bind.
   */
  private DialogPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyCodeEditText etPwd, @NonNull Group groupLoading,
      @NonNull ContentLoadingProgressBar pbLoading, @NonNull TextView textView6,
      @NonNull TextView tvCommonDialogCancel, @NonNull TextView tvCommonDialogOk,
      @NonNull TextView tvInputNumHint, @NonNull TextView tvLoadingText, @NonNull View view25,
      @NonNull View view26) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.groupLoading = groupLoading;
    this.pbLoading = pbLoading;
    this.textView6 = textView6;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogOk = tvCommonDialogOk;
    this.tvInputNumHint = tvInputNumHint;
    this.tvLoadingText = tvLoadingText;
    this.view25 = view25;
    this.view26 = view26;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the tree is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind works on the layout root and not on parent;
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be this layout's ConstraintLayout; the cast before construction throws
   * ClassCastException for any other type.
   */
  @NonNull
  public static DialogPayPasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Each lookup sets id before it searches, so breaking out on a null leaves id naming the
    // failed view; with several views missing, only the first in this order, starting at et_pwd,
    // is reported.
    missingId: {
      id = R.id.et_pwd;
      VerifyCodeEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_cancel;
      TextView tvCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_ok;
      TextView tvCommonDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_input_num_hint;
      TextView tvInputNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumHint == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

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

      // Runs only after all ten lookups returned non-null views.
      return new DialogPayPasswordBinding((ConstraintLayout) rootView, etPwd, groupLoading,
          pbLoading, textView6, tvCommonDialogCancel, tvCommonDialogOk, tvInputNumHint,
          tvLoadingText, view25, view26);
    }
    // getResourceName gives the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
