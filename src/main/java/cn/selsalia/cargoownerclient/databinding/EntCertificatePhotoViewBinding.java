/*
 * Binds the ent_certificate_photo_view layout, whose root is a ConstraintLayout, to five typed
 * child views, including a ShadowLayout and a RequiredTextView. Every instance is created through
 * bind, either directly on an existing view or after one of the inflate overloads. bind either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.RequiredTextView;

import com.lihang.ShadowLayout;

public final class EntCertificatePhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field keeps the id's name unchanged, and bind expects the view with that id to be a
   * ShadowLayout.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final ImageView sivCertificatePhoto;

  @NonNull
  public final RequiredTextView tvCertificateName;

  private EntCertificatePhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose, @NonNull ShadowLayout mShadowLayout,
      @NonNull ImageView sivCertificatePhoto, @NonNull RequiredTextView tvCertificateName) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.mShadowLayout = mShadowLayout;
    this.sivCertificatePhoto = sivCertificatePhoto;
    this.tvCertificateName = tvCertificateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntCertificatePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added with parent.addView after inflation, so parent
   * must be non-null in that case. When it is false, a parent only shapes the layout params.
   */
  @NonNull
  public static EntCertificatePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ent_certificate_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order iv_camera, iv_close, mShadowLayout, siv_certificate_photo,
   * tv_certificate_name. If, say, iv_close and tv_certificate_name are both missing, the exception
   * names iv_close.
   */
  @NonNull
  public static EntCertificatePhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.siv_certificate_photo;
      ImageView sivCertificatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivCertificatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      RequiredTextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other type throws a
      // ClassCastException even after every lookup has succeeded.
      return new EntCertificatePhotoViewBinding((ConstraintLayout) rootView, ivCamera, ivClose,
          mShadowLayout, sivCertificatePhoto, tvCertificateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
