/*
 * Binds the item_waybill_tab layout, a ConstraintLayout with a tab label and a red-dot image, to
 * typed fields. Both inflate overloads inflate the same layout and delegate to bind, which finds
 * the dot first and the label second and throws if either is absent.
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

public final class ItemWaybillTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only requires that this image exists in the tree. Its visibility is whatever the layout
   * or the caller sets.
   */
  @NonNull
  public final ImageView ivTabRedDot;

  @NonNull
  public final TextView tvTabItem;

  private ItemWaybillTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTabRedDot, @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.ivTabRedDot = ivTabRedDot;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters,
    // while the attachToParent flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.item_waybill_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tab_red_dot;
      ImageView ivTabRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRedDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_item;
      TextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItem == null) {
        break missingId;
      }

      return new ItemWaybillTabBinding((ConstraintLayout) rootView, ivTabRedDot, tvTabItem);
    }
    // Reached only by a break. For example, a tree holding tv_tab_item but not iv_tab_red_dot
    // reports iv_tab_red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
