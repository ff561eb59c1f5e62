/*
 * Binds the dialog_car_info_select layout to a ConstraintLayout root, a RequiredTextView, a
 * RecyclerView and two TextViews. The inflate methods inflate the layout detached and, when asked,
 * add the root to the parent themselves, then defer to bind. bind looks up the four children in
 * declaration order and constructs the binding only when every one is found; otherwise it throws,
 * naming the first absent id.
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
import cn.selsalia.cargoownerclient.view.RequiredTextView;

public final class DialogCarInfoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RequiredTextView rtvCarInfoSelectTitle;

  /**
   * The RecyclerView is handed over as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvCarInfoSelect;

  @NonNull
  public final TextView tvCarInfoCancel;

  @NonNull
  public final TextView tvCarInfoOk;

  private DialogCarInfoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RequiredTextView rtvCarInfoSelectTitle, @NonNull RecyclerView rvCarInfoSelect,
      @NonNull TextView tvCarInfoCancel, @NonNull TextView tvCarInfoOk) {
    this.rootView = rootView;
    this.rtvCarInfoSelectTitle = rtvCarInfoSelectTitle;
    this.rvCarInfoSelect = rvCarInfoSelect;
    this.tvCarInfoCancel = tvCarInfoCancel;
    this.tvCarInfoOk = tvCarInfoOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share this call, so the missing-view check also applies to freshly
    // inflated layouts.
    return bind(root);
  }

  @NonNull
  public static DialogCarInfoSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rtv_car_info_select_title;
      RequiredTextView rtvCarInfoSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtvCarInfoSelectTitle == null) {
        break missingId;
      }

      id = R.id.rv_car_info_select;
      RecyclerView rvCarInfoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvCarInfoSelect == null) {
        break missingId;
      }

      id = R.id.tv_car_info_cancel;
      TextView tvCarInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_info_ok;
      TextView tvCarInfoOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoOk == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the root element of the layout to be one; any other
      // root type throws ClassCastException here.
      return new DialogCarInfoSelectBinding((ConstraintLayout) rootView, rtvCarInfoSelectTitle,
          rvCarInfoSelect, tvCarInfoCancel, tvCarInfoOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
