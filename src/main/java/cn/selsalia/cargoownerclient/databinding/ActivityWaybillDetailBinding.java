/*
 * Ties the view tree inflated from R.layout.activity_waybill_detail to typed, final references, so
 * callers can reach each listed widget without their own findViewById calls. An instance comes
 * from one of the two inflate methods, which inflate that layout and hand its root to bind, or
 * from calling bind directly on a tree already inflated from it. bind looks up each id in a fixed
 * order. If every id is found, it builds the object through the private constructor. At the first
 * id it cannot find, it stops and throws a NullPointerException naming that id. Nothing is cached
 * statically, so each call builds a new, independent object over whatever tree it was given.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.MapContainer;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.amap.api.maps.MapView;

/**
 * Implements ViewBinding, so generic code can reach the top view through getRoot. Once built, an
 * instance cannot change: every field is final and set once in the constructor, and the class is
 * final, so no subclass can add state. It holds no data and no listeners; callers fill and wire
 * the views themselves.
 */
public final class ActivityWaybillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * root it receives to that class. The layout's top element must therefore be a LinearLayout, or
   * bind throws ClassCastException at its return, after every lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is never null once a binding exists. bind aborts on the
   * first lookup that returns null, before it calls the constructor, so callers need no null
   * checks on any field. The binding only holds the reference; a Barrier's position is computed by
   * its ConstraintLayout parent from the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierFreeze;

  @NonNull
  public final Button btnSeeSign;

  @NonNull
  public final Button btnSubmitExamine;

  @NonNull
  public final ConstraintLayout clExpectArriveTime;

  @NonNull
  public final ConstraintLayout clFreezeInfo;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clytWaybillDetailInfo;

  /**
   * Group fields come from ConstraintLayout. Setting visibility on a Group applies it to every
   * view the Group references in the layout, so code that toggles one of these changes several
   * widgets at once. The binding itself never touches visibility.
   */
  @NonNull
  public final Group groupFreezeEndTime;

  @NonNull
  public final Group groupFreezePic;

  @NonNull
  public final Group groupFreezeStartTime;

  @NonNull
  public final Group groupInsure;

  @NonNull
  public final Group groupInvoiceMoney;

  @NonNull
  public final Group groupMoney;

  @NonNull
  public final Group groupReject;

  @NonNull
  public final Group groupSeeSign;

  @NonNull
  public final Group groupService;

  @NonNull
  public final Group groupUnfreezeReason;

  /**
   * ImageView references are stored exactly as found. No image, click listener or content
   * description is set here.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDriverMobile;

  /**
   * The ll fields are typed LinearLayout, so callers can use LinearLayout methods without a cast.
   * If the layout ever declares one of these ids on a different element type, bind throws
   * ClassCastException at the matching lookup instead of returning a binding.
   */
  @NonNull
  public final LinearLayout llChangeMoney;

  @NonNull
  public final LinearLayout llCloseWaybill;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llConfirmArrived;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFreeze;

  @NonNull
  public final LinearLayout llFreezeInfo;

  @NonNull
  public final LinearLayout llUnfreeze;

  @NonNull
  public final LinearLayout llUploadPicture;

  /**
   * MapContainer is the project's own view class. The binding only casts the found view to it and
   * stores it; how it behaves is decided by that class.
   */
  @NonNull
  public final MapContainer mapContainer;

  /**
   * MapView comes from the com.amap.api.maps package. The binding only finds it and makes no calls
   * on it, so anything the map view needs beyond this, such as lifecycle forwarding, is left to
   * the code that owns this binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * RecyclerView fields are handed out bare. Nothing here sets an adapter or a layout manager, and
   * a RecyclerView without a layout manager lays out no items, so callers must set both before
   * anything shows.
   */
  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RecyclerView recyclerName;

  @NonNull
  public final RecyclerView rvFreezePic;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvLoadPicture;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvUnloadPicture;

  /**
   * The scroll container is stored like any other view. The lookups in bind search the whole tree,
   * so views nested inside it are found the same way as views outside it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * The tab fields are typed as plain View, so the lookup matches whatever element carries the id
   * and can never fail on type. In exchange, only the View API is available to callers without a
   * cast.
   */
  @NonNull
  public final View tabDriver;

  @NonNull
  public final View tabPlan;

  @NonNull
  public final View tabTrunk;

  /**
   * The numbered TextView fields take their names from the layout ids as they stand. Their order
   * among the fields follows string order, not numeric order.
   */
  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textViewCar;

  @NonNull
  public final TextView textViewDriver;

  @NonNull
  public final TextView textViewGoods;

  @NonNull
  public final TextView textViewInsure;

  @NonNull
  public final TextView textViewInvoice;

  @NonNull
  public final TextView textViewLeader;

  @NonNull
  public final TextView textViewLoadTime;

  @NonNull
  public final TextView textViewMoney;

  @NonNull
  public final TextView textViewService;

  @NonNull
  public final TextView textViewTrailer;

  /**
   * TitleView is the project's own view class; the binding only casts the found view to it and
   * stores it.
   */
  @NonNull
  public final TitleView titleViewWaybillDetail;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvChangeRecord;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDriveMil;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvFreezeDays;

  @NonNull
  public final TextView tvFreezeDesc;

  @NonNull
  public final TextView tvFreezeEndTime;

  @NonNull
  public final TextView tvFreezeInfo;

  @NonNull
  public final TextView tvFreezeReason;

  @NonNull
  public final TextView tvFreezeStartTime;

  @NonNull
  public final TextView tvFreezeStatus;

  @NonNull
  public final TextView tvFreezeType;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsValue;

  @NonNull
  public final TextView tvInsureNumber;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeftMill;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLoadInfo;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvOriginNumber;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptInfo;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTrailerNumber;

  @NonNull
  public final TextView tvTrunk;

  @NonNull
  public final TextView tvUnfreezeReason;

  @NonNull
  public final TextView tvUnload;

  @NonNull
  public final TextView tvUnloadInfo;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWaitPayMoney;

  @NonNull
  public final TextView tvWaybillMoney;

  @NonNull
  public final TextView tvWaybillNumber;

  @NonNull
  public final TextView tvWaybillState;

  /**
   * Plain View fields, like the tab fields, accept any element type carrying the id.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view48;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to build an instance, and bind only reaches this call when
   * every lookup returned non-null. Parameters follow the field declaration order, which is also
   * bind's lookup order. Most parameters share the type TextView, so swapping two of them still
   * compiles but silently binds the wrong widget. When adding or removing a view, keep the field,
   * this parameter list, the assignments, the lookup and the argument list in bind in step.
   */
  private ActivityWaybillDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierFreeze, @NonNull Button btnSeeSign, @NonNull Button btnSubmitExamine,
      @NonNull ConstraintLayout clExpectArriveTime, @NonNull ConstraintLayout clFreezeInfo,
      @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout clytWaybillDetailInfo,
      @NonNull Group groupFreezeEndTime, @NonNull Group groupFreezePic,
      @NonNull Group groupFreezeStartTime, @NonNull Group groupInsure,
      @NonNull Group groupInvoiceMoney, @NonNull Group groupMoney, @NonNull Group groupReject,
      @NonNull Group groupSeeSign, @NonNull Group groupService,
      @NonNull Group groupUnfreezeReason, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDriverMobile, @NonNull LinearLayout llChangeMoney,
      @NonNull LinearLayout llCloseWaybill, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llConfirmArrived, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llFreeze, @NonNull LinearLayout llFreezeInfo,
      @NonNull LinearLayout llUnfreeze, @NonNull LinearLayout llUploadPicture,
      @NonNull MapContainer mapContainer, @NonNull MapView mapview, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerAddress, @NonNull RecyclerView recyclerName,
      @NonNull RecyclerView rvFreezePic, @NonNull RecyclerView rvInvoice,
      @NonNull RecyclerView rvLoadPicture, @NonNull RecyclerView rvReceipt,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvUnloadPicture,
      @NonNull NestedScrollView scrollview, @NonNull View tabDriver, @NonNull View tabPlan,
      @NonNull View tabTrunk, @NonNull TextView textView101, @NonNull TextView textView103,
      @NonNull TextView textView104, @NonNull TextView textView116, @NonNull TextView textView117,
      @NonNull TextView textView28, @NonNull TextView textView85, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull TextView textView97, @NonNull TextView textViewCar,
      @NonNull TextView textViewDriver, @NonNull TextView textViewGoods,
      @NonNull TextView textViewInsure, @NonNull TextView textViewInvoice,
      @NonNull TextView textViewLeader, @NonNull TextView textViewLoadTime,
      @NonNull TextView textViewMoney, @NonNull TextView textViewService,
      @NonNull TextView textViewTrailer, @NonNull TitleView titleViewWaybillDetail,
      @NonNull TextView tvArriveTime, @NonNull TextView tvCarNumber,
      @NonNull TextView tvChangeRecord, @NonNull TextView tvComplaint,
      @NonNull TextView tvDriveMil, @NonNull TextView tvDriver, @NonNull TextView tvDriverName,
      @NonNull TextView tvEstimateTime, @NonNull TextView tvFreeze, @NonNull TextView tvFreezeDays,
      @NonNull TextView tvFreezeDesc, @NonNull TextView tvFreezeEndTime,
      @NonNull TextView tvFreezeInfo, @NonNull TextView tvFreezeReason,
      @NonNull TextView tvFreezeStartTime, @NonNull TextView tvFreezeStatus,
      @NonNull TextView tvFreezeType, @NonNull TextView tvGoodsInfo,
      @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsValue,
      @NonNull TextView tvInsureNumber, @NonNull TextView tvInvoice,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvLeaderName,
      @NonNull TextView tvLeftMill, @NonNull TextView tvLoad, @NonNull TextView tvLoadInfo,
      @NonNull TextView tvLoadTime, @NonNull TextView tvMap, @NonNull TextView tvOnlineTime,
      @NonNull TextView tvOriginNumber, @NonNull TextView tvPaidMoney, @NonNull TextView tvPlan,
      @NonNull TextView tvProgress, @NonNull TextView tvPush, @NonNull TextView tvReason,
      @NonNull TextView tvReceipt, @NonNull TextView tvReceiptInfo, @NonNull TextView tvSpeed,
      @NonNull TextView tvTrailerNumber, @NonNull TextView tvTrunk,
      @NonNull TextView tvUnfreezeReason, @NonNull TextView tvUnload,
      @NonNull TextView tvUnloadInfo, @NonNull TextView tvUpdate,
      @NonNull TextView tvWaitPayMoney, @NonNull TextView tvWaybillMoney,
      @NonNull TextView tvWaybillNumber, @NonNull TextView tvWaybillState, @NonNull View view10,
      @NonNull View view11, @NonNull View view48, @NonNull View view9) {
    // Stores each argument as given, with no checks of its own; the non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierFreeze = barrierFreeze;
    this.btnSeeSign = btnSeeSign;
    this.btnSubmitExamine = btnSubmitExamine;
    this.clExpectArriveTime = clExpectArriveTime;
    this.clFreezeInfo = clFreezeInfo;
    this.clTab = clTab;
    this.clytWaybillDetailInfo = clytWaybillDetailInfo;
    this.groupFreezeEndTime = groupFreezeEndTime;
    this.groupFreezePic = groupFreezePic;
    this.groupFreezeStartTime = groupFreezeStartTime;
    this.groupInsure = groupInsure;
    this.groupInvoiceMoney = groupInvoiceMoney;
    this.groupMoney = groupMoney;
    this.groupReject = groupReject;
    this.groupSeeSign = groupSeeSign;
    this.groupService = groupService;
    this.groupUnfreezeReason = groupUnfreezeReason;
    this.ivCopy = ivCopy;
    this.ivDriverMobile = ivDriverMobile;
    this.llChangeMoney = llChangeMoney;
    this.llCloseWaybill = llCloseWaybill;
    this.llComplaint = llComplaint;
    this.llConfirmArrived = llConfirmArrived;
    this.llDelete = llDelete;
    this.llFreeze = llFreeze;
    this.llFreezeInfo = llFreezeInfo;
    this.llUnfreeze = llUnfreeze;
    this.llUploadPicture = llUploadPicture;
    this.mapContainer = mapContainer;
    this.mapview = mapview;
    this.progressBar = progressBar;
    this.recyclerAddress = recyclerAddress;
    this.recyclerName = recyclerName;
    this.rvFreezePic = rvFreezePic;
    this.rvInvoice = rvInvoice;
    this.rvLoadPicture = rvLoadPicture;
    this.rvReceipt = rvReceipt;
    this.rvRecord = rvRecord;
    this.rvUnloadPicture = rvUnloadPicture;
    this.scrollview = scrollview;
    this.tabDriver = tabDriver;
    this.tabPlan = tabPlan;
    this.tabTrunk = tabTrunk;
    this.textView101 = textView101;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView28 = textView28;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView97 = textView97;
    this.textViewCar = textViewCar;
    this.textViewDriver = textViewDriver;
    this.textViewGoods = textViewGoods;
    this.textViewInsure = textViewInsure;
    this.textViewInvoice = textViewInvoice;
    this.textViewLeader = textViewLeader;
    this.textViewLoadTime = textViewLoadTime;
    this.textViewMoney = textViewMoney;
    this.textViewService = textViewService;
    this.textViewTrailer = textViewTrailer;
    this.titleViewWaybillDetail = titleViewWaybillDetail;
    this.tvArriveTime = tvArriveTime;
    this.tvCarNumber = tvCarNumber;
    this.tvChangeRecord = tvChangeRecord;
    this.tvComplaint = tvComplaint;
    this.tvDriveMil = tvDriveMil;
    this.tvDriver = tvDriver;
    this.tvDriverName = tvDriverName;
    this.tvEstimateTime = tvEstimateTime;
    this.tvFreeze = tvFreeze;
    this.tvFreezeDays = tvFreezeDays;
    this.tvFreezeDesc = tvFreezeDesc;
    this.tvFreezeEndTime = tvFreezeEndTime;
    this.tvFreezeInfo = tvFreezeInfo;
    this.tvFreezeReason = tvFreezeReason;
    this.tvFreezeStartTime = tvFreezeStartTime;
    this.tvFreezeStatus = tvFreezeStatus;
    this.tvFreezeType = tvFreezeType;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsValue = tvGoodsValue;
    this.tvInsureNumber = tvInsureNumber;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvLeaderName = tvLeaderName;
    this.tvLeftMill = tvLeftMill;
    this.tvLoad = tvLoad;
    this.tvLoadInfo = tvLoadInfo;
    this.tvLoadTime = tvLoadTime;
    this.tvMap = tvMap;
    this.tvOnlineTime = tvOnlineTime;
    this.tvOriginNumber = tvOriginNumber;
    this.tvPaidMoney = tvPaidMoney;
    this.tvPlan = tvPlan;
    this.tvProgress = tvProgress;
    this.tvPush = tvPush;
    this.tvReason = tvReason;
    this.tvReceipt = tvReceipt;
    this.tvReceiptInfo = tvReceiptInfo;
    this.tvSpeed = tvSpeed;
    this.tvTrailerNumber = tvTrailerNumber;
    this.tvTrunk = tvTrunk;
    this.tvUnfreezeReason = tvUnfreezeReason;
    this.tvUnload = tvUnload;
    this.tvUnloadInfo = tvUnloadInfo;
    this.tvUpdate = tvUpdate;
    this.tvWaitPayMoney = tvWaitPayMoney;
    this.tvWaybillMoney = tvWaybillMoney;
    this.tvWaybillNumber = tvWaybillNumber;
    this.tvWaybillState = tvWaybillState;
    this.view10 = view10;
    this.view11 = view11;
    this.view48 = view48;
    this.view9 = view9;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers get the concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; the root is never rebuilt or replaced.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root, LayoutInflater ignores the
   * layout_ attributes on the top element, because no parent exists to build LayoutParams from.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with parent null and attachToParent false, so the
    // null-parent path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Passing true with a null parent
   * throws NullPointerException at the addView call, after inflation has already run.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attachToRoot
    // is always false. LayoutInflater returns the parent itself when it attaches, so inflating
    // this way guarantees that root is the layout's own top view, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_waybill_detail, parent, false);
    // Attaching is done by hand here, keeping the return value the layout root in both cases.
    if (attachToParent) {
      // addView appends the root as the parent's last child. This happens before bind, so if bind
      // then throws, the root stays attached to the parent.
      parent.addView(root);
    }
    // The root is bound only after any attaching, so the result is the same whether or not the
    // parent now holds it.
    return bind(root);
  }

  /**
   * Accepts any view, but expects the root of a tree inflated from this layout. Each lookup walks
   * the tree, so this is meant to run once per inflation, with the result kept and reused. At most
   * one exception is thrown per call: the first missing id ends the search.
   */
  @NonNull
  public static ActivityWaybillDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // missingId labels this block. It lives in a separate namespace from the local String
    // missingId declared after the block, so the two names do not clash. The block ends in a
    // return, so the code after it runs only when a break jumps there.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches rootView's descendants by id. Its generic return type is
      // inferred from the variable it is assigned to. If a view with this id exists but is of
      // another class, the result is a ClassCastException at this assignment, not null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. The break leaves id holding
      // R.id.barrier, which is what the exception message will name.
      if (barrier == null) {
        break missingId;
      }

      // Every remaining lookup repeats the same set-id, find, check-null pattern. The order is the
      // string order of the field names. Keeping it identical to the field order keeps the
      // constructor arguments easy to check.
      id = R.id.barrier_freeze;
      Barrier barrierFreeze = ViewBindings.findChildViewById(rootView, id);
      if (barrierFreeze == null) {
        break missingId;
      }

      // A Button lookup only succeeds if the element with this id is a Button or a subclass of it;
      // any other class fails with ClassCastException.
      id = R.id.btn_see_sign;
      Button btnSeeSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeSign == null) {
        break missingId;
      }

      id = R.id.btn_submit_examine;
      Button btnSubmitExamine = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitExamine == null) {
        break missingId;
      }

      id = R.id.cl_expect_arrive_time;
      ConstraintLayout clExpectArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (clExpectArriveTime == null) {
        break missingId;
      }

      id = R.id.cl_freeze_info;
      ConstraintLayout clFreezeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFreezeInfo == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.clyt_waybill_detail_info;
      ConstraintLayout clytWaybillDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytWaybillDetailInfo == null) {
        break missingId;
      }

      // The Group lookups succeed only if each id is declared on a ConstraintLayout Group element
      // somewhere in the tree.
      id = R.id.group_freeze_end_time;
      Group groupFreezeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (groupFreezeEndTime == null) {
        break missingId;
      }

      id = R.id.group_freeze_pic;
      Group groupFreezePic = ViewBindings.findChildViewById(rootView, id);
      if (groupFreezePic == null) {
        break missingId;
      }

      id = R.id.group_freeze_start_time;
      Group groupFreezeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (groupFreezeStartTime == null) {
        break missingId;
      }

      id = R.id.group_insure;
      Group groupInsure = ViewBindings.findChildViewById(rootView, id);
      if (groupInsure == null) {
        break missingId;
      }

      id = R.id.group_invoice_money;
      Group groupInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.group_money;
      Group groupMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupMoney == null) {
        break missingId;
      }

      id = R.id.group_reject;
      Group groupReject = ViewBindings.findChildViewById(rootView, id);
      if (groupReject == null) {
        break missingId;
      }

      id = R.id.group_see_sign;
      Group groupSeeSign = ViewBindings.findChildViewById(rootView, id);
      if (groupSeeSign == null) {
        break missingId;
      }

      id = R.id.group_service;
      Group groupService = ViewBindings.findChildViewById(rootView, id);
      if (groupService == null) {
        break missingId;
      }

      id = R.id.group_unfreeze_reason;
      Group groupUnfreezeReason = ViewBindings.findChildViewById(rootView, id);
      if (groupUnfreezeReason == null) {
        break missingId;
      }

      // If two views in the tree share one id, findViewById returns the first one met while
      // walking the tree, so only that one is bound.
      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_driver_mobile;
      ImageView ivDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverMobile == null) {
        break missingId;
      }

      // The five ll lookups that follow use the same LinearLayout type as the root. They still go
      // through the search, so a match on the root itself is not expected.
      id = R.id.ll_change_money;
      LinearLayout llChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llChangeMoney == null) {
        break missingId;
      }

      id = R.id.ll_close_waybill;
      LinearLayout llCloseWaybill = ViewBindings.findChildViewById(rootView, id);
      if (llCloseWaybill == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_confirm_arrived;
      LinearLayout llConfirmArrived = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmArrived == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_freeze;
      LinearLayout llFreeze = ViewBindings.findChildViewById(rootView, id);
      if (llFreeze == null) {
        break missingId;
      }

      id = R.id.ll_freeze_info;
      LinearLayout llFreezeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFreezeInfo == null) {
        break missingId;
      }

      id = R.id.ll_unfreeze;
      LinearLayout llUnfreeze = ViewBindings.findChildViewById(rootView, id);
      if (llUnfreeze == null) {
        break missingId;
      }

      id = R.id.ll_upload_picture;
      LinearLayout llUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPicture == null) {
        break missingId;
      }

      // map_container is checked before mapview. If both are missing, only map_container appears
      // in the exception, because the first break ends the search.
      id = R.id.map_container;
      MapContainer mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The map view is found by searching the whole tree, so this works whether or not it sits
      // inside the MapContainer.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      // The ProgressBar is found here but left in whatever state the layout declared.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // From here the RecyclerView ids follow in string order. recycler_address and recycler_name
      // come before the rv_ ids because "rec" sorts before "rv".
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

      id = R.id.rv_freeze_pic;
      RecyclerView rvFreezePic = ViewBindings.findChildViewById(rootView, id);
      if (rvFreezePic == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.rv_load_picture;
      RecyclerView rvLoadPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadPicture == null) {
        break missingId;
      }

      id = R.id.rv_receipt;
      RecyclerView rvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipt == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_unload_picture;
      RecyclerView rvUnloadPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvUnloadPicture == null) {
        break missingId;
      }

      // The whole tree is searched for each id, so nesting inside the scroll view does not affect
      // any lookup.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Typed as View, so for the three tab ids only a missing id can end the search; the element
      // type is never checked.
      id = R.id.tab_driver;
      View tabDriver = ViewBindings.findChildViewById(rootView, id);
      if (tabDriver == null) {
        break missingId;
      }

      id = R.id.tab_plan;
      View tabPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabPlan == null) {
        break missingId;
      }

      id = R.id.tab_trunk;
      View tabTrunk = ViewBindings.findChildViewById(rootView, id);
      if (tabTrunk == null) {
        break missingId;
      }

      // The numbered text views are found in string order: textView101 through textView117 come
      // before textView28.
      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      // textView28 comes after textView117 because the comparison is character by character: the
      // '2' sorts above the '1'.
      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // In string order, the named textView_ ids follow the numbered ones, since letters sort
      // after digits.
      id = R.id.textView_car;
      TextView textViewCar = ViewBindings.findChildViewById(rootView, id);
      if (textViewCar == null) {
        break missingId;
      }

      id = R.id.textView_driver;
      TextView textViewDriver = ViewBindings.findChildViewById(rootView, id);
      if (textViewDriver == null) {
        break missingId;
      }

      id = R.id.textView_goods;
      TextView textViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoods == null) {
        break missingId;
      }

      id = R.id.textView_insure;
      TextView textViewInsure = ViewBindings.findChildViewById(rootView, id);
      if (textViewInsure == null) {
        break missingId;
      }

      id = R.id.textView_invoice;
      TextView textViewInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvoice == null) {
        break missingId;
      }

      id = R.id.textView_leader;
      TextView textViewLeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeader == null) {
        break missingId;
      }

      id = R.id.textView_load_time;
      TextView textViewLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadTime == null) {
        break missingId;
      }

      id = R.id.textView_money;
      TextView textViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoney == null) {
        break missingId;
      }

      id = R.id.textView_service;
      TextView textViewService = ViewBindings.findChildViewById(rootView, id);
      if (textViewService == null) {
        break missingId;
      }

      id = R.id.textView_trailer;
      TextView textViewTrailer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTrailer == null) {
        break missingId;
      }

      // titleView_waybill_detail sorts between textView_trailer and the tv_ ids, so a missing
      // title view is reported before any missing tv_ id.
      id = R.id.titleView_waybill_detail;
      TitleView titleViewWaybillDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewWaybillDetail == null) {
        break missingId;
      }

      // The tv_ lookups form the longest run of the search. A missing id in this run is reported
      // only if every id before it in the order was found.
      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_change_record;
      TextView tvChangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRecord == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_drive_mil;
      TextView tvDriveMil = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveMil == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      // The freeze-related ids are checked one after another in name order, so the first one
      // absent from the layout is the one named in the exception.
      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_freeze_days;
      TextView tvFreezeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeDays == null) {
        break missingId;
      }

      id = R.id.tv_freeze_desc;
      TextView tvFreezeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeDesc == null) {
        break missingId;
      }

      id = R.id.tv_freeze_end_time;
      TextView tvFreezeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeEndTime == null) {
        break missingId;
      }

      id = R.id.tv_freeze_info;
      TextView tvFreezeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeInfo == null) {
        break missingId;
      }

      id = R.id.tv_freeze_reason;
      TextView tvFreezeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeReason == null) {
        break missingId;
      }

      id = R.id.tv_freeze_start_time;
      TextView tvFreezeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeStartTime == null) {
        break missingId;
      }

      id = R.id.tv_freeze_status;
      TextView tvFreezeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeStatus == null) {
        break missingId;
      }

      id = R.id.tv_freeze_type;
      TextView tvFreezeType = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeType == null) {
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

      id = R.id.tv_insure_number;
      TextView tvInsureNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_leader_name;
      TextView tvLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_left_mill;
      TextView tvLeftMill = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMill == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_info;
      TextView tvLoadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadInfo == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_origin_number;
      TextView tvOriginNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginNumber == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receipt_info;
      TextView tvReceiptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptInfo == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_trailer_number;
      TextView tvTrailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerNumber == null) {
        break missingId;
      }

      id = R.id.tv_trunk;
      TextView tvTrunk = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunk == null) {
        break missingId;
      }

      id = R.id.tv_unfreeze_reason;
      TextView tvUnfreezeReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfreezeReason == null) {
        break missingId;
      }

      id = R.id.tv_unload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tv_unload_info;
      TextView tvUnloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadInfo == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay_money;
      TextView tvWaitPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_waybill_money;
      TextView tvWaybillMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillMoney == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // Reaching this lookup means every earlier id has already resolved.
      id = R.id.tv_waybill_state;
      TextView tvWaybillState = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillState == null) {
        break missingId;
      }

      // view10 is looked up before view9 because of string order: "1" sorts before "9".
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

      id = R.id.view48;
      View view48 = ViewBindings.findChildViewById(rootView, id);
      if (view48 == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means every id resolved, and control falls
      // through to the constructor call.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast makes the LinearLayout top element a precondition. The arguments are positional
      // and must match the constructor parameters one for one.
      return new ActivityWaybillDetailBinding((LinearLayout) rootView, barrier, barrierFreeze,
          btnSeeSign, btnSubmitExamine, clExpectArriveTime, clFreezeInfo, clTab,
          clytWaybillDetailInfo, groupFreezeEndTime, groupFreezePic, groupFreezeStartTime,
          groupInsure, groupInvoiceMoney, groupMoney, groupReject, groupSeeSign, groupService,
          groupUnfreezeReason, ivCopy, ivDriverMobile, llChangeMoney, llCloseWaybill, llComplaint,
          llConfirmArrived, llDelete, llFreeze, llFreezeInfo, llUnfreeze, llUploadPicture,
          mapContainer, mapview, progressBar, recyclerAddress, recyclerName, rvFreezePic, rvInvoice,
          rvLoadPicture, rvReceipt, rvRecord, rvUnloadPicture, scrollview, tabDriver, tabPlan,
          tabTrunk, textView101, textView103, textView104, textView116, textView117, textView28,
          textView85, textView86, textView87, textView88, textView89, textView90, textView97,
          textViewCar, textViewDriver, textViewGoods, textViewInsure, textViewInvoice,
          textViewLeader, textViewLoadTime, textViewMoney, textViewService, textViewTrailer,
          titleViewWaybillDetail, tvArriveTime, tvCarNumber, tvChangeRecord, tvComplaint, tvDriveMil,
          tvDriver, tvDriverName, tvEstimateTime, tvFreeze, tvFreezeDays, tvFreezeDesc,
          tvFreezeEndTime, tvFreezeInfo, tvFreezeReason, tvFreezeStartTime, tvFreezeStatus,
          tvFreezeType, tvGoodsInfo, tvGoodsType, tvGoodsValue, tvInsureNumber, tvInvoice,
          tvInvoiceMoney, tvLeaderName, tvLeftMill, tvLoad, tvLoadInfo, tvLoadTime, tvMap,
          tvOnlineTime, tvOriginNumber, tvPaidMoney, tvPlan, tvProgress, tvPush, tvReason,
          tvReceipt, tvReceiptInfo, tvSpeed, tvTrailerNumber, tvTrunk, tvUnfreezeReason, tvUnload,
          tvUnloadInfo, tvUpdate, tvWaitPayMoney, tvWaybillMoney, tvWaybillNumber, tvWaybillState,
          view10, view11, view48, view9);
    }
    // Reached only by a break, with id holding the first missing id. getResourceName returns the
    // full package:type/entry name, so a missing R.id.tv_map produces a name ending in
    // ":id/tv_map".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the full resource name, so a
    // crash log shows exactly which view the inflated layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
