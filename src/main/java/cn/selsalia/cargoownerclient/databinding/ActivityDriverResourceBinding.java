/*
 * Gives typed access to the five required views of the activity_driver_resource layout, whose root
 * is a ConstraintLayout. inflate builds the tree and hands its root to bind, which resolves each
 * ID in turn. bind returns an instance only when all five views are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.CustomSearchView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDriverResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddDriver;

  @NonNull
  public final Button btnDriverAssociate;

  @NonNull
  public final RecyclerView rvDriverResource;

  @NonNull
  public final CustomSearchView searchViewDriverResource;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so bind is the only way to build an instance, and every field is known to be
   * non-null.
   */
  private ActivityDriverResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddDriver, @NonNull Button btnDriverAssociate,
      @NonNull RecyclerView rvDriverResource,
      @NonNull CustomSearchView searchViewDriverResource, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnAddDriver = btnAddDriver;
    this.btnDriverAssociate = btnDriverAssociate;
    this.rvDriverResource = rvDriverResource;
    this.searchViewDriverResource = searchViewDriverResource;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not the parent, is returned, then attaches by hand
    // when asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_driver_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverResourceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out of the block with id holding the ID just tried. Lookups run in
    // field-name order, so if both btn_add_driver and srl_refresh are absent, only btn_add_driver
    // is named.
    missingId: {
      id = R.id.btn_add_driver;
      Button btnAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDriver == null) {
        break missingId;
      }

      id = R.id.btn_driver_associate;
      Button btnDriverAssociate = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverAssociate == null) {
        break missingId;
      }

      id = R.id.rv_driver_resource;
      RecyclerView rvDriverResource = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverResource == null) {
        break missingId;
      }

      id = R.id.searchView_driver_resource;
      CustomSearchView searchViewDriverResource = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDriverResource == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all five
      // lookups succeed.
      return new ActivityDriverResourceBinding((ConstraintLayout) rootView, btnAddDriver,
          btnDriverAssociate, rvDriverResource, searchViewDriverResource, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
