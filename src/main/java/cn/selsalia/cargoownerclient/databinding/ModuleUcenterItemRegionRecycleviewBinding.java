/*
 * Turns the module_ucenter_item_region_recycleview layout, a LinearLayout root holding a TextView
 * and an ImageView, into typed fields. Both inflate overloads end in bind. bind resolves tvName
 * and then tvSelected, and throws with the first ID it cannot find.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ModuleUcenterItemRegionRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as ImageView, and the lookup result is assigned as that type. A layout that gives the
   * tvSelected ID to another view class therefore makes bind fail with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final ImageView tvSelected;

  private ModuleUcenterItemRegionRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull ImageView tvSelected) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUcenterItemRegionRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUcenterItemRegionRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root rather than parent while still taking
    // LayoutParams from parent. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.module_ucenter_item_region_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUcenterItemRegionRecycleviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      ImageView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ModuleUcenterItemRegionRecycleviewBinding((LinearLayout) rootView, tvName,
          tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
