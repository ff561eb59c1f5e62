/*
 * Binds the item_select_dept layout, a ConstraintLayout root with two image views and one text
 * view, to typed fields. inflate builds the tree and hands its root to bind. bind finds
 * imageView36, iv_select and tv_dept_name in that order and builds the binding only when all three
 * exist; otherwise the first absent id is named in a NullPointerException.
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

public final class ItemSelectDeptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDeptName;

  private ItemSelectDeptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView36,
      @NonNull ImageView ivSelect, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.imageView36 = imageView36;
    this.ivSelect = ivSelect;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root instead of parent, which bind needs, while
    // parent still supplies its layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_select_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // If, say, only iv_select is absent, imageView36 is found, id is left as R.id.iv_select at
      // the break, and the message names iv_select.
      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views, so no field is null.
      return new ItemSelectDeptBinding((ConstraintLayout) rootView, imageView36, ivSelect,
          tvDeptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
