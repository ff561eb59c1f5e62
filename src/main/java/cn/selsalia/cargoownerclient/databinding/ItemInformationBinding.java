/*
 * Binds the item_information layout: a ConstraintLayout root with six required children, which are
 * an EditText, two ImageViews, two TextViews and a plain View. bind looks them up one at a time in
 * a fixed order and builds the instance only when all six are found, so the public fields are
 * never null. The inflate overloads only create the tree and forward it to bind.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLineItemInfo;

  @NonNull
  public final EditText editItemInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItemInfoRightArrow;

  @NonNull
  public final TextView tvItemInfoName;

  @NonNull
  public final TextView tvStar;

  private ItemInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineItemInfo, @NonNull EditText editItemInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivItemInfoRightArrow, @NonNull TextView tvItemInfoName,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.bottomLineItemInfo = bottomLineItemInfo;
    this.editItemInfo = editItemInfo;
    this.ivClose = ivClose;
    this.ivItemInfoRightArrow = ivItemInfoRightArrow;
    this.tvItemInfoName = tvItemInfoName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which is what bind
    // expects; attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.bottom_line_item_info;
      View bottomLineItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineItemInfo == null) {
        break missingId;
      }

      id = R.id.edit_item_info;
      // The generic lookup is assigned to an EditText, so a view with this id but another class
      // throws ClassCastException here instead of reaching the missing-view message.
      EditText editItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (editItemInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item_info_right_arrow;
      ImageView ivItemInfoRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInfoRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_info_name;
      TextView tvItemInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoName == null) {
        break missingId;
      }

      // Lookups stop at the first absent view; if both iv_close and tv_star were missing, only
      // iv_close would be named.
      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; arguments follow the constructor's order, and
      // the two ImageViews or the two TextViews could be swapped without a compile error.
      return new ItemInformationBinding((ConstraintLayout) rootView, bottomLineItemInfo, editItemInfo,
          ivClose, ivItemInfoRightArrow, tvItemInfoName, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
