/*
 * Binds the item_car_information layout: a ConstraintLayout root holding a divider view, an
 * editable field, an arrow image and three text views. inflate builds the view tree and hands it
 * to bind. bind resolves every child by id and builds the immutable holder only when all six are
 * present; otherwise it fails and names the first id it could not find.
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

public final class ItemCarInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineItemInfo;

  @NonNull
  public final EditText editItemInfo;

  @NonNull
  public final ImageView ivItemInfoRightArrow;

  @NonNull
  public final TextView tvItemInfoName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUpdate;

  private ItemCarInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineItemInfo, @NonNull EditText editItemInfo,
      @NonNull ImageView ivItemInfoRightArrow, @NonNull TextView tvItemInfoName,
      @NonNull TextView tvStar, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.bottomLineItemInfo = bottomLineItemInfo;
    this.editItemInfo = editItemInfo;
    this.ivItemInfoRightArrow = ivItemInfoRightArrow;
    this.tvItemInfoName = tvItemInfoName;
    this.tvStar = tvStar;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params from it, while the attach is left
    // to the explicit addView. As a result, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so when a search returns null and the break leaves
    // the block, id still holds the identifier that was not found. Lookups run in a fixed order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.bottom_line_item_info;
      View bottomLineItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineItemInfo == null) {
        break missingId;
      }

      id = R.id.edit_item_info;
      EditText editItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (editItemInfo == null) {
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

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast only after all six children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCarInformationBinding((ConstraintLayout) rootView, bottomLineItemInfo,
          editItemInfo, ivItemInfoRightArrow, tvItemInfoName, tvStar, tvUpdate);
    }
    // getResourceName gives the full package:id/entry form. For example, a missing tv_star yields
    // "Missing required view with ID: <package>:id/tv_star".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
