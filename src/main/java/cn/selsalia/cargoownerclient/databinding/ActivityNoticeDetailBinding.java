/*
 * Gives typed access to the activity_notice_detail layout. inflate builds the tree and hands its
 * root to bind, which finds the single required child and builds the binding. Callers then use the
 * public field and getRoot.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Binding for activity_notice_detail: a ConstraintLayout root and 1 required view. Created only by
 * bind, so every field is non-null.
 */
public final class ActivityNoticeDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; titleViewNoticeDetail is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleViewNoticeDetail;

  /**
   * Private, so bind's null check always runs before an instance exists.
   */
  private ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleViewNoticeDetail) {
    this.rootView = rootView;
    this.titleViewNoticeDetail = titleViewNoticeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // With one lookup, the break can only come from titleView_notice_detail being absent.
    missingId: {
      id = R.id.titleView_notice_detail;
      TitleView titleViewNoticeDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewNoticeDetail == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, titleViewNoticeDetail);
    }
    // getResourceName turns the failed id into its package:id/titleView_notice_detail form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
