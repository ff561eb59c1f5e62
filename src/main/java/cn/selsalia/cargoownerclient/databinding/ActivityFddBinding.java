/*
 * Binds the activity_fdd layout, a LinearLayout root holding a TitleView and a WebView, to two
 * final fields. inflate builds the tree and passes it to bind, which resolves both ids and throws
 * if either is missing, so the fields are never null.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityFddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleViewFdd;

  @NonNull
  public final WebView webview;

  private ActivityFddBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleViewFdd,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleViewFdd = titleViewFdd;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.titleView_fdd;
      TitleView titleViewFdd = ViewBindings.findChildViewById(rootView, id);
      if (titleViewFdd == null) {
        break missingId;
      }

      // This class only finds the WebView and configures nothing on it, so settings such as
      // JavaScript support, which is off by default, and any page loading are left to the caller.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityFddBinding((LinearLayout) rootView, titleViewFdd, webview);
    }
    // If titleView_fdd is missing, the webview lookup is never attempted and the message names
    // titleView_fdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
