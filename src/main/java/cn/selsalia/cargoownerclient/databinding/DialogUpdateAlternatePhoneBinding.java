/*
 * Holds typed references to the views of the dialog_update_alternate_phone layout, whose root is a
 * ConstraintLayout. A caller either inflates the layout with one of the inflate overloads or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up eleven child
 * views by id and throws a NullPointerException naming the first one it does not find. The private
 * constructor fills each field once, so a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogUpdateAlternatePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editDialogNewPhone;

  /**
   * As a ConstraintLayout Group, changing its visibility also applies to every view it references
   * in the layout, not only to the Group itself.
   */
  @NonNull
  public final Group groupDialogAlternatePhone;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogAlternatePhone;

  @NonNull
  public final TextView tvDialogStar1;

  @NonNull
  public final TextView tvDialogUpdate;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogUpdateAlternatePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDialogNewPhone, @NonNull Group groupDialogAlternatePhone,
      @NonNull TextView textView13, @NonNull TextView textView41, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogAlternatePhone, @NonNull TextView tvDialogStar1,
      @NonNull TextView tvDialogUpdate, @NonNull TextView tvOk, @NonNull View view22,
      @NonNull View view23) {
    this.rootView = rootView;
    this.editDialogNewPhone = editDialogNewPhone;
    this.groupDialogAlternatePhone = groupDialogAlternatePhone;
    this.textView13 = textView13;
    this.textView41 = textView41;
    this.tvCancel = tvCancel;
    this.tvDialogAlternatePhone = tvDialogAlternatePhone;
    this.tvDialogStar1 = tvDialogStar1;
    this.tvDialogUpdate = tvDialogUpdate;
    this.tvOk = tvOk;
    this.view22 = view22;
    this.view23 = view23;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static DialogUpdateAlternatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAlternatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so that inflate returns this layout's own root rather than
    // parent; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.dialog_update_alternate_phone, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because the success path casts it. A view found under an
   * id but of the wrong type fails its typed assignment with a ClassCastException.
   */
  @NonNull
  public static DialogUpdateAlternatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // break missingId skips the return and continues after this block, with id still holding the
    // lookup that failed. The lookups run in a fixed order, so if both tv_cancel and tv_ok are
    // absent, only tv_cancel is reported.
    missingId: {
      id = R.id.edit_dialog_new_phone;
      EditText editDialogNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (editDialogNewPhone == null) {
        break missingId;
      }

      id = R.id.group_dialog_alternate_phone;
      Group groupDialogAlternatePhone = ViewBindings.findChildViewById(rootView, id);
      if (groupDialogAlternatePhone == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_alternate_phone;
      TextView tvDialogAlternatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAlternatePhone == null) {
        break missingId;
      }

      id = R.id.tv_dialog_star1;
      TextView tvDialogStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogStar1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_update;
      TextView tvDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdate == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new DialogUpdateAlternatePhoneBinding((ConstraintLayout) rootView, editDialogNewPhone,
          groupDialogAlternatePhone, textView13, textView41, tvCancel, tvDialogAlternatePhone,
          tvDialogStar1, tvDialogUpdate, tvOk, view22, view23);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Throwing here means callers never get a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
