/*
 * Binds the fragment_complaint layout, whose ConstraintLayout root holds a RecyclerView, a
 * SmartRefreshLayout, a TextView and a TitleView, each kept as a final reference. inflate builds
 * the tree, and bind resolves the four ids in order, then either constructs the object or throws
 * with the name of the first id not found.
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
import cn.selsalia.cargoownerclient.view.TitleView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComplaint;

  /**
   * SmartRefreshLayout comes from an outside library. bind checks only that a view of that class
   * exists under srl_refresh, not where it sits relative to rv_complaint.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TitleView titleViewComplaint;

  private FragmentComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComplaint, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView textView12, @NonNull TitleView titleViewComplaint) {
    this.rootView = rootView;
    this.rvComplaint = rvComplaint;
    this.srlRefresh = srlRefresh;
    this.textView12 = textView12;
    this.titleViewComplaint = titleViewComplaint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws NullPointerException at addView. Inflation itself never
   * attaches, so the return stays the layout root that bind casts.
   */
  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // A break from here skips the return, leaving id on the failed lookup.
    missingId: {
      id = R.id.rv_complaint;
      RecyclerView rvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaint == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.titleView_complaint;
      TitleView titleViewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (titleViewComplaint == null) {
        break missingId;
      }

      return new FragmentComplaintBinding((ConstraintLayout) rootView, rvComplaint, srlRefresh,
          textView12, titleViewComplaint);
    }
    // For example, if only textView12 is missing, two lookups pass and the message names
    // id/textView12 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
