/*
 * Binds the item_waybill_detail_picture_section layout, whose root is a ConstraintLayout, to typed
 * fields for a camera icon, a close icon, a ShapeableImageView picture and an upload label.
 * Callers either inflate, which builds the view tree and then hands it to bind, or call bind
 * directly on a tree they already hold. Both paths end in the same lookup, which throws if any of
 * the four children is absent, so a binding that is returned never holds a null view.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemWaybillDetailPictureSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWaybillDetailCamera;

  @NonNull
  public final ImageView ivWaybillDetailPictureClose;

  @NonNull
  public final ShapeableImageView sivWaybillPicture;

  @NonNull
  public final TextView tvWaybillDetailUpload;

  private ItemWaybillDetailPictureSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWaybillDetailCamera, @NonNull ImageView ivWaybillDetailPictureClose,
      @NonNull ShapeableImageView sivWaybillPicture, @NonNull TextView tvWaybillDetailUpload) {
    this.rootView = rootView;
    this.ivWaybillDetailCamera = ivWaybillDetailCamera;
    this.ivWaybillDetailPictureClose = ivWaybillDetailPictureClose;
    this.sivWaybillPicture = sivWaybillPicture;
    this.tvWaybillDetailUpload = tvWaybillDetailUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillDetailPictureSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillDetailPictureSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // suited to it. Attaching is left to the next step, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_waybill_detail_picture_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillDetailPictureSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names the
    // view that was not found. For example, if the camera is found but the close icon is not, id
    // is still iv_waybill_detail_picture_close.
    missingId: {
      id = R.id.iv_waybill_detail_camera;
      ImageView ivWaybillDetailCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillDetailCamera == null) {
        break missingId;
      }

      id = R.id.iv_waybill_detail_picture_close;
      ImageView ivWaybillDetailPictureClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillDetailPictureClose == null) {
        break missingId;
      }

      id = R.id.siv_waybill_picture;
      ShapeableImageView sivWaybillPicture = ViewBindings.findChildViewById(rootView, id);
      if (sivWaybillPicture == null) {
        break missingId;
      }

      id = R.id.tv_waybill_detail_upload;
      TextView tvWaybillDetailUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDetailUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new ItemWaybillDetailPictureSectionBinding((ConstraintLayout) rootView,
          ivWaybillDetailCamera, ivWaybillDetailPictureClose, sivWaybillPicture,
          tvWaybillDetailUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
