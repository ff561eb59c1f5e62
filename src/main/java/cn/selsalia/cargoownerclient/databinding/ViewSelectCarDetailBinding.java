/*
 * Binds the view_select_car_detail layout, whose ConstraintLayout root holds a RecyclerView, two
 * TextViews and a plain View. The inflate overloads build the tree and delegate to bind. bind
 * looks up the four children in a fixed order and constructs the binding only when all of them are
 * present; otherwise it throws, naming the first absent ID. The root is exposed twice, through
 * getRoot() and through clytSelectCarDetail.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ViewSelectCarDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clytSelectCarDetail;

  @NonNull
  public final RecyclerView rvSelectCar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelectDetailNum;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View view40;

  private ViewSelectCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clytSelectCarDetail, @NonNull RecyclerView rvSelectCar,
      @NonNull TextView tvClear, @NonNull TextView tvSelectDetailNum, @NonNull View view40) {
    this.rootView = rootView;
    this.clytSelectCarDetail = clytSelectCarDetail;
    this.rvSelectCar = rvSelectCar;
    this.tvClear = tvClear;
    this.tvSelectDetailNum = tvSelectDetailNum;
    this.view40 = view40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attachToParent true requires a non-null parent, because the add
    // happens after inflation.
    View root = inflater.inflate(R.layout.view_select_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCarDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    missingId: {
      // This field needs no lookup because the root itself fills that role. The cast runs before
      // any child check, so a root that is not a ConstraintLayout fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout clytSelectCarDetail = (ConstraintLayout) rootView;

      // Lookups run in the order rv_select_car, tv_clear, tv_select_detail_num, view40. If both
      // tv_clear and view40 are missing, only tv_clear is named in the exception.
      id = R.id.rv_select_car;
      RecyclerView rvSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_select_detail_num;
      TextView tvSelectDetailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDetailNum == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      // The root is passed as both rootView and clytSelectCarDetail, so changes made through
      // either field affect the same view.
      return new ViewSelectCarDetailBinding((ConstraintLayout) rootView, clytSelectCarDetail,
          rvSelectCar, tvClear, tvSelectDetailNum, view40);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
