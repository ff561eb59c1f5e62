/*
 * Binds the item_setting layout: a bottom line, a right arrow image and two TextViews under a
 * ConstraintLayout root. An instance is built only by bind, which finds all four views and stops
 * with an exception at the first one that is missing. Callers use inflate to create the hierarchy
 * from the layout resource, or pass an existing root view to bind.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLineSettingItem;

  @NonNull
  public final ImageView ivItemSettingRightArrow;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvSettingItemContent;

  /**
   * Private; fields are final and set once here, so a binding never changes which views it points
   * to.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineSettingItem, @NonNull ImageView ivItemSettingRightArrow,
      @NonNull TextView tvSettingItem, @NonNull TextView tvSettingItemContent) {
    this.rootView = rootView;
    this.bottomLineSettingItem = bottomLineSettingItem;
    this.ivItemSettingRightArrow = ivItemSettingRightArrow;
    this.tvSettingItem = tvSettingItem;
    this.tvSettingItemContent = tvSettingItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent shape the layout params; the
    // explicit addView keeps bind working on the item root.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first so that, on a null result, the break leaves that id for the
    // error message below.
    missingId: {
      id = R.id.bottom_line_setting_item;
      View bottomLineSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineSettingItem == null) {
        break missingId;
      }

      id = R.id.iv_item_setting_right_arrow;
      ImageView ivItemSettingRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSettingRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      id = R.id.tv_setting_item_content;
      TextView tvSettingItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItemContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeed.
      return new ItemSettingBinding((ConstraintLayout) rootView, bottomLineSettingItem,
          ivItemSettingRightArrow, tvSettingItem, tvSettingItemContent);
    }
    // Converts the id to its resource name, e.g. a missing right arrow reports a name ending in
    // id/iv_item_setting_right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
