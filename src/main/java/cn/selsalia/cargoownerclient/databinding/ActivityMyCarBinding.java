/*
 * Wraps activity_my_car's FrameLayout root and exposes no child views. inflate creates the view,
 * adds it to a parent if asked, and passes it to bind. bind only checks for null and casts.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.selsalia.cargoownerclient.R;

/**
 * The only id in activity_my_car is on a <fragment> tag, which view binding skips, so the binding
 * holds only its FrameLayout root.
 */
public final class ActivityMyCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityMyCarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true attachToParent adds it afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so null is the only case rejected by name; a root that is not a
    // FrameLayout fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyCarBinding((FrameLayout) rootView);
  }
}
