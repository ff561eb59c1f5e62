/*
 * Binds one item_bind_driver row: two Buttons and three TextViews for driver name, phone and state
 * under a ConstraintLayout root. Callers either inflate the layout, which then runs bind on the
 * new root, or call bind on a view they already have. bind looks up the five children by id,
 * buttons first, and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemBindDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are set once in the constructor, so a caller attaching click listeners
   * reaches the same Button instance for the life of the binding.
   */
  @NonNull
  public final Button btnItemBindDriverAgree;

  @NonNull
  public final Button btnItemBindDriverCancel;

  @NonNull
  public final TextView tvItemBindDriverName;

  @NonNull
  public final TextView tvItemBindDriverPhone;

  @NonNull
  public final TextView tvItemBindDriverState;

  private ItemBindDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemBindDriverAgree, @NonNull Button btnItemBindDriverCancel,
      @NonNull TextView tvItemBindDriverName, @NonNull TextView tvItemBindDriverPhone,
      @NonNull TextView tvItemBindDriverState) {
    this.rootView = rootView;
    this.btnItemBindDriverAgree = btnItemBindDriverAgree;
    this.btnItemBindDriverCancel = btnItemBindDriverCancel;
    this.tvItemBindDriverName = tvItemBindDriverName;
    this.tvItemBindDriverPhone = tvItemBindDriverPhone;
    this.tvItemBindDriverState = tvItemBindDriverState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height are not turned into layout
    // params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_driver, parent, false);
    // addView runs on parent, so attachToParent true needs a non-null parent; false leaves the new
    // root detached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindDriverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The agree button is checked first; if both it and the cancel button are absent, only
      // btn_item_bind_driver_agree appears in the message.
      id = R.id.btn_item_bind_driver_agree;
      Button btnItemBindDriverAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnItemBindDriverAgree == null) {
        break missingId;
      }

      id = R.id.btn_item_bind_driver_cancel;
      Button btnItemBindDriverCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnItemBindDriverCancel == null) {
        break missingId;
      }

      id = R.id.tv_item_bind_driver_name;
      TextView tvItemBindDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBindDriverName == null) {
        break missingId;
      }

      id = R.id.tv_item_bind_driver_phone;
      TextView tvItemBindDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBindDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_bind_driver_state;
      TextView tvItemBindDriverState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBindDriverState == null) {
        break missingId;
      }

      // All five lookups passed; the cast to ConstraintLayout fails if the layout root is another
      // type.
      return new ItemBindDriverBinding((ConstraintLayout) rootView, btnItemBindDriverAgree,
          btnItemBindDriverCancel, tvItemBindDriverName, tvItemBindDriverPhone,
          tvItemBindDriverState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
