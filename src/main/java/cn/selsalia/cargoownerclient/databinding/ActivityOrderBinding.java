/*
 * Wraps the activity_order layout so code can inflate it and get its FrameLayout root. bind does
 * no child lookups; it only checks for null and casts the root.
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
 * The only id in activity_order is on a <fragment> tag, which view binding skips, so the binding
 * holds only its FrameLayout root.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityOrderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this test makes a null root fail here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityOrderBinding((FrameLayout) rootView);
  }
}
