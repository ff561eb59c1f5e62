/*
 * Ties the transport-info layout to typed fields. That layout is a LinearLayout root holding a
 * refresh layout, a list, a checkbox, a revoke button, a bottom bar and several text views.
 * inflate builds the view tree and hands its root to bind. bind resolves all thirteen required
 * descendants by id in a fixed order and builds the binding only when every one is present. Each
 * field is set once in the private constructor and none can be null, so callers may use them
 * without checks for the binding's whole life.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTransportInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvTransportInfo;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvDriverMoney;

  @NonNull
  public final TextView tvLoadData;

  @NonNull
  public final TextView tvLossData;

  @NonNull
  public final TextView tvPlatMoney;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnloadData;

  /**
   * Private so that instances come only from bind, which has already confirmed each argument was
   * found; the stored root is the same object bind was given.
   */
  private ActivityTransportInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRevoke,
      @NonNull CheckBox cbSelect, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvTransportInfo, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleView titleView, @NonNull TextView tvAllCount, @NonNull TextView tvDriverMoney,
      @NonNull TextView tvLoadData, @NonNull TextView tvLossData, @NonNull TextView tvPlatMoney,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvUnloadData) {
    this.rootView = rootView;
    this.btnRevoke = btnRevoke;
    this.cbSelect = cbSelect;
    this.llBottom = llBottom;
    this.rvTransportInfo = rvTransportInfo;
    this.srlRefresh = srlRefresh;
    this.titleView = titleView;
    this.tvAllCount = tvAllCount;
    this.tvDriverMoney = tvDriverMoney;
    this.tvLoadData = tvLoadData;
    this.tvLossData = tvLossData;
    this.tvPlatMoney = tvPlatMoney;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnloadData = tvUnloadData;
  }

  /**
   * Hands back the root typed as LinearLayout, the view a caller shows for this screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the layout root's layout_ attributes are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; the parent, if any,
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_transport_info, parent, false);
    // Only when asked is the root added, as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest. With both btn_revoke and cb_select absent, for instance, it names btn_revoke.
      id = R.id.btn_revoke;
      // findChildViewById returns whatever type the variable asks for. A view with this id but of
      // another class therefore throws ClassCastException instead of reaching the null check.
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_transport_info;
      // The list is searched from the root, not from srl_refresh, so it is found at any depth
      // below the root wherever it is nested.
      RecyclerView rvTransportInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTransportInfo == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_driver_money;
      TextView tvDriverMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMoney == null) {
        break missingId;
      }

      id = R.id.tv_load_data;
      TextView tvLoadData = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadData == null) {
        break missingId;
      }

      id = R.id.tv_loss_data;
      TextView tvLossData = ViewBindings.findChildViewById(rootView, id);
      if (tvLossData == null) {
        break missingId;
      }

      id = R.id.tv_plat_money;
      TextView tvPlatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_unload_data;
      TextView tvUnloadData = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. rootView and getRoot are then the same object that
      // was passed to bind.
      return new ActivityTransportInfoBinding((LinearLayout) rootView, btnRevoke, cbSelect,
          llBottom, rvTransportInfo, srlRefresh, titleView, tvAllCount, tvDriverMoney, tvLoadData,
          tvLossData, tvPlatMoney, tvTotalMoney, tvUnloadData);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
