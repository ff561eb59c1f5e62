/*
 * Gives typed access to the views of the fragment_select_car layout so callers need no lookups of
 * their own. Either inflate method inflates the layout and passes its root to bind, or a caller
 * hands bind a root that is already inflated. bind looks up each required child by id in a fixed
 * order and wraps the bottom_view child in its own nested binding. It builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first absent id. All fields are
 * final, so an instance never changes after construction.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.CustomSearchView;

public final class FragmentSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackview;

  /**
   * Nested binding built from the bottom_view child, so the views inside it are reached through
   * this field rather than through a raw View.
   */
  @NonNull
  public final ViewSelectCarDetailBinding bottomView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final CustomSearchView searchTitle;

  @NonNull
  public final CheckedTextView tvDetail;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ConstraintLayout view39;

  private FragmentSelectCarBinding(@NonNull ConstraintLayout rootView, @NonNull View blackview,
      @NonNull ViewSelectCarDetailBinding bottomView, @NonNull Button btnNext,
      @NonNull RecyclerView rvCar, @NonNull CustomSearchView searchTitle,
      @NonNull CheckedTextView tvDetail, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvSelectNum, @NonNull ConstraintLayout view39) {
    this.rootView = rootView;
    this.blackview = blackview;
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.rvCar = rvCar;
    this.searchTitle = searchTitle;
    this.tvDetail = tvDetail;
    this.tvOrderPrice = tvOrderPrice;
    this.tvSelectNum = tvSelectNum;
    this.view39 = view39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. attachToRoot is
    // false so the call returns the layout's own root, which bind needs; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_car, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup either falls through or leaves this block early. A complete set returns from
    // inside, so the code after the block runs only on failure, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.blackview;
      View blackview = ViewBindings.findChildViewById(rootView, id);
      if (blackview == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives a null view.
      ViewSelectCarDetailBinding bottomViewBinding = ViewSelectCarDetailBinding.bind(bottomView);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.search_title;
      CustomSearchView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      CheckedTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view39;
      ConstraintLayout view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FragmentSelectCarBinding((ConstraintLayout) rootView, blackview, bottomViewBinding,
          btnNext, rvCar, searchTitle, tvDetail, tvOrderPrice, tvSelectNum, view39);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a failed
    // btn_next lookup reports that resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
