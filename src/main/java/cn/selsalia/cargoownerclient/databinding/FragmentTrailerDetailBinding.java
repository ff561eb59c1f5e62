/*
 * Wraps the fragment_trailer_detail layout, whose root is a LinearLayout, in an object with one
 * final field per required child view. The button, three CertificatePhotoView instances, close
 * icon, inner LinearLayout, title view and status text are all located by bind. Both inflate
 * overloads lead into bind after creating the view tree. Construction succeeds only when all eight
 * views exist, so code holding a binding can use every field without null checks.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.CertificatePhotoView;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * The fields carry the same types as the views in the layout; bind relies on the generic
 * findChildViewById to return them already typed, without a cast at each site.
 */
public final class FragmentTrailerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrailerDetailNext;

  @NonNull
  public final CertificatePhotoView cpvTrailerCheck;

  @NonNull
  public final CertificatePhotoView cpvTrailerFirst;

  @NonNull
  public final CertificatePhotoView cpvTrailerSecond;

  @NonNull
  public final ImageView ivStatusClose;

  /**
   * A LinearLayout that is both a field and a child of the LinearLayout root; the two are separate
   * objects, and getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout llDriverAuth;

  @NonNull
  public final TitleView titleViewTrailerDetail;

  @NonNull
  public final TextView tvDriverAuthState;

  /**
   * Private: bind is the only caller, which ensures all eight references are non-null.
   */
  private FragmentTrailerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTrailerDetailNext, @NonNull CertificatePhotoView cpvTrailerCheck,
      @NonNull CertificatePhotoView cpvTrailerFirst,
      @NonNull CertificatePhotoView cpvTrailerSecond, @NonNull ImageView ivStatusClose,
      @NonNull LinearLayout llDriverAuth, @NonNull TitleView titleViewTrailerDetail,
      @NonNull TextView tvDriverAuthState) {
    this.rootView = rootView;
    this.btnTrailerDetailNext = btnTrailerDetailNext;
    this.cpvTrailerCheck = cpvTrailerCheck;
    this.cpvTrailerFirst = cpvTrailerFirst;
    this.cpvTrailerSecond = cpvTrailerSecond;
    this.ivStatusClose = ivStatusClose;
    this.llDriverAuth = llDriverAuth;
    this.titleViewTrailerDetail = titleViewTrailerDetail;
    this.tvDriverAuthState = tvDriverAuthState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false yields layout params that match parent's
    // type but leaves attachment to the branch below. This keeps root pointing at the inflated
    // layout.
    View root = inflater.inflate(R.layout.fragment_trailer_detail, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets each of the eight checks share one failure path. If the first three
    // lookups succeed and cpv_trailer_second is absent, the break leaves id equal to
    // R.id.cpv_trailer_second. The views already found are discarded and control reaches the
    // throw.
    missingId: {
      id = R.id.btn_trailer_detail_next;
      Button btnTrailerDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailerDetailNext == null) {
        break missingId;
      }

      id = R.id.cpv_trailer_check;
      CertificatePhotoView cpvTrailerCheck = ViewBindings.findChildViewById(rootView, id);
      if (cpvTrailerCheck == null) {
        break missingId;
      }

      id = R.id.cpv_trailer_first;
      CertificatePhotoView cpvTrailerFirst = ViewBindings.findChildViewById(rootView, id);
      if (cpvTrailerFirst == null) {
        break missingId;
      }

      id = R.id.cpv_trailer_second;
      CertificatePhotoView cpvTrailerSecond = ViewBindings.findChildViewById(rootView, id);
      if (cpvTrailerSecond == null) {
        break missingId;
      }

      id = R.id.iv_status_close;
      ImageView ivStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusClose == null) {
        break missingId;
      }

      id = R.id.ll_driver_auth;
      LinearLayout llDriverAuth = ViewBindings.findChildViewById(rootView, id);
      if (llDriverAuth == null) {
        break missingId;
      }

      id = R.id.titleView_trailer_detail;
      TitleView titleViewTrailerDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTrailerDetail == null) {
        break missingId;
      }

      id = R.id.tv_driver_auth_state;
      TextView tvDriverAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAuthState == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed. The cast then needs the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new FragmentTrailerDetailBinding((LinearLayout) rootView, btnTrailerDetailNext,
          cpvTrailerCheck, cpvTrailerFirst, cpvTrailerSecond, ivStatusClose, llDriverAuth,
          titleViewTrailerDetail, tvDriverAuthState);
    }
    // Converts the last ID tried into its resource name so that the message says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
