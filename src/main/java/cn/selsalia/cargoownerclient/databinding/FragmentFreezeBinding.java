/*
 * Gives typed access to the fragment_freeze layout. inflate builds the tree, and bind finds the
 * list and the refresh layout under the root before passing both to the private constructor.
 * Callers then use the two public fields and getRoot.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_freeze: a ConstraintLayout root and 2 required views. Created only by bind,
 * so every field is non-null.
 */
public final class FragmentFreezeBinding implements ViewBinding {
  /**
   * Returned by getRoot; rvWaybillList and srlRefresh are both found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from the lookup of rv_waybill_list.
   */
  @NonNull
  public final RecyclerView rvWaybillList;

  /**
   * Set once from the lookup of srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so every instance comes from bind with both children already checked for null.
   */
  private FragmentFreezeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWaybillList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvWaybillList = rvWaybillList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.fragment_freeze, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreezeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Lookups run in order, so if both ids are missing, only rv_waybill_list is reported.
    missingId: {
      id = R.id.rv_waybill_list;
      RecyclerView rvWaybillList = ViewBindings.findChildViewById(rootView, id);
      if (rvWaybillList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups.
      return new FragmentFreezeBinding((ConstraintLayout) rootView, rvWaybillList, srlRefresh);
    }
    // Because id still holds the id that failed, the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
