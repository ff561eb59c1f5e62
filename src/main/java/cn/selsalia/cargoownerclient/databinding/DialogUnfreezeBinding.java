/*
 * Binds the dialog_unfreeze layout: the etReason EditText, a RequiredTextView, the tvCancel, tvOk
 * and tvInputNum texts, one more text, and two plain views under a ConstraintLayout root. inflate
 * builds the tree and passes the root to bind, which finds all eight children in order and
 * constructs the binding. bind also accepts a tree inflated by other code. The first child not
 * found aborts binding with an exception naming it.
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
import cn.selsalia.cargoownerclient.view.RequiredTextView;

public final class DialogUnfreezeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  /**
   * Typed as the app's RequiredTextView, so the view with this id must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final RequiredTextView requiredTextView3;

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
   * Private and reached only from bind, so each argument is already non-null when stored.
   */
  private DialogUnfreezeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull RequiredTextView requiredTextView3, @NonNull TextView textView45,
      @NonNull TextView tvCancel, @NonNull TextView tvInputNum, @NonNull TextView tvOk,
      @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.requiredTextView3 = requiredTextView3;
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
  public static DialogUnfreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnfreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind can cast; attaching, if
    // asked, happens just after.
    View root = inflater.inflate(R.layout.dialog_unfreeze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnfreezeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      // Found second, so with both et_reason and requiredTextView3 absent, only et_reason appears
      // in the message.
      id = R.id.requiredTextView3;
      RequiredTextView requiredTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView3 == null) {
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

      // The ConstraintLayout cast fails with ClassCastException if the tree's root is any other
      // type.
      return new DialogUnfreezeBinding((ConstraintLayout) rootView, etReason, requiredTextView3,
          textView45, tvCancel, tvInputNum, tvOk, view30, view31);
    }
    // Reads the name for the id of the lookup that failed, for example package:id/view31, and
    // builds the message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
