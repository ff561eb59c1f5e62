/*
 * Gives typed access to the activity_notice_list layout. inflate builds the tree, and bind finds
 * the list, the refresh layout and the title by id under the root. The three views are then handed
 * to the private constructor. Callers reach the views through the public final fields and show the
 * tree through getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_notice_list: a ConstraintLayout root and 3 required views. Created only by
 * bind, so every field is non-null.
 */
public final class ActivityNoticeListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the three public fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by bind from the lookup of rv_notice_list.
   */
  @NonNull
  public final RecyclerView rvNoticeList;

  /**
   * Set once by bind from the lookup of srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleView titleViewNoticeList;

  /**
   * Private, so only bind, after checking each child for null, can create one.
   */
  private ActivityNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNoticeList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleView titleViewNoticeList) {
    this.rootView = rootView;
    this.rvNoticeList = rvNoticeList;
    this.srlRefresh = srlRefresh;
    this.titleViewNoticeList = titleViewNoticeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent contributes only layout params; the attach step is
    // explicit below.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Lookups run in the order listed; if both srl_refresh and titleView_notice_list are missing,
    // only srl_refresh is reported.
    missingId: {
      id = R.id.rv_notice_list;
      RecyclerView rvNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.titleView_notice_list;
      TitleView titleViewNoticeList = ViewBindings.findChildViewById(rootView, id);
      if (titleViewNoticeList == null) {
        break missingId;
      }

      // Casting after all lookups means a wrong root type surfaces as ClassCastException, not as a
      // missing-view error.
      return new ActivityNoticeListBinding((ConstraintLayout) rootView, rvNoticeList, srlRefresh,
          titleViewNoticeList);
    }
    // id still holds the last id tried, so the message names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
