/*
 * Binds the activity_batch_apply_pay layout, rooted in a LinearLayout, to a button, a RecyclerView
 * and a TitleView. inflate produces the tree and hands it to bind. bind looks the three ids up in
 * order and builds the object only when all are present. Otherwise it throws, naming the first
 * missing id.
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

public final class ActivityBatchApplyPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvBatchApply;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so bind alone constructs instances and all three fields are non-null when it does.
   */
  private ActivityBatchApplyPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView rvBatchApply, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rvBatchApply = rvBatchApply;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchApplyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchApplyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_batch_apply_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchApplyPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_next and rv_batch_apply also appear in other layouts; the search is confined to
      // rootView's descendants, so only this layout's views match.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rv_batch_apply;
      RecyclerView rvBatchApply = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchApply == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new ActivityBatchApplyPayBinding((LinearLayout) rootView, btnNext, rvBatchApply,
          titleView);
    }
    // id holds the lookup that failed; e.g. if only titleView is absent, the message names
    // titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
