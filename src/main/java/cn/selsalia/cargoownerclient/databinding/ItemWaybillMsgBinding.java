/*
 * Binds the item_waybill_msg layout, a ConstraintLayout row, to typed fields for agree and refuse
 * buttons, a Group, before and after labels and amounts, reason texts, content and date labels,
 * and a plain View. The inflate overloads build the tree and hand it to bind. bind resolves all
 * thirteen children in a fixed order and either returns a binding with every field non-null or
 * throws naming the first absent id, so callers need no null checks on these fields.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemWaybillMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMsgAgree;

  @NonNull
  public final Button btnMsgRefuse;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together, so changing
   * this one field shows or hides that whole set at once. Which views it lists is set in the
   * layout.
   */
  @NonNull
  public final Group groupChangeMoney;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvChangeAfterMoney;

  @NonNull
  public final TextView tvChangeBeforeMoney;

  @NonNull
  public final TextView tvChangeReason;

  @NonNull
  public final TextView tvReasonType;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvWaybillMsgItemContent;

  @NonNull
  public final TextView tvWaybillMsgItemDate;

  /**
   * Bound from the id named view. Its type is plain View, so no widget-specific methods are
   * available without a cast.
   */
  @NonNull
  public final View view;

  private ItemWaybillMsgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnMsgAgree,
      @NonNull Button btnMsgRefuse, @NonNull Group groupChangeMoney, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvChangeAfterMoney,
      @NonNull TextView tvChangeBeforeMoney, @NonNull TextView tvChangeReason,
      @NonNull TextView tvReasonType, @NonNull TextView tvRejectReason,
      @NonNull TextView tvWaybillMsgItemContent, @NonNull TextView tvWaybillMsgItemDate,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnMsgAgree = btnMsgAgree;
    this.btnMsgRefuse = btnMsgRefuse;
    this.groupChangeMoney = groupChangeMoney;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvChangeAfterMoney = tvChangeAfterMoney;
    this.tvChangeBeforeMoney = tvChangeBeforeMoney;
    this.tvChangeReason = tvChangeReason;
    this.tvReasonType = tvReasonType;
    this.tvRejectReason = tvRejectReason;
    this.tvWaybillMsgItemContent = tvWaybillMsgItemContent;
    this.tvWaybillMsgItemDate = tvWaybillMsgItemDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. The parent only supplies layout parameters, and
    // the later addView does the attaching, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_waybill_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block works as an early exit. id is updated before every lookup, so after a
    // break it holds the id that came back null, and the code after the block turns it into a
    // resource name for the message.
    missingId: {
      id = R.id.btn_msg_agree;
      // findChildViewById searches the root's descendants, not the root itself, so these ids must
      // sit on children of the ConstraintLayout.
      Button btnMsgAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgAgree == null) {
        break missingId;
      }

      id = R.id.btn_msg_refuse;
      Button btnMsgRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgRefuse == null) {
        break missingId;
      }

      id = R.id.group_change_money;
      Group groupChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_change_after_money;
      TextView tvChangeAfterMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAfterMoney == null) {
        break missingId;
      }

      id = R.id.tv_change_before_money;
      TextView tvChangeBeforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBeforeMoney == null) {
        break missingId;
      }

      id = R.id.tv_change_reason;
      TextView tvChangeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_type;
      TextView tvReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_waybill_msg_item_content;
      TextView tvWaybillMsgItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillMsgItemContent == null) {
        break missingId;
      }

      id = R.id.tv_waybill_msg_item_date;
      TextView tvWaybillMsgItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillMsgItemDate == null) {
        break missingId;
      }

      // This view is checked last, so if both an earlier child and this one are missing, only the
      // earlier id is reported. For example, a tree lacking btn_msg_refuse and view fails on
      // btn_msg_refuse.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemWaybillMsgBinding((ConstraintLayout) rootView, btnMsgAgree, btnMsgRefuse,
          groupChangeMoney, tvAfter, tvBefore, tvChangeAfterMoney, tvChangeBeforeMoney,
          tvChangeReason, tvReasonType, tvRejectReason, tvWaybillMsgItemContent,
          tvWaybillMsgItemDate, view);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message pinpoints
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
