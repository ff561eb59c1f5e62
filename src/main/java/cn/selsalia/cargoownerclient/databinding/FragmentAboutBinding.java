/*
 * Binds the fragment_about layout, whose root is a ConstraintLayout, to twelve typed child views.
 * Five of them are SettingItemView rows, alongside a TitleView and plain text, image and view
 * elements. Both inflate overloads lead into bind, which resolves every id under the root in a
 * fixed order. It stops at the first lookup that returns null and turns that id into a resource
 * name for a NullPointerException message. On success, the private constructor assigns each field
 * once, and getRoot returns the root the lookups were made against.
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
import cn.selsalia.cargoownerclient.view.SettingItemView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  /**
   * Each of the five SettingItemView fields must be found as that class; a view of another type
   * under one of these ids makes bind throw a ClassCastException.
   */
  @NonNull
  public final SettingItemView itemAboutAgreement;

  @NonNull
  public final SettingItemView itemAboutPolicy;

  @NonNull
  public final SettingItemView itemAppPrivacy;

  @NonNull
  public final SettingItemView itemRule;

  @NonNull
  public final SettingItemView itemThirdPrivacy;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TitleView titleViewAbout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view27;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView24,
      @NonNull SettingItemView itemAboutAgreement, @NonNull SettingItemView itemAboutPolicy,
      @NonNull SettingItemView itemAppPrivacy, @NonNull SettingItemView itemRule,
      @NonNull SettingItemView itemThirdPrivacy, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TitleView titleViewAbout, @NonNull TextView tvVersion, @NonNull View view27) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.itemAboutAgreement = itemAboutAgreement;
    this.itemAboutPolicy = itemAboutPolicy;
    this.itemAppPrivacy = itemAppPrivacy;
    this.itemRule = itemRule;
    this.itemThirdPrivacy = itemThirdPrivacy;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.titleViewAbout = titleViewAbout;
    this.tvVersion = tvVersion;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root stays
   * detached and has no parent-derived layout params.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. With true, inflate would return
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Needs a non-null parent; addView places the view after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If tv_version is the only missing view, the first ten lookups succeed, id is left as
    // R.id.tv_version, and view27 is never looked up.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.item_about_agreement;
      SettingItemView itemAboutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutAgreement == null) {
        break missingId;
      }

      id = R.id.item_about_policy;
      SettingItemView itemAboutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutPolicy == null) {
        break missingId;
      }

      id = R.id.item_app_privacy;
      SettingItemView itemAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPrivacy == null) {
        break missingId;
      }

      id = R.id.item_rule;
      SettingItemView itemRule = ViewBindings.findChildViewById(rootView, id);
      if (itemRule == null) {
        break missingId;
      }

      id = R.id.item_third_privacy;
      SettingItemView itemThirdPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdPrivacy == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.titleView_about;
      TitleView titleViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleViewAbout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // All twelve views were found. rootView is cast to ConstraintLayout here, which throws a
      // ClassCastException if the layout root is another type.
      return new FragmentAboutBinding((ConstraintLayout) rootView, imageView24, itemAboutAgreement,
          itemAboutPolicy, itemAppPrivacy, itemRule, itemThirdPrivacy, textView42, textView43,
          textView44, titleViewAbout, tvVersion, view27);
    }
    // Reached only through a break; the message gets the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
