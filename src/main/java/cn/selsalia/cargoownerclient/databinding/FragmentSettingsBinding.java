/*
 * Gives typed access to the views of the fragment_settings layout: a title view, an exit button
 * and a set of SettingItemView rows. The inflate methods inflate the layout and forward its root
 * to bind, which can also bind a root inflated elsewhere. bind looks up each child by id in a
 * fixed order, stops at the first missing one and throws with its resource name. When all are
 * found, it casts the root to LinearLayout and stores everything in final fields. Unlike a
 * ConstraintLayout-rooted layout, this one needs a LinearLayout root.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.SettingItemView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExt;

  @NonNull
  public final SettingItemView itemSettingsAbout;

  @NonNull
  public final SettingItemView itemSettingsAddress;

  @NonNull
  public final SettingItemView itemSettingsContact;

  @NonNull
  public final SettingItemView itemSettingsLogout;

  @NonNull
  public final SettingItemView itemSettingsPassword;

  @NonNull
  public final SettingItemView itemSettingsPayPassword;

  @NonNull
  public final SettingItemView itemSettingsPhoneNumber;

  @NonNull
  public final TitleView titleViewSettings;

  /**
   * Private, so every instance comes from bind with all nine children already checked non-null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExt,
      @NonNull SettingItemView itemSettingsAbout, @NonNull SettingItemView itemSettingsAddress,
      @NonNull SettingItemView itemSettingsContact, @NonNull SettingItemView itemSettingsLogout,
      @NonNull SettingItemView itemSettingsPassword,
      @NonNull SettingItemView itemSettingsPayPassword,
      @NonNull SettingItemView itemSettingsPhoneNumber, @NonNull TitleView titleViewSettings) {
    this.rootView = rootView;
    this.btnExt = btnExt;
    this.itemSettingsAbout = itemSettingsAbout;
    this.itemSettingsAddress = itemSettingsAddress;
    this.itemSettingsContact = itemSettingsContact;
    this.itemSettingsLogout = itemSettingsLogout;
    this.itemSettingsPassword = itemSettingsPassword;
    this.itemSettingsPayPassword = itemSettingsPayPassword;
    this.itemSettingsPhoneNumber = itemSettingsPhoneNumber;
    this.titleViewSettings = titleViewSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each failed check leaves this block with id still set to the failed lookup; a complete set
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_ext;
      // findChildViewById searches below the root and returns null if no descendant has this id.
      // Its result is cast at this assignment, so a view of the wrong class throws
      // ClassCastException instead of being reported as missing.
      Button btnExt = ViewBindings.findChildViewById(rootView, id);
      if (btnExt == null) {
        break missingId;
      }

      id = R.id.item_settings_about;
      SettingItemView itemSettingsAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsAbout == null) {
        break missingId;
      }

      id = R.id.item_settings_address;
      SettingItemView itemSettingsAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsAddress == null) {
        break missingId;
      }

      id = R.id.item_settings_contact;
      SettingItemView itemSettingsContact = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsContact == null) {
        break missingId;
      }

      id = R.id.item_settings_logout;
      SettingItemView itemSettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsLogout == null) {
        break missingId;
      }

      id = R.id.item_settings_password;
      SettingItemView itemSettingsPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsPassword == null) {
        break missingId;
      }

      id = R.id.item_settings_pay_password;
      SettingItemView itemSettingsPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsPayPassword == null) {
        break missingId;
      }

      id = R.id.item_settings_phone_number;
      SettingItemView itemSettingsPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsPhoneNumber == null) {
        break missingId;
      }

      id = R.id.titleView_settings;
      TitleView titleViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (titleViewSettings == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException even
      // after every child was found.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnExt, itemSettingsAbout,
          itemSettingsAddress, itemSettingsContact, itemSettingsLogout, itemSettingsPassword,
          itemSettingsPayPassword, itemSettingsPhoneNumber, titleViewSettings);
    }
    // Only the first absent id is named. For example, if item_settings_logout and
    // titleView_settings are both missing, the message reports item_settings_logout, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
