/*
 * Binds the item_dept layout, whose root view is itself the single TextView. Because there are no
 * children to search, bind uses the root as both fields and performs no id lookups.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.selsalia.cargoownerclient.R;

public final class ItemDeptBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDeptName;

  /**
   * Both arguments are the same TextView object, so rootView and tvDeptName always refer to one
   * view.
   */
  private ItemDeptBinding(@NonNull TextView rootView, @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated TextView itself, which bind
    // casts.
    View root = inflater.inflate(R.layout.item_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, so this explicit check makes bind(null) fail with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is the TextView, so a root of any other class fails this
    // cast with ClassCastException.
    TextView tvDeptName = (TextView) rootView;

    return new ItemDeptBinding((TextView) rootView, tvDeptName);
  }
}
