/*
 * Gives typed access to the views of the activity_map layout. Both inflate methods build the view
 * tree and hand it to bind. bind looks up each required id under the root in a fixed order and
 * throws, naming the first id it cannot find. The map_search include is found as a plain View and
 * then wrapped with MapSearchViewBinding before the remaining lookups.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.amap.api.maps.MapView;

/**
 * Binding for activity_map: a ConstraintLayout root and 7 required views. Created only by bind, so
 * every field is non-null.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMapOk;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Nested binding for the included map_search view, not a View itself.
   */
  @NonNull
  public final MapSearchViewBinding mapSearch;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rvMapSearch;

  @NonNull
  public final TitleView titleViewMap;

  @NonNull
  public final TextView tvAddressName;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMapOk,
      @NonNull LinearLayout llAddress, @NonNull MapSearchViewBinding mapSearch,
      @NonNull MapView mapview, @NonNull RecyclerView rvMapSearch, @NonNull TitleView titleViewMap,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.btnMapOk = btnMapOk;
    this.llAddress = llAddress;
    this.mapSearch = mapSearch;
    this.mapview = mapview;
    this.rvMapSearch = rvMapSearch;
    this.titleViewMap = titleViewMap;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached, and its layout_ attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method returns the layout root rather than the parent; with
    // attachToParent true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btn_map_ok;
      Button btnMapOk = ViewBindings.findChildViewById(rootView, id);
      if (btnMapOk == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.map_search;
      // Looked up as a plain View because the field stores the include's binding, not the view.
      View mapSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapSearch == null) {
        break missingId;
      }
      // Bound straight after its lookup, before the map, list, title and address views are
      // checked.
      MapSearchViewBinding binding_mapSearch = MapSearchViewBinding.bind(mapSearch);

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rv_map_search;
      RecyclerView rvMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvMapSearch == null) {
        break missingId;
      }

      id = R.id.titleView_map;
      TitleView titleViewMap = ViewBindings.findChildViewById(rootView, id);
      if (titleViewMap == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root fails
      // with ClassCastException.
      return new ActivityMapBinding((ConstraintLayout) rootView, btnMapOk, llAddress,
          binding_mapSearch, mapview, rvMapSearch, titleViewMap, tvAddressName);
    }
    // id still holds the last lookup attempted, for example R.id.mapview if the map view is
    // absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
