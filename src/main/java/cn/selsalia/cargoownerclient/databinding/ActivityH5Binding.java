/*
 * Inflates or wraps the activity_h5 layout and keeps typed references to its root LinearLayout, a
 * FrameLayout container and a TitleView. Both inflate overloads end in bind. bind looks up each
 * required child by id and throws when one is absent, so a binding that is returned has every
 * field set.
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

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flytContainer;

  @NonNull
  public final TitleView titleViewH5;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flytContainer,
      @NonNull TitleView titleViewH5) {
    this.rootView = rootView;
    this.flytContainer = flytContainer;
    this.titleViewH5 = titleViewH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it can supply layout parameters without the view being
    // attached. Attaching happens below only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flyt_container;
      FrameLayout flytContainer = ViewBindings.findChildViewById(rootView, id);
      if (flytContainer == null) {
        break missingId;
      }

      id = R.id.titleView_h5;
      TitleView titleViewH5 = ViewBindings.findChildViewById(rootView, id);
      if (titleViewH5 == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; a root of any other type
      // throws ClassCastException here.
      return new ActivityH5Binding((LinearLayout) rootView, flytContainer, titleViewH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
