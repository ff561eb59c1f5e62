/*
 * Gives typed access to the item_dialog_select_car layout. Its ConstraintLayout root holds an
 * ImageView, a ShapeableImageView and four TextView children. inflate builds the tree from
 * R.layout.item_dialog_select_car and sends it to bind. bind resolves the six children in a fixed
 * order and returns a binding only when all are found. A NullPointerException naming the first
 * missing id is thrown otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDialogSelectCarBinding implements ViewBinding {
  /**
   * Holds the root of the layout; bind casts the given view to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A Material ShapeableImageView, looked up as that class; it is required like the other
   * children, so its absence makes bind throw.
   */
  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so a binding is only built by bind after all six lookups succeed; four parameters
   * share the TextView type, so their order must match the call in bind.
   */
  private ItemDialogSelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView shapeableImageView2,
      @NonNull TextView tvCaptain, @NonNull TextView tvCar, @NonNull TextView tvName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.shapeableImageView2 = shapeableImageView2;
    this.tvCaptain = tvCaptain;
    this.tvCar = tvCar;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.item_dialog_select_car, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectCarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view and
    // skips every later lookup.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.tv_captain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when none of the six lookups returned null.
      return new ItemDialogSelectCarBinding((ConstraintLayout) rootView, ivDelete,
          shapeableImageView2, tvCaptain, tvCar, tvName, tvState);
    }
    // If iv_delete and shapeableImageView2 are found but tv_captain is not, id is R.id.tv_captain
    // and the message shows its package:type/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
