/*
 * Ties the common web-page layout, a LinearLayout root with a title bar and a FrameLayout
 * container, to typed fields. inflate creates the tree and passes its root to bind. bind casts the
 * root and looks up the two children by id. The private constructor is called only when both are
 * found, so the binding never holds a null view.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class CommonActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TitleView titleViewCommonWeb;

  @NonNull
  public final FrameLayout webContainer;

  private CommonActivityCommonWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TitleView titleViewCommonWeb,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.titleViewCommonWeb = titleViewCommonWeb;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back for bind; a parent, when given, supplies
    // LayoutParams, and adding it is left to the check below.
    View root = inflater.inflate(R.layout.common_activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityCommonWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // llParent is the root itself, taken by cast because findChildViewById never matches the
      // root. llParent and getRoot are one object, and a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.titleView_common_web;
      TitleView titleViewCommonWeb = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCommonWeb == null) {
        break missingId;
      }

      // Must be a FrameLayout or a subclass. If both this and the title view are missing, the
      // message names titleView_common_web, which is checked first.
      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      return new CommonActivityCommonWebBinding((LinearLayout) rootView, llParent,
          titleViewCommonWeb, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
