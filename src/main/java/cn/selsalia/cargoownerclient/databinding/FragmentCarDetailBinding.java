/*
 * Binds the fragment_car_detail layout, whose root is a LinearLayout, by holding final references
 * to its eleven required child views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each id in a fixed order, then either creates the object through the private
 * constructor or throws naming the first id it could not find. After construction nothing changes,
 * so every reference stays tied to the single tree given to bind.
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
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentCarDetailBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot. bind casts it only after all lookups succeed, so
   * a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view found under this id but of another class throws ClassCastException at its assignment in
   * bind, because the lookup result is cast to the declared type there.
   */
  @NonNull
  public final Button btnCarDetailNext;

  @NonNull
  public final Button btnDriverSubmit;

  @NonNull
  public final CertificatePhotoView cpvDrivingLicenseCheck;

  @NonNull
  public final CertificatePhotoView cpvDrivingLicenseFirst;

  @NonNull
  public final CertificatePhotoView cpvDrivingLicenseSecond;

  @NonNull
  public final CertificatePhotoView cpvRoadTransportLicense;

  @NonNull
  public final ItemInformationView itemDriver;

  @NonNull
  public final ImageView ivStatusClose;

  @NonNull
  public final LinearLayout llDriverAuth;

  @NonNull
  public final TitleView titleViewCarDetail;

  @NonNull
  public final TextView tvDriverAuthState;

  private FragmentCarDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCarDetailNext, @NonNull Button btnDriverSubmit,
      @NonNull CertificatePhotoView cpvDrivingLicenseCheck,
      @NonNull CertificatePhotoView cpvDrivingLicenseFirst,
      @NonNull CertificatePhotoView cpvDrivingLicenseSecond,
      @NonNull CertificatePhotoView cpvRoadTransportLicense, @NonNull ItemInformationView itemDriver,
      @NonNull ImageView ivStatusClose, @NonNull LinearLayout llDriverAuth,
      @NonNull TitleView titleViewCarDetail, @NonNull TextView tvDriverAuthState) {
    this.rootView = rootView;
    this.btnCarDetailNext = btnCarDetailNext;
    this.btnDriverSubmit = btnDriverSubmit;
    this.cpvDrivingLicenseCheck = cpvDrivingLicenseCheck;
    this.cpvDrivingLicenseFirst = cpvDrivingLicenseFirst;
    this.cpvDrivingLicenseSecond = cpvDrivingLicenseSecond;
    this.cpvRoadTransportLicense = cpvRoadTransportLicense;
    this.itemDriver = itemDriver;
    this.ivStatusClose = ivStatusClose;
    this.llDriverAuth = llDriverAuth;
    this.titleViewCarDetail = titleViewCarDetail;
    this.tvDriverAuthState = tvDriverAuthState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the XML root have no container to be resolved
   * against.
   */
  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added here after inflation, and a true flag with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the call returning the layout root instead of parent, which bind needs because
    // it treats its argument as the LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Falling out of this labeled block leaves id holding the lookup that failed.
    missingId: {
      id = R.id.btn_car_detail_next;
      Button btnCarDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCarDetailNext == null) {
        break missingId;
      }

      id = R.id.btn_driver_submit;
      Button btnDriverSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverSubmit == null) {
        break missingId;
      }

      id = R.id.cpv_driving_license_check;
      CertificatePhotoView cpvDrivingLicenseCheck = ViewBindings.findChildViewById(rootView, id);
      if (cpvDrivingLicenseCheck == null) {
        break missingId;
      }

      id = R.id.cpv_driving_license_first;
      CertificatePhotoView cpvDrivingLicenseFirst = ViewBindings.findChildViewById(rootView, id);
      if (cpvDrivingLicenseFirst == null) {
        break missingId;
      }

      id = R.id.cpv_driving_license_second;
      CertificatePhotoView cpvDrivingLicenseSecond = ViewBindings.findChildViewById(rootView, id);
      if (cpvDrivingLicenseSecond == null) {
        break missingId;
      }

      id = R.id.cpv_road_transport_license;
      CertificatePhotoView cpvRoadTransportLicense = ViewBindings.findChildViewById(rootView, id);
      if (cpvRoadTransportLicense == null) {
        break missingId;
      }

      id = R.id.item_driver;
      ItemInformationView itemDriver = ViewBindings.findChildViewById(rootView, id);
      if (itemDriver == null) {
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

      id = R.id.titleView_car_detail;
      TitleView titleViewCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCarDetail == null) {
        break missingId;
      }

      id = R.id.tv_driver_auth_state;
      TextView tvDriverAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAuthState == null) {
        break missingId;
      }

      return new FragmentCarDetailBinding((LinearLayout) rootView, btnCarDetailNext,
          btnDriverSubmit, cpvDrivingLicenseCheck, cpvDrivingLicenseFirst,
          cpvDrivingLicenseSecond, cpvRoadTransportLicense, itemDriver, ivStatusClose, llDriverAuth,
          titleViewCarDetail, tvDriverAuthState);
    }
    // Turns the numeric id into its package:type/entry name. For example, if only
    // btn_driver_submit is absent, the first lookup passes, the second breaks out, and the message
    // names btn_driver_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
