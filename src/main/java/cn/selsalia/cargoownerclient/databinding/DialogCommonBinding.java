/*
 * Binds the dialog_common layout: a ConstraintLayout root, a ConstraintLayout Group, five
 * TextViews and three plain Views. Both inflate overloads inflate the layout detached, optionally
 * add the root to the given parent, and then call bind. bind looks up the nine children in order
 * and returns a binding only when all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id. bind finds the Group like any other child, so
 * the layout must contain a view with that id.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * hiding this one hides every referenced view in one call.
   */
  @NonNull
  public final Group groupCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogCancel;

  @NonNull
  public final TextView tvCommonDialogContent;

  @NonNull
  public final TextView tvCommonDialogOk;

  /**
   * A second OK TextView alongside tvCommonDialogOk; bind requires both, so the layout must keep
   * both ids.
   */
  @NonNull
  public final TextView tvCommonDialogOk2;

  @NonNull
  public final TextView tvCommonDialogTitle;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCommonDialogCancel, @NonNull TextView tvCommonDialogCancel,
      @NonNull TextView tvCommonDialogContent, @NonNull TextView tvCommonDialogOk,
      @NonNull TextView tvCommonDialogOk2, @NonNull TextView tvCommonDialogTitle,
      @NonNull View view25, @NonNull View view26, @NonNull View view27) {
    this.rootView = rootView;
    this.groupCommonDialogCancel = groupCommonDialogCancel;
    this.tvCommonDialogCancel = tvCommonDialogCancel;
    this.tvCommonDialogContent = tvCommonDialogContent;
    this.tvCommonDialogOk = tvCommonDialogOk;
    this.tvCommonDialogOk2 = tvCommonDialogOk2;
    this.tvCommonDialogTitle = tvCommonDialogTitle;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, yet attachToRoot stays false, so the
    // root is not added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The Group is checked first; if it and tv_common_dialog_title are both absent, the message
      // names group_common_dialog_cancel.
      id = R.id.group_common_dialog_cancel;
      Group groupCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_cancel;
      TextView tvCommonDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_content;
      TextView tvCommonDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_ok;
      TextView tvCommonDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_common_dialog_ok2;
      TextView tvCommonDialogOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDialogOk2 == null) {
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

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new DialogCommonBinding((ConstraintLayout) rootView, groupCommonDialogCancel,
          tvCommonDialogCancel, tvCommonDialogContent, tvCommonDialogOk, tvCommonDialogOk2,
          tvCommonDialogTitle, view25, view26, view27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
