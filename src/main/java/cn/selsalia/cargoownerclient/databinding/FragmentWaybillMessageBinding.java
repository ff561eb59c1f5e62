/*
 * Binds the fragment_waybill_message layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. inflate loads the layout and passes the root to bind. bind looks up only the
 * RecyclerView by id, and a missing one ends in a NullPointerException naming that id.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaybillMessageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvWaybillMsg;

  /**
   * Refers to the same object as rootView, since the refresh layout is the root.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentWaybillMessageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvWaybillMsg, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvWaybillMsg = rvWaybillMsg;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waybill_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_waybill_msg;
      RecyclerView rvWaybillMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvWaybillMsg == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than looked up and can never
      // be reported missing; a root of another type throws ClassCastException here.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWaybillMessageBinding((SmartRefreshLayout) rootView, rvWaybillMsg,
          srlRefresh);
    }
    // Only rv_waybill_msg can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
