/*
 * Gives typed access to the views of the item_consult_detail layout. It holds three
 * ShapeableImageView children, three TextView children and the LinearLayout root. The inflate
 * overloads build the tree from R.layout.item_consult_detail and finish through bind. bind is also
 * the entry point for a tree inflated elsewhere. It resolves the six children in a fixed order and
 * fails on the first one it cannot find, so a binding never holds a null view.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemConsultDetailBinding implements ViewBinding {
  /**
   * Holds the root of the layout; bind casts the given view to LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image views are required separately: a layout that lacks any one of pic1, pic2 or
   * pic3 makes bind throw, even if the other two are present.
   */
  @NonNull
  public final ShapeableImageView ivItemConsultDetailPic1;

  @NonNull
  public final ShapeableImageView ivItemConsultDetailPic2;

  @NonNull
  public final ShapeableImageView ivItemConsultDetailPic3;

  @NonNull
  public final TextView tvItemConsultDetailContent;

  @NonNull
  public final TextView tvItemConsultDetailTime;

  @NonNull
  public final TextView tvItemConsultDetailType;

  /**
   * Private, so the only way in is bind, which calls this only after all six children were found.
   */
  private ItemConsultDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivItemConsultDetailPic1,
      @NonNull ShapeableImageView ivItemConsultDetailPic2,
      @NonNull ShapeableImageView ivItemConsultDetailPic3,
      @NonNull TextView tvItemConsultDetailContent, @NonNull TextView tvItemConsultDetailTime,
      @NonNull TextView tvItemConsultDetailType) {
    this.rootView = rootView;
    this.ivItemConsultDetailPic1 = ivItemConsultDetailPic1;
    this.ivItemConsultDetailPic2 = ivItemConsultDetailPic2;
    this.ivItemConsultDetailPic3 = ivItemConsultDetailPic3;
    this.tvItemConsultDetailContent = tvItemConsultDetailContent;
    this.tvItemConsultDetailTime = tvItemConsultDetailTime;
    this.tvItemConsultDetailType = tvItemConsultDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root and not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_consult_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; it needs a non-null parent, else
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each lookup stores its id first, so a break from this block leaves id set to the id of the
    // view that was missing.
    missingId: {
      id = R.id.iv_item_consult_detail_pic1;
      ShapeableImageView ivItemConsultDetailPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemConsultDetailPic1 == null) {
        break missingId;
      }

      id = R.id.iv_item_consult_detail_pic2;
      ShapeableImageView ivItemConsultDetailPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemConsultDetailPic2 == null) {
        break missingId;
      }

      id = R.id.iv_item_consult_detail_pic3;
      ShapeableImageView ivItemConsultDetailPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemConsultDetailPic3 == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_detail_content;
      TextView tvItemConsultDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_detail_time;
      TextView tvItemConsultDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_item_consult_detail_type;
      TextView tvItemConsultDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemConsultDetailType == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast of rootView can still fail if
      // the root is not a LinearLayout.
      return new ItemConsultDetailBinding((LinearLayout) rootView, ivItemConsultDetailPic1,
          ivItemConsultDetailPic2, ivItemConsultDetailPic3, tvItemConsultDetailContent,
          tvItemConsultDetailTime, tvItemConsultDetailType);
    }
    // If the three pictures are found but tv_item_consult_detail_content is not, id is that
    // content id and the message carries its full package:type/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
