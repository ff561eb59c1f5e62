/*
 * Inflates or wraps the activity_homepage layout and holds typed references to its root
 * LinearLayout, an inner LinearLayout, a TextView, a TabLayout and a ViewPager2, all resolved by
 * id in bind. inflate builds the view tree and hands it straight to bind. bind can also be called
 * on a tree inflated elsewhere, as long as its root is a LinearLayout and all four ids are present
 * below it.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEntAuth;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEntAuth;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityHomepageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEntAuth, @NonNull TabLayout tabLayout, @NonNull TextView tvEntAuth,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llEntAuth = llEntAuth;
    this.tabLayout = tabLayout;
    this.tvEntAuth = tvEntAuth;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, and its own layout
    // attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. When several ids are absent, only
    // the earliest one in this sequence reaches the exception.
    missingId: {
      id = R.id.ll_ent_auth;
      LinearLayout llEntAuth = ViewBindings.findChildViewById(rootView, id);
      if (llEntAuth == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ent_auth;
      TextView tvEntAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvEntAuth == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root is cast, so a root that is not
      // a LinearLayout throws ClassCastException.
      return new ActivityHomepageBinding((LinearLayout) rootView, llEntAuth, tabLayout, tvEntAuth,
          viewpager);
    }
    // getResourceName yields "package:type/entry", for example
    // "cn.selsalia.cargoownerclient:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract, so callers never
    // need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
