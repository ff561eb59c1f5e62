/*
 * Ties the trunk-info layout, a ConstraintLayout root with a list and a title bar, to typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up both children by id
 * and only then calls the private constructor, so a returned binding never holds a null view.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityTrunkInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrunkInfo;

  @NonNull
  public final TitleView titleViewTrunkInfo;

  private ActivityTrunkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrunkInfo, @NonNull TitleView titleViewTrunkInfo) {
    this.rootView = rootView;
    this.rvTrunkInfo = rvTrunkInfo;
    this.titleViewTrunkInfo = titleViewTrunkInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrunkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrunkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent is used only for
    // LayoutParams and for the explicit add below.
    View root = inflater.inflate(R.layout.activity_trunk_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrunkInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The list is checked before the title view, so if both are missing the exception names
      // rv_trunk_info.
      id = R.id.rv_trunk_info;
      RecyclerView rvTrunkInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTrunkInfo == null) {
        break missingId;
      }

      id = R.id.titleView_trunk_info;
      TitleView titleViewTrunkInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTrunkInfo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root throws ClassCastException, even
      // though both children were already found.
      return new ActivityTrunkInfoBinding((ConstraintLayout) rootView, rvTrunkInfo,
          titleViewTrunkInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
