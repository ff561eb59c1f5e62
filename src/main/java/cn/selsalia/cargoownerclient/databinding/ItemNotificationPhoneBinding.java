/*
 * Binds the item_notification_phone layout: a ConstraintLayout root holding an ItemInformationView
 * and two image views. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, then hand it to bind. bind looks up each child by id and builds the binding only if all
 * three are found, so the final public fields are never null.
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
import cn.selsalia.cargoownerclient.view.ItemInformationView;

public final class ItemNotificationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemInformationView itemPhone;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  private ItemNotificationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemInformationView itemPhone, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.itemPhone = itemPhone;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from it while leaving
    // the add to the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPhoneBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field order and each break leaves id on the view that failed, so a layout
    // lacking iv_add reports iv_add and never searches for iv_delete.
    missingId: {
      id = R.id.item_phone;
      ItemInformationView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a wrong root class surfaces
      // as a ClassCastException only when no child is missing.
      return new ItemNotificationPhoneBinding((ConstraintLayout) rootView, itemPhone, ivAdd,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
