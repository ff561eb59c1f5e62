/*
 * Gives typed access to the views of the activity_driver_authentication layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up thirteen
 * required children by ID and, only if every one is found, stores them with the root in a new
 * instance. The first ID that cannot be found stops the lookup and is named in a
 * NullPointerException, so no instance ever holds a null view. Every field is final, so an
 * instance stays tied to the one tree it was built from.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityDriverAuthenticationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and handed out by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CertificatePhotoView cpvDriver;

  @NonNull
  public final CertificatePhotoView cpvQualification;

  @NonNull
  public final ItemInformationView itemCarType;

  @NonNull
  public final ItemInformationView itemDriverAuthority;

  @NonNull
  public final ItemInformationView itemDriverFrom;

  @NonNull
  public final ItemInformationView itemDriverNumber;

  @NonNull
  public final ItemInformationView itemDriverReleaseTime;

  @NonNull
  public final ItemInformationView itemDriverTo;

  @NonNull
  public final ItemInformationView itemQualificationNumber;

  @NonNull
  public final ItemInformationView itemQualificationTo;

  @NonNull
  public final TitleView titleViewAuthentication;

  @NonNull
  public final TextView tvQualification;

  /**
   * Only bind calls this, after every lookup has succeeded. Eight parameters share the type
   * ItemInformationView, so a swapped argument still compiles but wires a field to the wrong view;
   * the call in bind must keep this order.
   */
  private ActivityDriverAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CertificatePhotoView cpvDriver, @NonNull CertificatePhotoView cpvQualification,
      @NonNull ItemInformationView itemCarType, @NonNull ItemInformationView itemDriverAuthority,
      @NonNull ItemInformationView itemDriverFrom, @NonNull ItemInformationView itemDriverNumber,
      @NonNull ItemInformationView itemDriverReleaseTime,
      @NonNull ItemInformationView itemDriverTo,
      @NonNull ItemInformationView itemQualificationNumber,
      @NonNull ItemInformationView itemQualificationTo,
      @NonNull TitleView titleViewAuthentication, @NonNull TextView tvQualification) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cpvDriver = cpvDriver;
    this.cpvQualification = cpvQualification;
    this.itemCarType = itemCarType;
    this.itemDriverAuthority = itemDriverAuthority;
    this.itemDriverFrom = itemDriverFrom;
    this.itemDriverNumber = itemDriverNumber;
    this.itemDriverReleaseTime = itemDriverReleaseTime;
    this.itemDriverTo = itemDriverTo;
    this.itemQualificationNumber = itemQualificationNumber;
    this.itemQualificationTo = itemQualificationTo;
    this.titleViewAuthentication = titleViewAuthentication;
    this.tvQualification = tvQualification;
  }

  /**
   * Narrows the return type declared by ViewBinding, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's own
    // layout_width and layout_height are therefore not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent rather than the
    // inflated view when it attaches. Passing parent still lets it build layout params for the
    // root, and attaching is done by hand below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_driver_authentication, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all thirteen IDs. findChildViewById
   * searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static ActivityDriverAuthenticationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw with id still set to the view just tried. Lookups run in alphabetical order of field
    // name, so when several are missing the first in that order is reported. For example, with
    // btn_next present and cpv_driver absent, the block exits at the second lookup and the message
    // names cpv_driver.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cpv_driver;
      CertificatePhotoView cpvDriver = ViewBindings.findChildViewById(rootView, id);
      if (cpvDriver == null) {
        break missingId;
      }

      id = R.id.cpv_qualification;
      CertificatePhotoView cpvQualification = ViewBindings.findChildViewById(rootView, id);
      if (cpvQualification == null) {
        break missingId;
      }

      id = R.id.item_car_type;
      ItemInformationView itemCarType = ViewBindings.findChildViewById(rootView, id);
      if (itemCarType == null) {
        break missingId;
      }

      id = R.id.item_driver_authority;
      ItemInformationView itemDriverAuthority = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverAuthority == null) {
        break missingId;
      }

      id = R.id.item_driver_from;
      ItemInformationView itemDriverFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverFrom == null) {
        break missingId;
      }

      id = R.id.item_driver_number;
      ItemInformationView itemDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverNumber == null) {
        break missingId;
      }

      id = R.id.item_driver_release_time;
      ItemInformationView itemDriverReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverReleaseTime == null) {
        break missingId;
      }

      id = R.id.item_driver_to;
      ItemInformationView itemDriverTo = ViewBindings.findChildViewById(rootView, id);
      if (itemDriverTo == null) {
        break missingId;
      }

      id = R.id.item_qualification_number;
      ItemInformationView itemQualificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemQualificationNumber == null) {
        break missingId;
      }

      id = R.id.item_qualification_to;
      ItemInformationView itemQualificationTo = ViewBindings.findChildViewById(rootView, id);
      if (itemQualificationTo == null) {
        break missingId;
      }

      id = R.id.titleView_authentication;
      TitleView titleViewAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (titleViewAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is another layout type, even when every
      // child was found.
      return new ActivityDriverAuthenticationBinding((LinearLayout) rootView, btnNext, cpvDriver,
          cpvQualification, itemCarType, itemDriverAuthority, itemDriverFrom, itemDriverNumber,
          itemDriverReleaseTime, itemDriverTo, itemQualificationNumber, itemQualificationTo,
          titleViewAuthentication, tvQualification);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
