/*
 * Ties a certificate-photo layout to typed fields. The layout is a ConstraintLayout root holding a
 * photo, camera and close icons, a label, an upload text and a mask view. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves all six children by
 * id before the private constructor stores them. A missing child ends in a NullPointerException
 * carrying its resource name, so an instance never holds a null field.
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
import cn.selsalia.cargoownerclient.view.RequiredTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class CertificatePhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView sivCertificatePhoto;

  @NonNull
  public final RequiredTextView tvCertificateName;

  @NonNull
  public final TextView tvUpload;

  /**
   * Typed as plain View, so a view of any class with the view_mask id satisfies the lookup. The
   * other fields need their exact class or a subclass.
   */
  @NonNull
  public final View viewMask;

  private CertificatePhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView sivCertificatePhoto, @NonNull RequiredTextView tvCertificateName,
      @NonNull TextView tvUpload, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.sivCertificatePhoto = sivCertificatePhoto;
    this.tvCertificateName = tvCertificateName;
    this.tvUpload = tvUpload;
    this.viewMask = viewMask;
  }

  /**
   * Returns the ConstraintLayout that holds all six bound views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificatePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificatePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the root get LayoutParams of the parent's type. If
    // attachToParent is true, the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.certificate_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificatePhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // The photo must be a ShapeableImageView; a plain ImageView with this id fails the
      // assignment with ClassCastException.
      id = R.id.siv_certificate_photo;
      ShapeableImageView sivCertificatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivCertificatePhoto == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      // The label must be a RequiredTextView. A plain TextView with this id makes the assignment
      // throw ClassCastException rather than break out of the block.
      RequiredTextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new CertificatePhotoViewBinding((ConstraintLayout) rootView, ivCamera, ivClose,
          sivCertificatePhoto, tvCertificateName, tvUpload, viewMask);
    }
    // Reached only through a break, so id is the first id in the order above that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
