/*
 * Binds the dialog_close_waybill layout, which has eleven children under a ConstraintLayout root:
 * an EditText, an ImageView, a Switch, six TextViews (two of them RequiredTextViews) and two plain
 * Views. Bind builds every binding, whether the caller starts from an inflate overload or from an
 * existing view. It walks the ids in a fixed sequence and either returns a binding holding all
 * eleven or throws for the first one it cannot find. The fields are final, so a binding keeps
 * pointing at the same views for its whole lifetime.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogCloseWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Typed as the framework android.widget.Switch, so the view under switch_continue must be that
   * class or a subclass of it for the assignment in bind to pass.
   */
  @NonNull
  public final Switch switchContinue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RequiredTextView tvContinue;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final RequiredTextView tvReason;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  private DialogCloseWaybillBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivDialogClose, @NonNull Switch switchContinue,
      @NonNull TextView tvCancel, @NonNull RequiredTextView tvContinue,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInputNum, @NonNull TextView tvOk,
      @NonNull RequiredTextView tvReason, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivDialogClose = ivDialogClose;
    this.switchContinue = switchContinue;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInputNum = tvInputNum;
    this.tvOk = tvOk;
    this.tvReason = tvReason;
    this.view30 = view30;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root has no layout params from a parent until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_waybill, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; the inflate call above kept
      // the root detached, so it is added only here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseWaybillBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // Example of the ordering: if switch_continue and view31 are both absent, the block breaks
      // here on the third lookup, so the exception names switch_continue and view31 is never
      // checked.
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

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      RequiredTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      // The eleven views are passed in constructor parameter order; swapping two arguments of the
      // same type, such as tvCancel and tvOk, would still compile but wire the wrong views.
      return new DialogCloseWaybillBinding((ConstraintLayout) rootView, etReason, ivDialogClose,
          switchContinue, tvCancel, tvContinue, tvDialogTitle, tvInputNum, tvOk, tvReason, view30,
          view31);
    }
    // id holds whatever value was assigned just before the failed lookup, because every assignment
    // comes before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
