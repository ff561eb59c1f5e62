/*
 * Binds the fragment_complaint_result layout, holding final references to its ConstraintLayout
 * root, a RecyclerView and a TitleView. inflate builds the tree, and bind looks both ids up in
 * order, then either constructs the object or throws with the name of the first one missing.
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

public final class FragmentComplaintResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComplaintResult;

  @NonNull
  public final TitleView titleViewComplaintResult;

  /**
   * Private, and bind calls it only after both lookups returned views.
   */
  private FragmentComplaintResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComplaintResult, @NonNull TitleView titleViewComplaintResult) {
    this.rootView = rootView;
    this.rvComplaintResult = rvComplaintResult;
    this.titleViewComplaintResult = titleViewComplaintResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root. It is added to parent
   * afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // With only two lookups, the error path names rv_complaint_result if that id is missing, and
    // titleView_complaint_result otherwise.
    missingId: {
      id = R.id.rv_complaint_result;
      RecyclerView rvComplaintResult = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintResult == null) {
        break missingId;
      }

      id = R.id.titleView_complaint_result;
      TitleView titleViewComplaintResult = ViewBindings.findChildViewById(rootView, id);
      if (titleViewComplaintResult == null) {
        break missingId;
      }

      return new FragmentComplaintResultBinding((ConstraintLayout) rootView, rvComplaintResult,
          titleViewComplaintResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller always receives a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
