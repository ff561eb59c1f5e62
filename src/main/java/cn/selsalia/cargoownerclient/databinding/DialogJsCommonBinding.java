/*
 * Binds the views of the dialog_js_common layout to non-null fields: a ConstraintLayout Group,
 * four TextViews and two plain views. inflate builds the tree and hands the root to bind. bind
 * resolves all seven ids before the private constructor runs, so a returned binding is complete. A
 * missing id makes bind throw NullPointerException with that id's name.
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

public final class DialogJsCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that is itself a view in the tree, so it is found by id
   * like the others; setting its visibility affects the views it references.
   */
  @NonNull
  public final Group groupCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogNegative;

  @NonNull
  public final TextView tvCommonDialogPositive;

  @NonNull
  public final TextView tvCommonDialogTitle;

  /**
   * view25 and view26 are typed as plain View, so any view class at those ids passes bind.
   */
  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  private DialogJsCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCommonDialogCancel, @NonNull TextView tvCommonDialogContent,
      @NonNull TextView tvCommonDialogNegative, @NonNull TextView tvCommonDialogPositive,
      @NonNull TextView tvCommonDialogTitle, @NonNull View view25, @NonNull View view26) {
    this.rootView = rootView;
    this.groupCommonDialogCancel = groupCommonDialogCancel;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogNegative = tvCommonDialogNegative;
    this.tvCommonDialogPositive = tvCommonDialogPositive;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.view25 = view25;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the layout parameters declared on
    // the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root for bind; a true attachToParent
    // then adds it by hand and requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_js_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJsCommonBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // With both group_common_dialog_cancel and view26 missing, only group_common_dialog_cancel is
    // reported, since it is checked first.
    missingId: {
      id = R.id.group_common_dialog_cancel;
      Group groupCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_content;
      TextView tvCommonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_negative;
      TextView tvCommonDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_positive;
      TextView tvCommonDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_title;
      TextView tvCommonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogTitle == null) {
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

      // The root is cast to ConstraintLayout only after all seven lookups passed; another root
      // class throws ClassCastException here.
      return new DialogJsCommonBinding((ConstraintLayout) rootView, groupCommonDialogCancel,
          tvCommonDialogContent, tvCommonDialogNegative, tvCommonDialogPositive,
          tvCommonDialogTitle, view25, view26);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
