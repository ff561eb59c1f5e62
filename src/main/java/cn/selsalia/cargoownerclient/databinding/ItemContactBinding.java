/*
 * Gives typed access to the item_contact layout, whose root is a ConstraintLayout. That root holds
 * two Group children and eight TextView children. inflate builds the tree from
 * R.layout.item_contact and passes it to bind. bind resolves the ten children in a fixed order and
 * builds the binding only if all are present. A missing child ends the lookup at once with a
 * NullPointerException that names its resource id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemContactBinding implements ViewBinding {
  /**
   * Holds the root of the layout; bind casts the given view to ConstraintLayout, so a root of any
   * other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group views from ConstraintLayout, required in the same way as the TextViews; bind fails if
   * either group is absent from the tree.
   */
  @NonNull
  public final Group groupFixedMobile;

  @NonNull
  public final Group groupMobile;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvFixedMobile;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root and the ten children in the order bind resolves them; since eight parameters
   * share the TextView type, swapped arguments would still compile, so this order has to stay
   * matched with the call in bind.
   */
  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFixedMobile,
      @NonNull Group groupMobile, @NonNull TextView textView36, @NonNull TextView textView95,
      @NonNull TextView tvAddress, @NonNull TextView tvContact, @NonNull TextView tvContactAddress,
      @NonNull TextView tvFixedMobile, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupFixedMobile = groupFixedMobile;
    this.groupMobile = groupMobile;
    this.textView36 = textView36;
    this.textView95 = textView95;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvContactAddress = tvContactAddress;
    this.tvFixedMobile = tvFixedMobile;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the parent's layout params apply yet
    // still returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found; later lookups are skipped.
    missingId: {
      id = R.id.group_fixed_mobile;
      Group groupFixedMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupFixedMobile == null) {
        break missingId;
      }

      id = R.id.group_mobile;
      Group groupMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupMobile == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_address;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_fixed_mobile;
      TextView tvFixedMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemContactBinding((ConstraintLayout) rootView, groupFixedMobile, groupMobile,
          textView36, textView95, tvAddress, tvContact, tvContactAddress, tvFixedMobile, tvMobile,
          tvName);
    }
    // If tv_contact_address is missing, the earlier six lookups pass, the seventh breaks, and the
    // message names tv_contact_address in package:type/name form; a view missing later in the
    // order goes unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
