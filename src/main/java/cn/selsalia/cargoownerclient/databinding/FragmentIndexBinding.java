/*
 * Gives typed access to the views of the fragment_index layout. inflate builds the tree and hands
 * the root to bind, which finds six children by id and passes them to the private constructor.
 * Callers then read the views from the public final fields and show the tree through getRoot.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.textbanner.TextBannerView;

import com.youth.banner.Banner;

/**
 * Binding for fragment_index: a ConstraintLayout root and 6 required views. Created only by bind,
 * so every field is non-null.
 */
public final class FragmentIndexBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the six public fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupNotice;

  @NonNull
  public final ImageView ivIndexNoticeRightArrow;

  /**
   * Typed as plain View, so only the methods of View are available on it without a cast.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextBannerView tvBanner;

  /**
   * Private, so every instance comes from bind with all six children found.
   */
  private FragmentIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull Group groupNotice, @NonNull ImageView ivIndexNoticeRightArrow,
      @NonNull View placeholderView, @NonNull RecyclerView rvIndex,
      @NonNull TextBannerView tvBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.groupNotice = groupNotice;
    this.ivIndexNoticeRightArrow = ivIndexNoticeRightArrow;
    this.placeholderView = placeholderView;
    this.rvIndex = rvIndex;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id stays outside the labelled block so the error path can report which lookup broke out;
    // lookups run in the order written.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.group_notice;
      // The lookup for group_notice returns the Group helper itself, not the views it references.
      Group groupNotice = ViewBindings.findChildViewById(rootView, id);
      if (groupNotice == null) {
        break missingId;
      }

      id = R.id.iv_index_notice_right_arrow;
      ImageView ivIndexNoticeRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexNoticeRightArrow == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rv_index;
      RecyclerView rvIndex = ViewBindings.findChildViewById(rootView, id);
      if (rvIndex == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      TextBannerView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it happens only
      // after all six lookups succeed.
      return new FragmentIndexBinding((ConstraintLayout) rootView, banner, groupNotice,
          ivIndexNoticeRightArrow, placeholderView, rvIndex, tvBanner);
    }
    // For example, if rv_index is missing, the earlier four lookups have already succeeded, id
    // holds R.id.rv_index, and the message ends with its package:id/rv_index name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
