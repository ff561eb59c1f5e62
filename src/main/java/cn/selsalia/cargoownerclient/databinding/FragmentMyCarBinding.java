/*
 * Binds the fragment_my_car layout: a ConstraintLayout root holding an add button, a RecyclerView,
 * a CustomSearchView and a SmartRefreshLayout, all required. inflate creates the view tree and
 * hands it to bind. bind resolves btn_my_car_add, rv_my_car, search_view_my_car and srl_refresh in
 * that order and fails fast on the first one that is absent. Once built, the fields never change,
 * and getRoot returns the same root on every call.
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

/**
 * Binding for fragment_my_car: a ConstraintLayout root and 4 required views. Created only by bind,
 * so every field is non-null.
 */
public final class FragmentMyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMyCarAdd;

  @NonNull
  public final RecyclerView rvMyCar;

  @NonNull
  public final CustomSearchView searchViewMyCar;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMyCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMyCarAdd,
      @NonNull RecyclerView rvMyCar, @NonNull CustomSearchView searchViewMyCar,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnMyCarAdd = btnMyCarAdd;
    this.rvMyCar = rvMyCar;
    this.searchViewMyCar = searchViewMyCar;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for detached inflation with no parent ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, so it is added exactly once. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.btn_my_car_add;
      Button btnMyCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCarAdd == null) {
        break missingId;
      }

      id = R.id.rv_my_car;
      RecyclerView rvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCar == null) {
        break missingId;
      }

      id = R.id.search_view_my_car;
      CustomSearchView searchViewMyCar = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMyCar == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; calling bind on a view of another type fails on this
      // cast rather than with the missing-view message.
      return new FragmentMyCarBinding((ConstraintLayout) rootView, btnMyCarAdd, rvMyCar,
          searchViewMyCar, srlRefresh);
    }
    // Reached only through break, where id is the lookup that returned null. If only the refresh
    // layout is absent, for example, the message names srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
