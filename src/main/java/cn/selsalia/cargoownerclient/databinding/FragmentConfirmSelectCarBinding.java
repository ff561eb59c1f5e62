/*
 * Binds the fragment_confirm_select_car layout: it inflates it or takes a given root, then
 * resolves an OK button, a car list, a title view and a count text by id into public fields. Every
 * inflate path ends in bind, so an instance exists only when all four children are found and the
 * root is a ConstraintLayout. A missing child raises an exception that names it.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentConfirmSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSelectNum;

  private FragmentConfirmSelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull RecyclerView rvCar, @NonNull TitleView titleView,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rvCar = rvCar;
    this.titleView = titleView;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so root is the
    // layout itself and bind can cast it. parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmSelectCarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Ids are tried in the order btn_ok, rv_car, titleView, tv_select_num. If only the last is
    // absent, the first three lookups succeed and the message names tv_select_num.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new FragmentConfirmSelectCarBinding((ConstraintLayout) rootView, btnOk, rvCar,
          titleView, tvSelectNum);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
