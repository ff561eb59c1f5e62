/*
 * Holds typed references to the dialog_select_driver layout: a search input of the app's
 * DrawableEditText type, a close icon, a RecyclerView list and a title. inflate builds the view
 * tree and passes it to bind. bind looks up the four ids in declaration order and either returns a
 * fully populated binding or throws, naming the first id that could not be found. No field is ever
 * left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.DrawableEditText;

public final class DialogSelectDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own DrawableEditText, so bind's lookup returns that type and the layout
   * must declare this element as that class for the assignment to hold.
   */
  @NonNull
  public final DrawableEditText etSelectDriver;

  @NonNull
  public final ImageView ivDialogDriverClose;

  @NonNull
  public final RecyclerView rvDialogDriver;

  @NonNull
  public final TextView tvDialogDriverTitle;

  private DialogSelectDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableEditText etSelectDriver, @NonNull ImageView ivDialogDriverClose,
      @NonNull RecyclerView rvDialogDriver, @NonNull TextView tvDialogDriverTitle) {
    this.rootView = rootView;
    this.etSelectDriver = etSelectDriver;
    this.ivDialogDriverClose = ivDialogDriverClose;
    this.rvDialogDriver = rvDialogDriver;
    this.tvDialogDriverTitle = tvDialogDriverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent layout params, which suits content that a dialog
    // will host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, and attachToParent triggers a separate addView. Passing
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDriverBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a break the exception below still knows
    // which required view was missing.
    int id;
    missingId: {
      id = R.id.et_select_driver;
      DrawableEditText etSelectDriver = ViewBindings.findChildViewById(rootView, id);
      if (etSelectDriver == null) {
        break missingId;
      }

      id = R.id.iv_dialog_driver_close;
      ImageView ivDialogDriverClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDriverClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog_driver;
      RecyclerView rvDialogDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogDriver == null) {
        break missingId;
      }

      id = R.id.tv_dialog_driver_title;
      TextView tvDialogDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDriverTitle == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root element is a ConstraintLayout. A
      // different root type throws a ClassCastException.
      return new DialogSelectDriverBinding((ConstraintLayout) rootView, etSelectDriver,
          ivDialogDriverClose, rvDialogDriver, tvDialogDriverTitle);
    }
    // Reached only by a break. For example, a missing rv_dialog_driver leaves id at that value
    // after the first two lookups succeeded, so its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
