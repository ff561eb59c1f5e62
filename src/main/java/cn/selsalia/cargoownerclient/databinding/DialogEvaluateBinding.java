/*
 * Binds the views of the dialog_evaluate layout to typed, non-null fields: two buttons, two
 * EditTexts, a RecyclerView, six CheckedTextViews, plain text views and two plain views. inflate
 * builds the view tree and passes its root to bind. bind resolves every id in a fixed order, and
 * only then does the private constructor store them, so a returned binding never has an unset
 * field. One missing id makes bind throw NullPointerException with that id's resource name.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view found under the root by the matching id, such as btnDialogOk
   * from btn_dialog_ok and tvWaybillNumber from tv_waybill_number.
   */
  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogOk;

  @NonNull
  public final EditText editEvaluate;

  @NonNull
  public final EditText editPlatformEvaluate;

  @NonNull
  public final RecyclerView rvEvaluateDialog;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCargoOwner;

  /**
   * The six CheckedTextView fields need a CheckedTextView or subclass at their ids; bind casts
   * each one when it assigns it, and a view of another class throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView tvCargoOwnerBad;

  @NonNull
  public final CheckedTextView tvCargoOwnerGood;

  @NonNull
  public final CheckedTextView tvCargoOwnerMedium;

  @NonNull
  public final CheckedTextView tvPlatformBad;

  @NonNull
  public final CheckedTextView tvPlatformGood;

  @NonNull
  public final CheckedTextView tvPlatformMedium;

  @NonNull
  public final TextView tvWaybillNumber;

  /**
   * view5 and view6 are typed as plain View, so any view class at those ids passes bind.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private: only bind, after all 18 lookups succeed, calls this constructor, and each argument is
   * kept as passed.
   */
  private DialogEvaluateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDialogCancel,
      @NonNull Button btnDialogOk, @NonNull EditText editEvaluate,
      @NonNull EditText editPlatformEvaluate, @NonNull RecyclerView rvEvaluateDialog,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView tvCargoOwner, @NonNull CheckedTextView tvCargoOwnerBad,
      @NonNull CheckedTextView tvCargoOwnerGood, @NonNull CheckedTextView tvCargoOwnerMedium,
      @NonNull CheckedTextView tvPlatformBad, @NonNull CheckedTextView tvPlatformGood,
      @NonNull CheckedTextView tvPlatformMedium, @NonNull TextView tvWaybillNumber,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOk = btnDialogOk;
    this.editEvaluate = editEvaluate;
    this.editPlatformEvaluate = editPlatformEvaluate;
    this.rvEvaluateDialog = rvEvaluateDialog;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvCargoOwner = tvCargoOwner;
    this.tvCargoOwnerBad = tvCargoOwnerBad;
    this.tvCargoOwnerGood = tvCargoOwnerGood;
    this.tvCargoOwnerMedium = tvCargoOwnerMedium;
    this.tvPlatformBad = tvPlatformBad;
    this.tvPlatformGood = tvPlatformGood;
    this.tvPlatformMedium = tvPlatformMedium;
    this.tvWaybillNumber = tvWaybillNumber;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the ConstraintLayout given to bind, the same object on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false; the root's declared layout parameters
    // are then not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the inflated root, which bind searches; parent
    // is still passed so the root gets layout parameters that fit it.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException; because it
    // happens before bind, a bind failure leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // Lookups go from btn_dialog_cancel to view6 in the written order; with several ids missing,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_ok;
      Button btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.edit_evaluate;
      EditText editEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (editEvaluate == null) {
        break missingId;
      }

      id = R.id.edit_platform_evaluate;
      EditText editPlatformEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (editPlatformEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_evaluate_dialog;
      // rv_evaluate_dialog must resolve to a RecyclerView or a subclass, since the assignment
      // casts the found view to that type.
      RecyclerView rvEvaluateDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluateDialog == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner;
      TextView tvCargoOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOwner == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner_bad;
      CheckedTextView tvCargoOwnerBad = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOwnerBad == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner_good;
      CheckedTextView tvCargoOwnerGood = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOwnerGood == null) {
        break missingId;
      }

      id = R.id.tv_cargo_owner_medium;
      CheckedTextView tvCargoOwnerMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoOwnerMedium == null) {
        break missingId;
      }

      id = R.id.tv_platform_bad;
      CheckedTextView tvPlatformBad = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformBad == null) {
        break missingId;
      }

      id = R.id.tv_platform_good;
      CheckedTextView tvPlatformGood = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformGood == null) {
        break missingId;
      }

      id = R.id.tv_platform_medium;
      CheckedTextView tvPlatformMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformMedium == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Only reached once all 18 fields were found; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new DialogEvaluateBinding((ConstraintLayout) rootView, btnDialogCancel, btnDialogOk,
          editEvaluate, editPlatformEvaluate, rvEvaluateDialog, textView21, textView22, textView23,
          tvCargoOwner, tvCargoOwnerBad, tvCargoOwnerGood, tvCargoOwnerMedium, tvPlatformBad,
          tvPlatformGood, tvPlatformMedium, tvWaybillNumber, view5, view6);
    }
    // Example: if every view up to tv_cargo_owner_good exists but tv_cargo_owner_medium does not,
    // id still holds the tv_cargo_owner_medium id, and the message ends with its full resource
    // name, which ends in id/tv_cargo_owner_medium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
