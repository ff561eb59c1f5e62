/*
 * Ties the activity_unpay layout, a LinearLayout root with a submit button, a list and a refresh
 * layout, to typed fields. inflate creates the tree and hands its root to bind. bind resolves the
 * three views by id and builds the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first one it could not find.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUnpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvWaybillList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private ActivityUnpayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rvWaybillList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvWaybillList = rvWaybillList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes stay unresolved until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_unpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_waybill_list;
      RecyclerView rvWaybillList = ViewBindings.findChildViewById(rootView, id);
      if (rvWaybillList == null) {
        break missingId;
      }

      // Any descendant of the root with this id is accepted, so the list's position inside or
      // outside the refresh layout does not affect its lookup.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another class throws ClassCastException after all
      // three lookups succeed.
      return new ActivityUnpayBinding((LinearLayout) rootView, btnSubmit, rvWaybillList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
