/*
 * Binds the dialog_select_send_mode layout, two image views plus two views named for appoint and
 * grab modes, into final fields. inflate builds the tree and hands the root to bind. bind checks
 * the four required ids in order and throws on the first one missing. The binding only locates the
 * views, so callers attach any click handling to viewAppointMode and viewGrabMode.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogSelectSendModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final View viewAppointMode;

  @NonNull
  public final View viewGrabMode;

  private DialogSelectSendModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32,
      @NonNull View viewAppointMode, @NonNull View viewGrabMode) {
    this.rootView = rootView;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.viewAppointMode = viewAppointMode;
    this.viewGrabMode = viewGrabMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and remains detached until
   * the caller places it.
   */
  @NonNull
  public static DialogSelectSendModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSendModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false in this call, and the optional addView handles attachment. That path needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_send_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSendModeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the exception after the labeled block can name whichever
    // required view was not found.
    int id;
    missingId: {
      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.view_appoint_mode;
      View viewAppointMode = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointMode == null) {
        break missingId;
      }

      id = R.id.view_grab_mode;
      View viewGrabMode = ViewBindings.findChildViewById(rootView, id);
      if (viewGrabMode == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new DialogSelectSendModeBinding((ConstraintLayout) rootView, imageView31, imageView32,
          viewAppointMode, viewGrabMode);
    }
    // Reached only by a break. For example, if view_grab_mode were missing, the first three
    // lookups would have succeeded and id would carry view_grab_mode's resource name into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
