/*
 * Binds the item_ship_address layout, whose root is a LinearLayout holding two ConstraintLayouts,
 * five ItemInformationView instances, two ImageViews and a header TextView. inflate creates the
 * hierarchy and calls bind. bind searches below the root for each of the ten ids in turn and
 * builds the binding only when all are found. The lookup and the final cast both depend on the
 * layout's element types, so changing an element's class in the XML without changing this binding
 * makes bind fail at run time.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.ItemInformationView;

public final class ItemShipAddressBinding implements ViewBinding {
  /**
   * Unlike the other item bindings the root here is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like clSendName, a nested container that is itself a child of the root; its own children are
   * bound as separate fields.
   */
  @NonNull
  public final ConstraintLayout clSendAddress;

  @NonNull
  public final ConstraintLayout clSendName;

  @NonNull
  public final ItemInformationView itemSendAddress;

  @NonNull
  public final ItemInformationView itemSendCustom;

  @NonNull
  public final ItemInformationView itemSendFixPhone;

  @NonNull
  public final ItemInformationView itemSendMobile;

  @NonNull
  public final ItemInformationView itemSendName;

  @NonNull
  public final ImageView ivSendAddress;

  @NonNull
  public final ImageView ivSendContact;

  @NonNull
  public final TextView tvHeader;

  /**
   * Takes all ten child views plus the root; only bind calls it, and only after every lookup has
   * returned non-null.
   */
  private ItemShipAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSendAddress, @NonNull ConstraintLayout clSendName,
      @NonNull ItemInformationView itemSendAddress,
      @NonNull ItemInformationView itemSendCustom,
      @NonNull ItemInformationView itemSendFixPhone,
      @NonNull ItemInformationView itemSendMobile, @NonNull ItemInformationView itemSendName,
      @NonNull ImageView ivSendAddress, @NonNull ImageView ivSendContact,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clSendAddress = clSendAddress;
    this.clSendName = clSendName;
    this.itemSendAddress = itemSendAddress;
    this.itemSendCustom = itemSendCustom;
    this.itemSendFixPhone = itemSendFixPhone;
    this.itemSendMobile = itemSendMobile;
    this.itemSendName = itemSendName;
    this.ivSendAddress = ivSendAddress;
    this.ivSendContact = ivSendContact;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; when attachToParent is true the root is added to the
    // parent here, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_ship_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, from cl_send_address to tv_header; the first null result breaks
    // out with id still holding that resource id.
    missingId: {
      id = R.id.cl_send_address;
      ConstraintLayout clSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (clSendAddress == null) {
        break missingId;
      }

      id = R.id.cl_send_name;
      ConstraintLayout clSendName = ViewBindings.findChildViewById(rootView, id);
      if (clSendName == null) {
        break missingId;
      }

      // The lookup returns whatever view has this id, and the assignment to ItemInformationView
      // has no explicit check, so a view of another class here fails with ClassCastException
      // rather than the missing-view error.
      id = R.id.item_send_address;
      ItemInformationView itemSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSendAddress == null) {
        break missingId;
      }

      id = R.id.item_send_custom;
      ItemInformationView itemSendCustom = ViewBindings.findChildViewById(rootView, id);
      if (itemSendCustom == null) {
        break missingId;
      }

      id = R.id.item_send_fix_phone;
      ItemInformationView itemSendFixPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSendFixPhone == null) {
        break missingId;
      }

      id = R.id.item_send_mobile;
      ItemInformationView itemSendMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemSendMobile == null) {
        break missingId;
      }

      id = R.id.item_send_name;
      ItemInformationView itemSendName = ViewBindings.findChildViewById(rootView, id);
      if (itemSendName == null) {
        break missingId;
      }

      id = R.id.iv_send_address;
      ImageView ivSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAddress == null) {
        break missingId;
      }

      id = R.id.iv_send_contact;
      ImageView ivSendContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSendContact == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws here.
      return new ItemShipAddressBinding((LinearLayout) rootView, clSendAddress, clSendName,
          itemSendAddress, itemSendCustom, itemSendFixPhone, itemSendMobile, itemSendName,
          ivSendAddress, ivSendContact, tvHeader);
    }
    // The resource name makes the message readable, e.g. a missing header reports a name ending in
    // id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
