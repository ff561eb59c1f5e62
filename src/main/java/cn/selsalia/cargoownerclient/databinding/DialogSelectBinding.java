/*
 * Wraps the dialog_select layout, a RecyclerView list with a cancel text and a view24 element, in
 * typed final fields. inflate builds the tree and delegates to bind. bind resolves the three
 * required ids in order and fails fast on the first one that is absent.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvSelectDialogCancel;

  @NonNull
  public final View view24;

  private DialogSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvSelectDialogCancel,
      @NonNull View view24) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvSelectDialogCancel = tvSelectDialogCancel;
    this.view24 = view24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it has no parent layout params and is not attached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView when asked, and
    // that call requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that once control breaks out of the labeled block it still
    // identifies the first missing view.
    int id;
    missingId: {
      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_dialog_cancel;
      TextView tvSelectDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDialogCancel == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new DialogSelectBinding((ConstraintLayout) rootView, rvSelect, tvSelectDialogCancel,
          view24);
    }
    // Runs only after a break. If tv_select_dialog_cancel were absent, rv_select would already
    // have been found and id would carry the cancel text's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
