/*
 * Holds typed references to the views of the order detail layout, so callers reach them without
 * repeated lookups. Callers get an instance either from inflate, which builds the layout and then
 * calls bind, or from bind directly on a view tree they already have. bind resolves all
 * forty-seven child views by id in a fixed order and builds the object only once every one is
 * found; otherwise it throws, naming the first id that was absent. Every field is set once in the
 * constructor, so the references stay tied to one inflated tree for the binding's whole lifetime.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Implements ViewBinding so code that only knows that interface can still ask for the root through
 * getRoot; the constructor is private, so instances come only from bind.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the
   * bound view to that type, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference; a ConstraintLayout Barrier takes its position from the
   * views it references, and those are not changed here.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Each public field is final and is non-null once the constructor returns, because bind passes
   * in only views it has already found.
   */
  @NonNull
  public final ConstraintLayout clytWaybillDetailInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * one shows or hides that whole set at once; groupInsuranceType and groupTime behave the same
   * way.
   */
  @NonNull
  public final Group groupCycle;

  @NonNull
  public final Group groupInsuranceType;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Both RecyclerView fields display no items until a caller attaches an adapter; the binding
   * supplies only the reference.
   */
  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RecyclerView recyclerName;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textViewCalculateMethod;

  @NonNull
  public final TextView textViewCar;

  @NonNull
  public final TextView textViewEnd;

  @NonNull
  public final TextView textViewGoods;

  @NonNull
  public final TextView textViewInsurance;

  @NonNull
  public final TextView textViewLoadTime;

  @NonNull
  public final TextView textViewPriceMethod;

  @NonNull
  public final TextView textViewService;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewUnitPrice;

  /**
   * Typed as TitleView, so the lookup in bind casts to that class and fails with a
   * ClassCastException if the view under this id is of another type.
   */
  @NonNull
  public final TitleView titleViewWaybillDetail;

  @NonNull
  public final TextView tvCalculateMethod;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsValue;

  @NonNull
  public final TextView tvGoodsvalueHint;

  @NonNull
  public final TextView tvInsuranceType;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvOrderRemarks;

  @NonNull
  public final TextView tvOriginNumber;

  @NonNull
  public final TextView tvPaymentCycle;

  @NonNull
  public final TextView tvPriceMethod;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSendRemarks;

  @NonNull
  public final TextView tvServiceState;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWaybillNumber;

  @NonNull
  public final TextView tvWaybillState;

  /**
   * Fields typed as plain View need only exist under their ids; every view is a View, so for these
   * bind checks presence and never type.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view37;

  @NonNull
  public final View view9;

  /**
   * Many parameters share a type, so the argument order in the call from bind must match this list
   * exactly; a swap would still compile but wire the wrong view to a field.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clytWaybillDetailInfo, @NonNull Group groupCycle,
      @NonNull Group groupInsuranceType, @NonNull Group groupTime, @NonNull ImageView ivCopy,
      @NonNull RecyclerView recyclerAddress, @NonNull RecyclerView recyclerName,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView61,
      @NonNull TextView textViewCalculateMethod, @NonNull TextView textViewCar,
      @NonNull TextView textViewEnd, @NonNull TextView textViewGoods,
      @NonNull TextView textViewInsurance, @NonNull TextView textViewLoadTime,
      @NonNull TextView textViewPriceMethod, @NonNull TextView textViewService,
      @NonNull TextView textViewStart, @NonNull TextView textViewUnitPrice,
      @NonNull TitleView titleViewWaybillDetail, @NonNull TextView tvCalculateMethod,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCountdownTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsValue,
      @NonNull TextView tvGoodsvalueHint, @NonNull TextView tvInsuranceType,
      @NonNull TextView tvLoadTime, @NonNull TextView tvOrderRemarks,
      @NonNull TextView tvOriginNumber, @NonNull TextView tvPaymentCycle,
      @NonNull TextView tvPriceMethod, @NonNull TextView tvPush, @NonNull TextView tvSendRemarks,
      @NonNull TextView tvServiceState, @NonNull TextView tvStartTime,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvWaybillNumber,
      @NonNull TextView tvWaybillState, @NonNull View view10, @NonNull View view11,
      @NonNull View view37, @NonNull View view9) {
    // Fields are assigned here and nowhere else, which is what lets them be final.
    this.rootView = rootView;
    this.barrier = barrier;
    this.clytWaybillDetailInfo = clytWaybillDetailInfo;
    this.groupCycle = groupCycle;
    this.groupInsuranceType = groupInsuranceType;
    this.groupTime = groupTime;
    this.ivCopy = ivCopy;
    this.recyclerAddress = recyclerAddress;
    this.recyclerName = recyclerName;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView61 = textView61;
    this.textViewCalculateMethod = textViewCalculateMethod;
    this.textViewCar = textViewCar;
    this.textViewEnd = textViewEnd;
    this.textViewGoods = textViewGoods;
    this.textViewInsurance = textViewInsurance;
    this.textViewLoadTime = textViewLoadTime;
    this.textViewPriceMethod = textViewPriceMethod;
    this.textViewService = textViewService;
    this.textViewStart = textViewStart;
    this.textViewUnitPrice = textViewUnitPrice;
    this.titleViewWaybillDetail = titleViewWaybillDetail;
    this.tvCalculateMethod = tvCalculateMethod;
    this.tvCarInfo = tvCarInfo;
    this.tvCountdownTime = tvCountdownTime;
    this.tvEndTime = tvEndTime;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsValue = tvGoodsValue;
    this.tvGoodsvalueHint = tvGoodsvalueHint;
    this.tvInsuranceType = tvInsuranceType;
    this.tvLoadTime = tvLoadTime;
    this.tvOrderRemarks = tvOrderRemarks;
    this.tvOriginNumber = tvOriginNumber;
    this.tvPaymentCycle = tvPaymentCycle;
    this.tvPriceMethod = tvPriceMethod;
    this.tvPush = tvPush;
    this.tvSendRemarks = tvSendRemarks;
    this.tvServiceState = tvServiceState;
    this.tvStartTime = tvStartTime;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWaybillNumber = tvWaybillNumber;
    this.tvWaybillState = tvWaybillState;
    this.view10 = view10;
    this.view11 = view11;
    this.view37 = view37;
    this.view9 = view9;
  }

  /**
   * Returns the root that bind received, with no lookup and no copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place it in a hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: the parent is used only
    // to build the root's layout params, and attaching is done by addView below. Passing true here
    // would make inflate return the parent instead of the layout root, and bind would then search
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already built tree, such as the one inflate produces; that tree must contain every
   * id looked up below, and its root must be a LinearLayout.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check leaves this labeled block with break and lands on the error code after it;
    // the block's only normal exit is the return, so reaching the code past the block always means
    // a lookup returned null.
    missingId: {
      // Lookups run in this fixed order; if both barrier and view9 were absent, only barrier's id
      // would appear in the message.
      id = R.id.barrier;
      // findChildViewById searches beneath rootView for a view with this id and returns null when
      // none has it; the declared type of the result comes from the variable it is assigned to.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clyt_waybill_detail_info;
      ConstraintLayout clytWaybillDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytWaybillDetailInfo == null) {
        break missingId;
      }

      id = R.id.group_cycle;
      Group groupCycle = ViewBindings.findChildViewById(rootView, id);
      if (groupCycle == null) {
        break missingId;
      }

      id = R.id.group_insurance_type;
      Group groupInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (groupInsuranceType == null) {
        break missingId;
      }

      id = R.id.group_time;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.recycler_address;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.recycler_name;
      RecyclerView recyclerName = ViewBindings.findChildViewById(rootView, id);
      if (recyclerName == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView_calculate_method;
      TextView textViewCalculateMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculateMethod == null) {
        break missingId;
      }

      id = R.id.textView_car;
      TextView textViewCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewCar == null) {
        break missingId;
      }

      id = R.id.textView_end;
      TextView textViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnd == null) {
        break missingId;
      }

      id = R.id.textView_goods;
      TextView textViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoods == null) {
        break missingId;
      }

      id = R.id.textView_insurance;
      TextView textViewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsurance == null) {
        break missingId;
      }

      id = R.id.textView_load_time;
      TextView textViewLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadTime == null) {
        break missingId;
      }

      id = R.id.textView_price_method;
      TextView textViewPriceMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceMethod == null) {
        break missingId;
      }

      id = R.id.textView_service;
      TextView textViewService = ViewBindings.findChildViewById(rootView, id);
      if (textViewService == null) {
        break missingId;
      }

      id = R.id.textView_start;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.textView_unit_price;
      TextView textViewUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitPrice == null) {
        break missingId;
      }

      // The cast to TitleView is applied on this assignment, so a view of another class under this
      // id throws here, before the later ids are checked.
      id = R.id.titleView_waybill_detail;
      TitleView titleViewWaybillDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewWaybillDetail == null) {
        break missingId;
      }

      id = R.id.tv_calculate_method;
      TextView tvCalculateMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateMethod == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_value;
      TextView tvGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsValue == null) {
        break missingId;
      }

      id = R.id.tv_goodsvalue_hint;
      TextView tvGoodsvalueHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsvalueHint == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      TextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_order_remarks;
      TextView tvOrderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarks == null) {
        break missingId;
      }

      id = R.id.tv_origin_number;
      TextView tvOriginNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_cycle;
      TextView tvPaymentCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCycle == null) {
        break missingId;
      }

      id = R.id.tv_price_method;
      TextView tvPriceMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMethod == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_send_remarks;
      TextView tvSendRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRemarks == null) {
        break missingId;
      }

      id = R.id.tv_service_state;
      TextView tvServiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceState == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_waybill_state;
      TextView tvWaybillState = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillState == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = ViewBindings.findChildViewById(rootView, id);
      if (view37 == null) {
        break missingId;
      }

      // This is the last check; getting past it means all forty-seven lookups found a view.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, after every child has been found, so a root of
      // the wrong type is caught only when every id is present.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, barrier, clytWaybillDetailInfo,
          groupCycle, groupInsuranceType, groupTime, ivCopy, recyclerAddress, recyclerName,
          textView31, textView32, textView61, textViewCalculateMethod, textViewCar, textViewEnd,
          textViewGoods, textViewInsurance, textViewLoadTime, textViewPriceMethod, textViewService,
          textViewStart, textViewUnitPrice, titleViewWaybillDetail, tvCalculateMethod, tvCarInfo,
          tvCountdownTime, tvEndTime, tvGoodsInfo, tvGoodsType, tvGoodsValue, tvGoodsvalueHint,
          tvInsuranceType, tvLoadTime, tvOrderRemarks, tvOriginNumber, tvPaymentCycle,
          tvPriceMethod, tvPush, tvSendRemarks, tvServiceState, tvStartTime, tvUnitPrice,
          tvWaybillNumber, tvWaybillState, view10, view11, view37, view9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object whose
    // fields could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
