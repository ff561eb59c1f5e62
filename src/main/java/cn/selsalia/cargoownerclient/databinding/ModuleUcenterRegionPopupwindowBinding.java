/*
 * Turns the module_ucenter_region_popupwindow layout into typed fields. Its LinearLayout root
 * holds a RecyclerView plus three matching groups for province, city and area, each made of a
 * LinearLayout, a TextView and a plain View. inflate builds the tree and bind resolves all ten
 * child IDs in order, throwing on the first missing one. The binding holds only references and
 * adds no behaviour to the views.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ModuleUcenterRegionPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three bottomLine fields are plain View, so callers can use only View members such as
   * visibility or background on them without a cast.
   */
  @NonNull
  public final View bottomLineArea;

  @NonNull
  public final View bottomLineCity;

  @NonNull
  public final View bottomLineProvince;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  /**
   * The constructor is private, so the only way in is bind, which guarantees all ten fields are
   * non-null.
   */
  private ModuleUcenterRegionPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineArea, @NonNull View bottomLineCity, @NonNull View bottomLineProvince,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCity, @NonNull LinearLayout llProvince,
      @NonNull RecyclerView recycleView, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.bottomLineArea = bottomLineArea;
    this.bottomLineCity = bottomLineCity;
    this.bottomLineProvince = bottomLineProvince;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llProvince = llProvince;
    this.recycleView = recycleView;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUcenterRegionPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into LayoutParams, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUcenterRegionPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent. When attachToParent is true,
    // the addView below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.module_ucenter_region_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUcenterRegionPopupwindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // The IDs mix camelCase and underscore names, and each lookup uses the ID exactly as the
      // layout defines it. For example, if ll_city is absent, four lookups succeed, the fifth
      // returns null, and the block exits with id equal to R.id.ll_city.
      id = R.id.bottomLineArea;
      View bottomLineArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineArea == null) {
        break missingId;
      }

      id = R.id.bottomLineCity;
      View bottomLineCity = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineCity == null) {
        break missingId;
      }

      id = R.id.bottomLineProvince;
      View bottomLineProvince = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineProvince == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      return new ModuleUcenterRegionPopupwindowBinding((LinearLayout) rootView, bottomLineArea,
          bottomLineCity, bottomLineProvince, llArea, llCity, llProvince, recycleView, tvArea,
          tvCity, tvProvince);
    }
    // id holds the first ID that was not found, and getResourceName formats it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
