/*
 * Binds the fragment_waybill layout, whose root is a ConstraintLayout, to a CustomSearchView, a
 * TabLayout, a count TextView and a ViewPager2. Both inflate overloads create the view tree and
 * hand its root to bind. bind locates the four children in order and builds the binding once all
 * are present. Callers read the fields directly, and getRoot returns the tree's root for attaching
 * or returning from a fragment.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.CustomSearchView;

import com.google.android.material.tabs.TabLayout;

/**
 * Immutable holder: every reference is final and is set only in the private constructor.
 */
public final class FragmentWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSearchView searchTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvWaybillCount;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private so that construction goes through bind, which ensures all four arguments are non-null.
   */
  private FragmentWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSearchView searchTitle, @NonNull TabLayout tabLayout,
      @NonNull TextView tvWaybillCount, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.searchTitle = searchTitle;
    this.tabLayout = tabLayout;
    this.tvWaybillCount = tvWaybillCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives layout params for parent and returns the
    // layout's own root, which is then attached only if requested.
    View root = inflater.inflate(R.layout.fragment_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A missing view breaks out of this block at its own check. For example, if tv_waybill_count
    // is absent, search_title and tabLayout have been found, id is R.id.tv_waybill_count, and
    // viewpager is not looked up.
    missingId: {
      id = R.id.search_title;
      CustomSearchView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_waybill_count;
      TextView tvWaybillCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the root must be a ConstraintLayout for the cast to
      // pass.
      return new FragmentWaybillBinding((ConstraintLayout) rootView, searchTitle, tabLayout,
          tvWaybillCount, viewpager);
    }
    // Only reached after a break; the resource name of the last ID tried identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
