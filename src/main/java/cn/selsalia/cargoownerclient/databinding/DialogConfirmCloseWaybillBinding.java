/*
 * Gives typed access to the nine named child views of the dialog_confirm_close_waybill layout: two
 * image views, five text views and two plain views under a ConstraintLayout root. Construction
 * always runs through bind. Either inflate overload creates the tree from the layout and passes it
 * on, or the caller passes a root it already has. bind checks each child in a fixed order and
 * stops at the first absent one with an exception naming it. A returned binding therefore always
 * has every field set.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogConfirmCloseWaybillBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreementSelect;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  private DialogConfirmCloseWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreementSelect, @NonNull ImageView ivDialogClose,
      @NonNull TextView textView56, @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOk, @NonNull View view29,
      @NonNull View view30) {
    this.rootView = rootView;
    this.ivAgreementSelect = ivAgreementSelect;
    this.ivDialogClose = ivDialogClose;
    this.textView56 = textView56;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
    this.view29 = view29;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCloseWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, no attaching, and the root's layout_*
    // attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCloseWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call itself, and the explicit addView does the attaching.
    // A null parent is only allowed when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.dialog_confirm_close_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCloseWaybillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The local id is declared outside this labelled block so it is still readable after a break.
    // The label and the later String share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.iv_agreement_select;
      ImageView ivAgreementSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementSelect == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout fails with a ClassCastException if the layout's
      // top element is any other class.
      return new DialogConfirmCloseWaybillBinding((ConstraintLayout) rootView, ivAgreementSelect,
          ivDialogClose, textView56, tvAgreement, tvCancel, tvDialogTitle, tvOk, view29, view30);
    }
    // For example, if tv_ok is absent, the first six lookups pass, id is left as R.id.tv_ok, and
    // the message ends with id/tv_ok. getResourceName throws Resources.NotFoundException for an id
    // it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
