/*
 * Binds the item_car_info_select layout, whose root is itself a single TextView, so one view
 * object is exposed both as the root and as tvCarInfoItemText. Callers either inflate a new item
 * or wrap an existing view with bind.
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

public final class ItemCarInfoSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCarInfoItemText;

  private ItemCarInfoSelectBinding(@NonNull TextView rootView,
      @NonNull TextView tvCarInfoItemText) {
    this.rootView = rootView;
    this.tvCarInfoItemText = tvCarInfoItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_car_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInfoSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the view is not a TextView, and the same object is then
    // stored twice.
    TextView tvCarInfoItemText = (TextView) rootView;

    return new ItemCarInfoSelectBinding((TextView) rootView, tvCarInfoItemText);
  }
}
