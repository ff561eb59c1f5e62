/*
 * Binds the item_center layout: a ConstraintLayout root with two images and two text views.
 * inflate creates the tree and passes it to bind, which looks up the four children in a fixed
 * order. The holder is constructed only if every child exists; otherwise bind throws a
 * NullPointerException whose message carries the resource name of the first id not found.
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

public final class ItemCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivItemCenter;

  @NonNull
  public final TextView tvCenterItem;

  @NonNull
  public final TextView tvCenterItemContent;

  private ItemCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView25,
      @NonNull ImageView ivItemCenter, @NonNull TextView tvCenterItem,
      @NonNull TextView tvCenterItemContent) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.ivItemCenter = ivItemCenter;
    this.tvCenterItem = tvCenterItem;
    this.tvCenterItemContent = tvCenterItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, and the attach is done by addView below. A
    // non-null parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so after a break it identifies the absent view. For
    // example, if iv_item_center is missing, imageView25 was already found, id equals
    // R.id.iv_item_center, and the remaining two lookups are skipped.
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.iv_item_center;
      ImageView ivItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCenter == null) {
        break missingId;
      }

      id = R.id.tv_center_item;
      TextView tvCenterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterItem == null) {
        break missingId;
      }

      id = R.id.tv_center_item_content;
      TextView tvCenterItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterItemContent == null) {
        break missingId;
      }

      return new ItemCenterBinding((ConstraintLayout) rootView, imageView25, ivItemCenter,
          tvCenterItem, tvCenterItemContent);
    }
    // Resolving the name uses the root's Resources, and the message then reads like "Missing
    // required view with ID: <package>:id/iv_item_center".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
