/*
 * Binds the item_index layout, whose RelativeLayout root holds one required ImageView exposed as
 * ivIndexItem. The inflate overloads create the views and pass them to bind, which throws before
 * construction if that image is absent.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndexItem;

  private ItemIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndexItem) {
    this.rootView = rootView;
    this.ivIndexItem = ivIndexItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until some parent later lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the root is added below instead, so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_index_item;
      ImageView ivIndexItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexItem == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a view of another class gives ClassCastException at
      // this cast.
      return new ItemIndexBinding((RelativeLayout) rootView, ivIndexItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
