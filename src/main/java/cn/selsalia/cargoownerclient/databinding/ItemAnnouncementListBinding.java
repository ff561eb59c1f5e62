/*
 * Holds the three TextViews of one item_announcement_list row under a ConstraintLayout root.
 * inflate loads the layout and passes the root to bind, which finds the time, title and
 * notice-state views in that order and builds the binding. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so a built binding never has a null field.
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

import cn.selsalia.cargoownerclient.R;

public final class ItemAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnnouncementItemTime;

  @NonNull
  public final TextView tvAnnouncementItemTitle;

  @NonNull
  public final TextView tvNoticeState;

  private ItemAnnouncementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAnnouncementItemTime, @NonNull TextView tvAnnouncementItemTitle,
      @NonNull TextView tvNoticeState) {
    this.rootView = rootView;
    this.tvAnnouncementItemTime = tvAnnouncementItemTime;
    this.tvAnnouncementItemTitle = tvAnnouncementItemTitle;
    this.tvNoticeState = tvNoticeState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still sizes the root from parent's layout params;
    // attaching happens only below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_announcement_item_time;
      // findChildViewById searches under rootView, and its result is cast to TextView on
      // assignment, so a view with this id but another type throws ClassCastException rather than
      // reaching the null check.
      TextView tvAnnouncementItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementItemTime == null) {
        break missingId;
      }

      id = R.id.tv_announcement_item_title;
      TextView tvAnnouncementItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice_state;
      TextView tvNoticeState = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeState == null) {
        break missingId;
      }

      return new ItemAnnouncementListBinding((ConstraintLayout) rootView, tvAnnouncementItemTime,
          tvAnnouncementItemTitle, tvNoticeState);
    }
    // getResourceName gives the full package:type/entry name, so when only the last lookup fails
    // the message ends in id/tv_notice_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
