/*
 * Binds the activity_batch_transfer_order layout, rooted in a LinearLayout, to a button, a
 * RecyclerView, a SmartRefreshLayout and a TitleView. Both inflate overloads create the tree and
 * pass it to bind. bind checks the four ids in a fixed order and builds the object only after all
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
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
import cn.selsalia.cargoownerclient.view.TitleView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBatchTransferOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvBatchApply;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind alone creates instances, and each field is non-null by the time the
   * constructor runs.
   */
  private ActivityBatchTransferOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull RecyclerView rvBatchApply,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvBatchApply = rvBatchApply;
    this.srlRefresh = srlRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchTransferOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays unattached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchTransferOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.activity_batch_transfer_order, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchTransferOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // The search covers descendants of rootView only and returns null when rootView is not a
      // ViewGroup, so such a root fails here, naming btn_next.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_batch_apply;
      RecyclerView rvBatchApply = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchApply == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // The inferred type means a view with this id that is not a SmartRefreshLayout throws
      // ClassCastException rather than yielding null.
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; the argument order must match the constructor's
      // parameters.
      return new ActivityBatchTransferOrderBinding((LinearLayout) rootView, btnNext, rvBatchApply,
          srlRefresh, titleView);
    }
    // Reached only via break, with id set to the failed lookup; with both srl_refresh and
    // titleView absent, srl_refresh is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
