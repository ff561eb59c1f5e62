/*
 * Binds the activity_authentication layout, whose root is a LinearLayout, to fourteen typed fields
 * for its required child views. inflate produces the tree and delegates to bind. bind resolves
 * every id before the private constructor runs, so no half-bound instance can exist. The first
 * absent id ends the search with a NullPointerException carrying that id's resource name.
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

public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the layout root itself, while llDriverAuth is a separate
   * LinearLayout found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCertification;

  @NonNull
  public final CertificatePhotoView cpvIdentityBack;

  @NonNull
  public final CertificatePhotoView cpvIdentityFront;

  @NonNull
  public final ItemInformationView itemAddress;

  @NonNull
  public final ItemInformationView itemDriverMobile;

  @NonNull
  public final ItemInformationView itemDriverName;

  @NonNull
  public final ItemInformationView itemIdCardNumber;

  @NonNull
  public final ItemInformationView itemSex;

  @NonNull
  public final ItemInformationView itemValidFrom;

  @NonNull
  public final ItemInformationView itemValidTo;

  @NonNull
  public final ImageView ivStatusClose;

  @NonNull
  public final LinearLayout llDriverAuth;

  @NonNull
  public final TitleView titleViewAuthentication;

  @NonNull
  public final TextView tvDriverAuthState;

  /**
   * The parameter order must match the argument order in bind's return statement; seven parameters
   * share the ItemInformationView type, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCertification, @NonNull CertificatePhotoView cpvIdentityBack,
      @NonNull CertificatePhotoView cpvIdentityFront, @NonNull ItemInformationView itemAddress,
      @NonNull ItemInformationView itemDriverMobile, @NonNull ItemInformationView itemDriverName,
      @NonNull ItemInformationView itemIdCardNumber, @NonNull ItemInformationView itemSex,
      @NonNull ItemInformationView itemValidFrom, @NonNull ItemInformationView itemValidTo,
      @NonNull ImageView ivStatusClose, @NonNull LinearLayout llDriverAuth,
      @NonNull TitleView titleViewAuthentication, @NonNull TextView tvDriverAuthState) {
    this.rootView = rootView;
    this.btnCertification = btnCertification;
    this.cpvIdentityBack = cpvIdentityBack;
    this.cpvIdentityFront = cpvIdentityFront;
    this.itemAddress = itemAddress;
    this.itemDriverMobile = itemDriverMobile;
    this.itemDriverName = itemDriverName;
    this.itemIdCardNumber = itemIdCardNumber;
    this.itemSex = itemSex;
    this.itemValidFrom = itemValidFrom;
    this.itemValidTo = itemValidTo;
    this.ivStatusClose = ivStatusClose;
    this.llDriverAuth = llDriverAuth;
    this.titleViewAuthentication = titleViewAuthentication;
    this.tvDriverAuthState = tvDriverAuthState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific layout params
    // while still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // Here parent must be non-null despite @Nullable, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_certification;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so such a root fails at this first lookup, naming btn_certification.
      Button btnCertification = ViewBindings.findChildViewById(rootView, id);
      if (btnCertification == null) {
        break missingId;
      }

      id = R.id.cpv_identity_back;
      CertificatePhotoView cpvIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (cpvIdentityBack == null) {
        break missingId;
      }

      id = R.id.cpv_identity_front;
      CertificatePhotoView cpvIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (cpvIdentityFront == null) {
        break missingId;
      }

      id = R.id.item_address;
      ItemInformationView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_driver_mobile;
      ItemInformationView itemDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverMobile == null) {
        break missingId;
      }

      id = R.id.item_driver_name;
      ItemInformationView itemDriverName = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverName == null) {
        break missingId;
      }

      id = R.id.item_id_card_number;
      ItemInformationView itemIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemIdCardNumber == null) {
        break missingId;
      }

      // Lookups run in the order listed and stop at the first absent id; e.g. with both item_sex
      // and tv_driver_auth_state absent, only item_sex is reported.
      id = R.id.item_sex;
      ItemInformationView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.item_valid_from;
      ItemInformationView itemValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemValidFrom == null) {
        break missingId;
      }

      id = R.id.item_valid_to;
      ItemInformationView itemValidTo = ViewBindings.findChildViewById(rootView, id);
      if (itemValidTo == null) {
        break missingId;
      }

      id = R.id.iv_status_close;
      ImageView ivStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusClose == null) {
        break missingId;
      }

      id = R.id.ll_driver_auth;
      // The generic return type is inferred from the variable, so a view with this id that is not
      // a LinearLayout throws ClassCastException here instead of giving null.
      LinearLayout llDriverAuth = ViewBindings.findChildViewById(rootView, id);
      if (llDriverAuth == null) {
        break missingId;
      }

      id = R.id.titleView_authentication;
      TitleView titleViewAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (titleViewAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_driver_auth_state;
      TextView tvDriverAuthState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAuthState == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, btnCertification,
          cpvIdentityBack, cpvIdentityFront, itemAddress, itemDriverMobile, itemDriverName,
          itemIdCardNumber, itemSex, itemValidFrom, itemValidTo, ivStatusClose, llDriverAuth,
          titleViewAuthentication, tvDriverAuthState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not null returned, so callers of bind or inflate get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
