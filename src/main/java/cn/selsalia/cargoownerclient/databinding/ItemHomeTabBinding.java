/*
 * Wraps the item_home_tab layout so callers reach its root ConstraintLayout, the image view
 * ivTabItem and the text view tvTabItem through typed fields instead of lookups. Both inflate
 * overloads build the view tree and hand it to bind. bind checks that both children exist before
 * it calls the private constructor, so every instance holds non-null views.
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

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabItem;

  @NonNull
  public final TextView tvTabItem;

  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabItem,
      @NonNull TextView tvTabItem) {
    this.rootView = rootView;
    this.ivTabItem = ivTabItem;
    this.tvTabItem = tvTabItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    // Passing true with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_tab_item;
      ImageView ivTabItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTabItem == null) {
        break missingId;
      }

      id = R.id.tv_tab_item;
      TextView tvTabItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTabItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails here with
      // ClassCastException, not with the missing-view message.
      return new ItemHomeTabBinding((ConstraintLayout) rootView, ivTabItem, tvTabItem);
    }
    // For example, if the image is found but the text view is not, id still holds
    // R.id.tv_tab_item, and the message ends with that name in package:id/tv_tab_item form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
