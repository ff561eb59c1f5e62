/*
 * Gives typed access to the nine named child views of the dialog_complaint layout, which sit under
 * a ConstraintLayout root. Both inflate overloads build the view tree from the layout and hand its
 * root to bind. bind resolves every child by id and constructs the binding only after all nine are
 * found; if any is missing it throws instead. The instance holds only final references, which the
 * private constructor sets once, so bind is the sole way to obtain one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.RequiredTextView;

public final class DialogComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComplaint;

  @NonNull
  public final RecyclerView rvComplaint;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final RequiredTextView tvReason;

  @NonNull
  public final View view30;

  @NonNull
  public final View view31;

  /**
   * Private, so every instance comes out of bind, which has already checked each argument for
   * null.
   */
  private DialogComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etComplaint,
      @NonNull RecyclerView rvComplaint, @NonNull TextView tvCancel, @NonNull TextView tvComplaint,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInputNum,
      @NonNull RequiredTextView tvReason, @NonNull View view30, @NonNull View view31) {
    this.rootView = rootView;
    this.etComplaint = etComplaint;
    this.rvComplaint = rvComplaint;
    this.tvCancel = tvCancel;
    this.tvComplaint = tvComplaint;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInputNum = tvInputNum;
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
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout params for the root's layout_*
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but the inflater is
    // always told not to attach. Attaching is done by the addView below, so attachToParent true
    // with a null parent throws at that call.
    View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_complaint;
      EditText etComplaint = ViewBindings.findChildViewById(rootView, id);
      if (etComplaint == null) {
        break missingId;
      }

      id = R.id.rv_complaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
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

      // Reached only when all nine lookups succeed. The cast needs the layout's root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new DialogComplaintBinding((ConstraintLayout) rootView, etComplaint, rvComplaint,
          tvCancel, tvComplaint, tvDialogTitle, tvInputNum, tvReason, view30, view31);
    }
    // Because id is set just before each lookup, it names the view that failed. For example, a
    // missing rv_complaint gives a message ending in id/rv_complaint, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
