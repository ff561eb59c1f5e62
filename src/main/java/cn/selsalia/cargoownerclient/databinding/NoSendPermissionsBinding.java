/*
 * Wraps the no_send_permissions layout, whose LinearLayout root is the only view exposed. bind
 * does no child lookups, so it never fails because of a missing child, only on a null root or a
 * root of the wrong type.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.selsalia.cargoownerclient.R;

public final class NoSendPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NoSendPermissionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSendPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSendPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_send_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSendPermissionsBinding bind(@NonNull View rootView) {
    // This check stands in for the ID lookups other bindings do. Without it, casting a null root
    // would succeed and the binding would hold a null root, so it throws NullPointerException with
    // the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoSendPermissionsBinding((LinearLayout) rootView);
  }
}
