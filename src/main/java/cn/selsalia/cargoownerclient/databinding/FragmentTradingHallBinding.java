/*
 * Binds the fragment_trading_hall layout, whose root is a FrameLayout, to five typed view fields.
 * Both inflate overloads create the view tree and pass its root to bind. bind looks up the tab
 * layout, title view, banner, send text and pager in a fixed order, and the private constructor
 * only runs once all five are found. Callers then use the fields directly and getRoot for the tree
 * itself.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;
import cn.selsalia.cargoownerclient.view.textbanner.TextBannerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Immutable once built: each reference is final and no method changes it.
 */
public final class FragmentTradingHallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private FragmentTradingHallBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull TitleView titleView, @NonNull TextBannerView tvBanner, @NonNull TextView tvSend,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.tvBanner = tvBanner;
    this.tvSend = tvSend;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradingHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradingHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by hand afterwards so that
    // the value passed to bind is the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_trading_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradingHallBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order written, and the first null leaves the block. If tv_send is
    // missing, tabLayout, titleView and tvBanner are found first, the break happens with id set to
    // R.id.tv_send, and that name appears in the exception.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be that type; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new FragmentTradingHallBinding((FrameLayout) rootView, tabLayout, titleView, tvBanner,
          tvSend, viewpager);
    }
    // id is always assigned before any break, so it names exactly the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
