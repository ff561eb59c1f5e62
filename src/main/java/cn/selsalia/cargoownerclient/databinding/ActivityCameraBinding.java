/*
 * Gives typed access to the camera layout: a ConstraintLayout root with a PreviewView, several
 * ImageViews and TextViews, a Group, a plain View and a title bar. Inflating ends in bind, which
 * looks up each child by id in a fixed order and throws on the first that is absent. The
 * constructor is private and only bind calls it, after every check, so a constructed binding
 * always holds every view. The root is exposed twice, through getRoot and as cameraContainer.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraCaptureButton;

  /**
   * Refers to the same object as the root; bind takes it from rootView rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final Group groupPhoto;

  @NonNull
  public final ImageView ivCameraPhoto;

  @NonNull
  public final ImageView ivCameraRect;

  @NonNull
  public final ImageView ivRephoto;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final PreviewView previewCamera;

  @NonNull
  public final TitleView titleViewCamera;

  @NonNull
  public final TextView tvRephoto;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view21;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraCaptureButton, @NonNull ConstraintLayout cameraContainer,
      @NonNull Group groupPhoto, @NonNull ImageView ivCameraPhoto, @NonNull ImageView ivCameraRect,
      @NonNull ImageView ivRephoto, @NonNull ImageView ivSubmit,
      @NonNull PreviewView previewCamera, @NonNull TitleView titleViewCamera,
      @NonNull TextView tvRephoto, @NonNull TextView tvSubmit, @NonNull View view21) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraContainer = cameraContainer;
    this.groupPhoto = groupPhoto;
    this.ivCameraPhoto = ivCameraPhoto;
    this.ivCameraRect = ivCameraRect;
    this.ivRephoto = ivRephoto;
    this.ivSubmit = ivSubmit;
    this.previewCamera = previewCamera;
    this.titleViewCamera = titleViewCamera;
    this.tvRephoto = tvRephoto;
    this.tvSubmit = tvSubmit;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes have no parent to size against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself; the explicit
    // addView below does it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in this order, which decides the id reported when several views are missing;
      // with both camera_capture_button and view21 absent, the message names
      // camera_capture_button.
      id = R.id.camera_capture_button;
      ImageView cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // No lookup for the container: findChildViewById searches only the root's children, so the
      // root itself is taken directly, and this cast needs the root to be a ConstraintLayout.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.group_photo;
      Group groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.iv_camera_photo;
      ImageView ivCameraPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPhoto == null) {
        break missingId;
      }

      id = R.id.iv_camera_rect;
      ImageView ivCameraRect = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraRect == null) {
        break missingId;
      }

      id = R.id.iv_rephoto;
      ImageView ivRephoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRephoto == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.preview_camera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.titleView_camera;
      TitleView titleViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCamera == null) {
        break missingId;
      }

      id = R.id.tv_rephoto;
      TextView tvRephoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRephoto == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view21;
      // view21 is typed as a plain View, so any view class with this id satisfies the lookup.
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same
      // ConstraintLayout object.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraContainer, groupPhoto, ivCameraPhoto, ivCameraRect, ivRephoto, ivSubmit,
          previewCamera, titleViewCamera, tvRephoto, tvSubmit, view21);
    }
    // Only reached through a break; id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
