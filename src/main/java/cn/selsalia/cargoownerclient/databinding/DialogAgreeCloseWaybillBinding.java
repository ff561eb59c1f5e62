/*
 * Binds the dialog_agree_close_waybill layout, which holds nine views: a title, content text, a
 * close icon, a Switch with a RequiredTextView beside it, cancel and ok texts, and two plain
 * views. Instances come only from the private constructor, which only bind calls, and only after
 * every lookup has succeeded, so all nine public fields are non-null. inflate creates the tree and
 * passes it to bind. If the tree lacks any of the ids, bind throws a NullPointerException naming
 * the first missing one in its lookup order rather than returning a partly filled binding.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.RequiredTextView;

public final class DialogAgreeCloseWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * An android.widget.Switch. The layout must declare that class or a subclass at switch_continue,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchContinue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as the app's RequiredTextView. A layout that puts a plain TextView at tv_continue passes
   * the null check but fails with ClassCastException when bind assigns the result.
   */
  @NonNull
  public final RequiredTextView tvContinue;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * The argument order must match the call in bind, because several parameters share the type
   * TextView or View and a swap would still compile.
   */
  private DialogAgreeCloseWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull Switch switchContinue, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull RequiredTextView tvContinue,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOk, @NonNull View view30,
      @NonNull View view31) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.switchContinue = switchContinue;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
    this.view30 = view30;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeCloseWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeCloseWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root, which bind needs. addView then attaches
    // it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agree_close_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeCloseWaybillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing.
      id = R.id.switch_continue;
      Switch switchContinue = ViewBindings.findChildViewById(rootView, id);
      if (switchContinue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      RequiredTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast demands a ConstraintLayout root.
      return new DialogAgreeCloseWaybillBinding((ConstraintLayout) rootView, ivDialogClose,
          switchContinue, tvCancel, tvContent, tvContinue, tvDialogTitle, tvOk, view30, view31);
    }
    // id still holds the last assigned value. For example, if switch_continue is not found, the
    // message names switch_continue, not iv_dialog_close, which was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
