/*
 * Wraps an inflated dialog_reject layout in an object holding its ConstraintLayout root and seven
 * child views: one EditText, four TextViews and two plain Views. inflate creates the tree
 * detached, adds it to the parent only on request, and passes it to bind, which returns an
 * instance only when all seven ids are found.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Reached only from bind, so all seven references are non-null. tvCancel, tvInputNum and tvOk
   * are adjacent TextView parameters, so a mismatched order in bind would still compile.
   */
  private DialogRejectBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull TextView textView45, @NonNull TextView tvCancel, @NonNull TextView tvInputNum,
      @NonNull TextView tvOk, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.textView45 = textView45;
    this.tvCancel = tvCancel;
    this.tvInputNum = tvInputNum;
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
  public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned; the parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_reject, parent, false);
    // addView is called on parent here, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      // et_reason is tried first, so if it and tv_ok are both absent, only et_reason is named in
      // the exception.
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      return new DialogRejectBinding((ConstraintLayout) rootView, etReason, textView45, tvCancel,
          tvInputNum, tvOk, view30, view31);
    }
    // The id left by the last assignment is turned into its package:id/entry name; for example,
    // the message ends in ":id/view31" when only view31 was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
