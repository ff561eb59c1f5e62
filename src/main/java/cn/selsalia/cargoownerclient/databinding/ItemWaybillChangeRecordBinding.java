/*
 * Gives typed access to the children of the item_waybill_change_record layout, so callers can fill
 * in one record's texts and reach its two buttons. Both inflate overloads produce the root and
 * pass it to bind. bind resolves each child by id, treats the root itself as
 * clytWaybillDetailInfo, and builds the binding through the private constructor. The first child
 * that cannot be found aborts binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemWaybillChangeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clytWaybillDetailInfo, so the two fields always
   * point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecordAgree;

  @NonNull
  public final Button btnRecordReject;

  /**
   * Never searched for by id: bind takes it from the root by casting, so it cannot cause a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout clytWaybillDetailInfo;

  /**
   * textView24 and textView25 are required like every other child, and a layout without them
   * cannot be bound.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  /**
   * The before and after money views are separate from tvBefore and tvAfter, and all four must be
   * present.
   */
  @NonNull
  public final TextView tvChangeAfterMoney;

  @NonNull
  public final TextView tvChangeBeforeMoney;

  @NonNull
  public final TextView tvReasonType;

  @NonNull
  public final TextView tvRecordReason;

  @NonNull
  public final TextView tvRecordState;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordType;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejectReason;

  /**
   * A plain View, found by id like the others, which offers only base View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the root twice, once as rootView and once as clytWaybillDetailInfo, because bind passes
   * the cast root for both.
   */
  private ItemWaybillChangeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecordAgree, @NonNull Button btnRecordReject,
      @NonNull ConstraintLayout clytWaybillDetailInfo, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView tvAfter, @NonNull TextView tvBefore,
      @NonNull TextView tvChangeAfterMoney, @NonNull TextView tvChangeBeforeMoney,
      @NonNull TextView tvReasonType, @NonNull TextView tvRecordReason,
      @NonNull TextView tvRecordState, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordType, @NonNull TextView tvReject, @NonNull TextView tvRejectReason,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRecordAgree = btnRecordAgree;
    this.btnRecordReject = btnRecordReject;
    this.clytWaybillDetailInfo = clytWaybillDetailInfo;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvChangeAfterMoney = tvChangeAfterMoney;
    this.tvChangeBeforeMoney = tvChangeBeforeMoney;
    this.tvReasonType = tvReasonType;
    this.tvRecordReason = tvRecordReason;
    this.tvRecordState = tvRecordState;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordType = tvRecordType;
    this.tvReject = tvReject;
    this.tvRejectReason = tvRejectReason;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers attach or recycle this view, and clytWaybillDetailInfo refers to it as well.
    return rootView;
  }

  @NonNull
  public static ItemWaybillChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. A true
    // attachToParent is handled through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waybill_change_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillChangeRecordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent child stops the search. For example, if
      // tv_reject is missing, every lookup before it has already succeeded, id holds tv_reject,
      // and view_line is never searched.
      id = R.id.btn_record_agree;
      Button btnRecordAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAgree == null) {
        break missingId;
      }

      id = R.id.btn_record_reject;
      Button btnRecordReject = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordReject == null) {
        break missingId;
      }

      // Uses the root directly rather than an id lookup, so this step can only fail through
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout clytWaybillDetailInfo = (ConstraintLayout) rootView;

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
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

      id = R.id.tv_reason_type;
      TextView tvReasonType = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonType == null) {
        break missingId;
      }

      id = R.id.tv_record_reason;
      TextView tvRecordReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordReason == null) {
        break missingId;
      }

      id = R.id.tv_record_state;
      TextView tvRecordState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordState == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_type;
      TextView tvRecordType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      // This is the last lookup. A non-null result here means all sixteen searched children exist.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter, and it is the same object already
      // held in clytWaybillDetailInfo.
      return new ItemWaybillChangeRecordBinding((ConstraintLayout) rootView, btnRecordAgree,
          btnRecordReject, clytWaybillDetailInfo, textView24, textView25, tvAfter, tvBefore,
          tvChangeAfterMoney, tvChangeBeforeMoney, tvReasonType, tvRecordReason, tvRecordState,
          tvRecordTime, tvRecordType, tvReject, tvRejectReason, viewLine);
    }
    // Resolves the id left over from the break into its resource name, so the thrown message
    // identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
