/*
 * Gives typed access to the cargo authentication layout: a LinearLayout root with a certification
 * button, two CertificatePhotoViews, eight ItemInformationView rows, a close ImageView, an inner
 * LinearLayout, a title bar and a state TextView. Callers can inflate the layout, optionally into
 * a parent, or pass an existing root to bind. Either way, bind resolves all fifteen children once
 * and returns a fully populated binding, or throws naming the missing id. The binding keeps no
 * state beyond these final references.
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

public final class ActivityCargoAuthenticationBinding implements ViewBinding {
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
  public final ItemInformationView itemAuthWay;

  @NonNull
  public final ItemInformationView itemDriverName;

  @NonNull
  public final ItemInformationView itemIdCardNumber;

  @NonNull
  public final ItemInformationView itemMobile;

  @NonNull
  public final ItemInformationView itemSex;

  @NonNull
  public final ItemInformationView itemValidFrom;

  @NonNull
  public final ItemInformationView itemValidTo;

  @NonNull
  public final ImageView ivStatusClose;

  /**
   * A nested LinearLayout distinct from the root, since it is found by child lookup rather than
   * taken from rootView.
   */
  @NonNull
  public final LinearLayout llDriverAuth;

  @NonNull
  public final TitleView titleViewAuthentication;

  @NonNull
  public final TextView tvDriverAuthState;

  /**
   * Private so every instance comes from bind, which has already checked that none of the fifteen
   * views is null.
   */
  private ActivityCargoAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCertification, @NonNull CertificatePhotoView cpvIdentityBack,
      @NonNull CertificatePhotoView cpvIdentityFront, @NonNull ItemInformationView itemAddress,
      @NonNull ItemInformationView itemAuthWay, @NonNull ItemInformationView itemDriverName,
      @NonNull ItemInformationView itemIdCardNumber, @NonNull ItemInformationView itemMobile,
      @NonNull ItemInformationView itemSex, @NonNull ItemInformationView itemValidFrom,
      @NonNull ItemInformationView itemValidTo, @NonNull ImageView ivStatusClose,
      @NonNull LinearLayout llDriverAuth, @NonNull TitleView titleViewAuthentication,
      @NonNull TextView tvDriverAuthState) {
    this.rootView = rootView;
    this.btnCertification = btnCertification;
    this.cpvIdentityBack = cpvIdentityBack;
    this.cpvIdentityFront = cpvIdentityFront;
    this.itemAddress = itemAddress;
    this.itemAuthWay = itemAuthWay;
    this.itemDriverName = itemDriverName;
    this.itemIdCardNumber = itemIdCardNumber;
    this.itemMobile = itemMobile;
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
  public static ActivityCargoAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned root has no parent until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the view is added at
    // most once, by addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cargo_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargoAuthenticationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first null, so if both btn_certification and
      // tv_driver_auth_state are absent, the exception names only btn_certification.
      id = R.id.btn_certification;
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
      // Each of the eight ItemInformationView lookups is separate; sharing a type does not let one
      // stand in for another, since each is matched by its own id.
      ItemInformationView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_auth_way;
      ItemInformationView itemAuthWay = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthWay == null) {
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

      id = R.id.item_mobile;
      ItemInformationView itemMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemMobile == null) {
        break missingId;
      }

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
      // Found among the root's children, so this must be a descendant LinearLayout and not the
      // root itself.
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

      // The root cast requires a LinearLayout root; a layout with another root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityCargoAuthenticationBinding((LinearLayout) rootView, btnCertification,
          cpvIdentityBack, cpvIdentityFront, itemAddress, itemAuthWay, itemDriverName,
          itemIdCardNumber, itemMobile, itemSex, itemValidFrom, itemValidTo, ivStatusClose,
          llDriverAuth, titleViewAuthentication, tvDriverAuthState);
    }
    // Reached only via break; id holds the failed lookup's id, turned into its resource name, for
    // example the entry for item_sex if that row was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
