/*
 * Gives typed, ready-made references to the views of the dialog_select_address layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id, wraps the loading_area subtree in its own
 * CommonProgressDialogBinding, and stores the results in final fields through the private
 * constructor. Once bind returns, every reference is fixed, and getRoot hands back the top-level
 * ConstraintLayout.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.addressselector.RegionPopupWindow;

public final class DialogSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectareaOk;

  @NonNull
  public final AppCompatImageView imgSelectareaClose;

  /**
   * Holds a nested binding for the included progress layout rather than a raw View, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final CommonProgressDialogBinding loadingArea;

  @NonNull
  public final RegionPopupWindow regionPopupWindow;

  @NonNull
  public final View view;

  private DialogSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectareaOk, @NonNull AppCompatImageView imgSelectareaClose,
      @NonNull CommonProgressDialogBinding loadingArea,
      @NonNull RegionPopupWindow regionPopupWindow, @NonNull View view) {
    this.rootView = rootView;
    this.btnSelectareaOk = btnSelectareaOk;
    this.imgSelectareaClose = imgSelectareaClose;
    this.loadingArea = loadingArea;
    this.regionPopupWindow = regionPopupWindow;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller places it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root with the
    // parent's layout params without attaching it, and attachment happens separately below. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block the error
    // names the first required view that was absent.
    int id;
    missingId: {
      id = R.id.btn_selectarea_ok;
      AppCompatButton btnSelectareaOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectareaOk == null) {
        break missingId;
      }

      id = R.id.img_selectarea_close;
      AppCompatImageView imgSelectareaClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectareaClose == null) {
        break missingId;
      }

      id = R.id.loading_area;
      View loadingArea = ViewBindings.findChildViewById(rootView, id);
      if (loadingArea == null) {
        break missingId;
      }
      // The loading area is an included layout, so it is found as a plain View and then bound
      // through CommonProgressDialogBinding before the next lookup runs.
      CommonProgressDialogBinding binding_loadingArea = CommonProgressDialogBinding.bind(loadingArea);

      id = R.id.regionPopupWindow;
      RegionPopupWindow regionPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (regionPopupWindow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new DialogSelectAddressBinding((ConstraintLayout) rootView, btnSelectareaOk,
          imgSelectareaClose, binding_loadingArea, regionPopupWindow, view);
    }
    // Reached only through a break. For example, if btn_selectarea_ok is absent, id still holds
    // that value and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
