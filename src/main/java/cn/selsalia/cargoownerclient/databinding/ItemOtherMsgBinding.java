/*
 * Binds the item_other_msg layout, a ConstraintLayout with two text views for an item's content
 * and date. inflate builds the view detached, attaches it only on request, and defers to bind,
 * which resolves both children by id and throws if either is absent.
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

public final class ItemOtherMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOtherMsgItemContent;

  @NonNull
  public final TextView tvOtherMsgItemDate;

  private ItemOtherMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOtherMsgItemContent, @NonNull TextView tvOtherMsgItemDate) {
    this.rootView = rootView;
    this.tvOtherMsgItemContent = tvOtherMsgItemContent;
    this.tvOtherMsgItemDate = tvOtherMsgItemDate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_msg, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMsgBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Content is checked before date, so a layout missing both reports tv_other_msg_item_content;
    // the date lookup runs only after the content view is found.
    missingId: {
      id = R.id.tv_other_msg_item_content;
      TextView tvOtherMsgItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMsgItemContent == null) {
        break missingId;
      }

      id = R.id.tv_other_msg_item_date;
      TextView tvOtherMsgItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMsgItemDate == null) {
        break missingId;
      }

      return new ItemOtherMsgBinding((ConstraintLayout) rootView, tvOtherMsgItemContent,
          tvOtherMsgItemDate);
    }
    // getResourceName turns the numeric id into its full resource name, so when only the date view
    // is absent the message ends with id/tv_other_msg_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
