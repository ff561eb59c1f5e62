/*
 * Binds the four views of the item_upload_waybill_picture layout: two image views, a shaped image
 * view and a text view. Either inflate method produces the root and hands it to bind, or a caller
 * passes an existing root to bind directly. bind resolves the four children in order and throws on
 * the first one missing, so a returned instance has every field set and its root typed as
 * ConstraintLayout.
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

public final class ItemUploadWaybillPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPictureCamera;

  @NonNull
  public final ImageView ivPictureClose;

  @NonNull
  public final ShapeableImageView sivWaybillPicture;

  @NonNull
  public final TextView tvPictureUpload;

  /**
   * Private; all arguments come from successful lookups in bind.
   */
  private ItemUploadWaybillPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPictureCamera, @NonNull ImageView ivPictureClose,
      @NonNull ShapeableImageView sivWaybillPicture, @NonNull TextView tvPictureUpload) {
    this.rootView = rootView;
    this.ivPictureCamera = ivPictureCamera;
    this.ivPictureClose = ivPictureClose;
    this.sivWaybillPicture = sivWaybillPicture;
    this.tvPictureUpload = tvPictureUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadWaybillPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. The root is added to it only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemUploadWaybillPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upload_waybill_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadWaybillPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failing entry. Example: with iv_picture_camera
    // present and iv_picture_close absent, the message names iv_picture_close, and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.iv_picture_camera;
      ImageView ivPictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureCamera == null) {
        break missingId;
      }

      id = R.id.iv_picture_close;
      ImageView ivPictureClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPictureClose == null) {
        break missingId;
      }

      // The found view must be a ShapeableImageView, not just any ImageView, or the typed
      // assignment throws ClassCastException.
      id = R.id.siv_waybill_picture;
      ShapeableImageView sivWaybillPicture = ViewBindings.findChildViewById(rootView, id);
      if (sivWaybillPicture == null) {
        break missingId;
      }

      id = R.id.tv_picture_upload;
      TextView tvPictureUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureUpload == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemUploadWaybillPictureBinding((ConstraintLayout) rootView, ivPictureCamera,
          ivPictureClose, sivWaybillPicture, tvPictureUpload);
    }
    // getResourceName gives the readable package:type/entry form of the failing id. An id unknown
    // to these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
