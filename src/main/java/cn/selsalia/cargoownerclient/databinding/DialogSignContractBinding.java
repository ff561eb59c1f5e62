/*
 * Binds the dialog_sign_contract layout to a constraint Group, the tvAutoSign and tvSign texts,
 * three numbered texts and two plain views, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which locates the eight children and only then constructs the binding.
 * bind alone serves a tree that already exists. No field is optional, so a tree lacking any of
 * them cannot be bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogSignContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has its own id, so it must be present in the tree like any drawn
   * view, or bind fails at its lookup.
   */
  @NonNull
  public final Group groupAutoSign;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvAutoSign;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  /**
   * Callable only from bind, after every argument was checked against null.
   */
  private DialogSignContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAutoSign, @NonNull TextView textView54, @NonNull TextView textView55,
      @NonNull TextView textView56, @NonNull TextView tvAutoSign, @NonNull TextView tvSign,
      @NonNull View view29, @NonNull View view30) {
    this.rootView = rootView;
    this.groupAutoSign = groupAutoSign;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.tvAutoSign = tvAutoSign;
    this.tvSign = tvSign;
    this.view29 = view29;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, which skips the addView step entirely.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached, so inflate returns it directly for bind.
    View root = inflater.inflate(R.layout.dialog_sign_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignContractBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The group is checked first, so when it is absent the message names group_auto_sign
      // regardless of which other views are also missing.
      id = R.id.group_auto_sign;
      Group groupAutoSign = ViewBindings.findChildViewById(rootView, id);
      if (groupAutoSign == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.tv_auto_sign;
      TextView tvAutoSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSign == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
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

      // The root must be a ConstraintLayout; the cast fails with ClassCastException for any other
      // root type.
      return new DialogSignContractBinding((ConstraintLayout) rootView, groupAutoSign, textView54,
          textView55, textView56, tvAutoSign, tvSign, view29, view30);
    }
    // Turns the int left in id into text such as package:id/view30, so the exception says which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
