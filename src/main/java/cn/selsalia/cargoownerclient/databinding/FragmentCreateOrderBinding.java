/*
 * Binds the views of one inflated layout to typed, non-null fields so callers can reach each
 * widget directly instead of calling findViewById themselves. Callers either pass an already
 * inflated root to bind, or call one of the inflate overloads, which inflate the layout and then
 * hand the result to bind. bind looks up each required id under the root in a fixed order. The
 * first id it cannot find aborts the whole binding with a NullPointerException that names that
 * id's resource. When every lookup succeeds, the private constructor stores the root and all found
 * views, and getRoot later returns that root for the host to display.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Instances are immutable: every field is final and set once in the private constructor. The only
 * way to get one is through bind or the inflate overloads, so a binding always refers to the views
 * that were found when bind ran. Implementing ViewBinding requires getRoot, which returns the
 * stored root.
 */
public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its value comes from casting rootView to
   * ConstraintLayout in bind, so a layout whose top element has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers get only View methods here unless they cast. The same
   * applies to line3.
   */
  @NonNull
  public final View bottomLineItemInfo;

  /**
   * Like every public field below, the Button fields are never null in a constructed binding,
   * because bind throws before reaching the constructor if any of them is missing.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCustomer;

  @NonNull
  public final Button btnOk;

  /**
   * This class neither reads nor sets the checked state; it only keeps the reference, and callers
   * query the widget directly.
   */
  @NonNull
  public final CheckBox cbSmsNotification;

  /**
   * These ConstraintLayout fields hold nested containers looked up by id, separate from the root
   * held in rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout clGoodsvalue;

  @NonNull
  public final ConstraintLayout clOrderNumber;

  @NonNull
  public final ConstraintLayout clReceiveAddress;

  @NonNull
  public final ConstraintLayout clReceiveName;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clSendAddress;

  @NonNull
  public final ConstraintLayout clSendName;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clytDistance;

  @NonNull
  public final ConstraintLayout clytInsuranceType;

  /**
   * This class never toggles the checked state of these CheckedTextView fields; callers change and
   * read it on the live widgets.
   */
  @NonNull
  public final CheckedTextView ctvReceiveInfo;

  @NonNull
  public final CheckedTextView ctvSendInfo;

  /**
   * Reading text from these EditText fields returns the widget's contents at the moment of the
   * call, not a value captured when bind ran.
   */
  @NonNull
  public final EditText editInsuranceType;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final EditText editSendRemarks;

  @NonNull
  public final EditText etGoodsvalue;

  /**
   * ItemInformationView comes from this app's own view package. bind requires the view found under
   * each id to be assignable to it, and a view of another class under that id fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ItemInformationView itemCalculateMode;

  @NonNull
  public final ItemInformationView itemCarLength;

  @NonNull
  public final ItemInformationView itemCarNum;

  @NonNull
  public final ItemInformationView itemCycle;

  @NonNull
  public final ItemInformationView itemEndTime;

  @NonNull
  public final ItemInformationView itemExpectArrivedTime;

  @NonNull
  public final ItemInformationView itemGoodsName;

  @NonNull
  public final ItemInformationView itemGoodsQuantity;

  @NonNull
  public final ItemInformationView itemGoodsType;

  @NonNull
  public final ItemInformationView itemGoodsVolume;

  @NonNull
  public final ItemInformationView itemGoodsWeight;

  @NonNull
  public final ItemInformationView itemLoadEndTime;

  @NonNull
  public final ItemInformationView itemLoadStartTime;

  @NonNull
  public final ItemInformationView itemModel;

  @NonNull
  public final ItemInformationView itemOriginNumber;

  @NonNull
  public final ItemInformationView itemReceiveAddress;

  @NonNull
  public final ItemInformationView itemReceiveCustom;

  @NonNull
  public final ItemInformationView itemReceiveFixPhone;

  @NonNull
  public final ItemInformationView itemReceiveMobile;

  @NonNull
  public final ItemInformationView itemReceiveName;

  @NonNull
  public final ItemInformationView itemSendAddress;

  @NonNull
  public final ItemInformationView itemSendCustom;

  @NonNull
  public final ItemInformationView itemSendFixPhone;

  @NonNull
  public final ItemInformationView itemSendMobile;

  @NonNull
  public final ItemInformationView itemSendName;

  @NonNull
  public final ItemInformationView itemSettlementType;

  @NonNull
  public final ItemInformationView itemStartTime;

  @NonNull
  public final ItemInformationView itemUnitPrice;

  /**
   * For these ImageView fields, as for the others, the type is checked at the assignment in bind,
   * not inside the lookup itself.
   */
  @NonNull
  public final ImageView ivGoodsValueSelect;

  @NonNull
  public final ImageView ivHideOrShow;

  @NonNull
  public final ImageView ivInsuranceTypeSelect;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivReceiveAddress;

  @NonNull
  public final ImageView ivReceiveContact;

  @NonNull
  public final ImageView ivSendAddress;

  @NonNull
  public final ImageView ivSendContact;

  /**
   * Another field typed as plain View, so any element type in the layout passes the assignment in
   * bind.
   */
  @NonNull
  public final View line3;

  /**
   * These LinearLayout fields refer to views inside the hierarchy under rootView, so changing
   * their children or visibility changes what the root displays.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llGoodsQuantity;

  @NonNull
  public final LinearLayout llGoodsVolume;

  @NonNull
  public final LinearLayout llGoodsWeight;

  @NonNull
  public final LinearLayout llIncrement;

  @NonNull
  public final LinearLayout llNotificationMobile;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSingleCarIncrement;

  /**
   * This class sets no adapter on the RecyclerView fields; callers must attach one before the
   * lists can show any items.
   */
  @NonNull
  public final RecyclerView rvReceiveAddress;

  @NonNull
  public final RecyclerView rvSendAddress;

  @NonNull
  public final RecyclerView rvSmsPhone;

  /**
   * These fields use the platform android.widget.Switch imported above, so the element under each
   * id in the layout must be assignable to that class for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch switchAdd;

  @NonNull
  public final Switch switchAnyTime;

  @NonNull
  public final Switch switchPush;

  /**
   * Ids already written in camelCase keep their spelling in the field name, so textView100 is
   * bound to R.id.textView100. Ids written with underscores become camelCase fields, as with
   * tv_star and tvStar.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  /**
   * TitleView comes from the app's view package and is type-checked at its assignment in bind, the
   * same way as ItemInformationView.
   */
  @NonNull
  public final TitleView titleView;

  /**
   * Each TextView field maps to the underscored id with the same words, for example
   * R.id.tv_change_address to tvChangeAddress.
   */
  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverTotalMoney;

  @NonNull
  public final TextView tvEntName;

  @NonNull
  public final TextView tvEntUserName;

  @NonNull
  public final TextView tvHeaderReceive;

  @NonNull
  public final TextView tvHeaderSend;

  @NonNull
  public final TextView tvIncrementMoney;

  @NonNull
  public final TextView tvInsuranceType;

  @NonNull
  public final TextView tvItemInfoName;

  @NonNull
  public final TextView tvNeedTime;

  @NonNull
  public final TextView tvOrderList;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPlatTotalMoney;

  @NonNull
  public final TextView tvSendRemarks;

  @NonNull
  public final TextView tvSingleCarIncrementMoney;

  @NonNull
  public final TextView tvSingleCarMoney;

  @NonNull
  public final TextView tvSingleCarPlatMoney;

  @NonNull
  public final TextView tvSingleCarTotalMoney;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private so that only bind can construct a binding, which guarantees every argument has already
   * passed its null check. Parameters are positional and many share a type, so the argument order
   * in bind's call must match this list exactly. Swapping two arguments of the same type would
   * still compile but would bind those fields to the wrong views.
   */
  private FragmentCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLineItemInfo, @NonNull Button btnCancel, @NonNull Button btnCustomer,
      @NonNull Button btnOk, @NonNull CheckBox cbSmsNotification,
      @NonNull ConstraintLayout clGoodsvalue, @NonNull ConstraintLayout clOrderNumber,
      @NonNull ConstraintLayout clReceiveAddress, @NonNull ConstraintLayout clReceiveName,
      @NonNull ConstraintLayout clSend, @NonNull ConstraintLayout clSendAddress,
      @NonNull ConstraintLayout clSendName, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clytDistance, @NonNull ConstraintLayout clytInsuranceType,
      @NonNull CheckedTextView ctvReceiveInfo, @NonNull CheckedTextView ctvSendInfo,
      @NonNull EditText editInsuranceType, @NonNull EditText editRemarks,
      @NonNull EditText editSendRemarks, @NonNull EditText etGoodsvalue,
      @NonNull ItemInformationView itemCalculateMode, @NonNull ItemInformationView itemCarLength,
      @NonNull ItemInformationView itemCarNum, @NonNull ItemInformationView itemCycle,
      @NonNull ItemInformationView itemEndTime, @NonNull ItemInformationView itemExpectArrivedTime,
      @NonNull ItemInformationView itemGoodsName, @NonNull ItemInformationView itemGoodsQuantity,
      @NonNull ItemInformationView itemGoodsType, @NonNull ItemInformationView itemGoodsVolume,
      @NonNull ItemInformationView itemGoodsWeight, @NonNull ItemInformationView itemLoadEndTime,
      @NonNull ItemInformationView itemLoadStartTime, @NonNull ItemInformationView itemModel,
      @NonNull ItemInformationView itemOriginNumber,
      @NonNull ItemInformationView itemReceiveAddress,
      @NonNull ItemInformationView itemReceiveCustom,
      @NonNull ItemInformationView itemReceiveFixPhone,
      @NonNull ItemInformationView itemReceiveMobile, @NonNull ItemInformationView itemReceiveName,
      @NonNull ItemInformationView itemSendAddress, @NonNull ItemInformationView itemSendCustom,
      @NonNull ItemInformationView itemSendFixPhone, @NonNull ItemInformationView itemSendMobile,
      @NonNull ItemInformationView itemSendName, @NonNull ItemInformationView itemSettlementType,
      @NonNull ItemInformationView itemStartTime, @NonNull ItemInformationView itemUnitPrice,
      @NonNull ImageView ivGoodsValueSelect, @NonNull ImageView ivHideOrShow,
      @NonNull ImageView ivInsuranceTypeSelect, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivReceiveAddress, @NonNull ImageView ivReceiveContact,
      @NonNull ImageView ivSendAddress, @NonNull ImageView ivSendContact, @NonNull View line3,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayout llGoodsQuantity, @NonNull LinearLayout llGoodsVolume,
      @NonNull LinearLayout llGoodsWeight, @NonNull LinearLayout llIncrement,
      @NonNull LinearLayout llNotificationMobile, @NonNull LinearLayout llPush,
      @NonNull LinearLayout llService, @NonNull LinearLayout llSingleCarIncrement,
      @NonNull RecyclerView rvReceiveAddress, @NonNull RecyclerView rvSendAddress,
      @NonNull RecyclerView rvSmsPhone, @NonNull Switch switchAdd, @NonNull Switch switchAnyTime,
      @NonNull Switch switchPush, @NonNull TextView textView100, @NonNull TextView textView49,
      @NonNull TextView textView60, @NonNull TextView textView62, @NonNull TextView textView63,
      @NonNull TitleView titleView, @NonNull TextView tvChangeAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvDriverTotalMoney, @NonNull TextView tvEntName,
      @NonNull TextView tvEntUserName, @NonNull TextView tvHeaderReceive,
      @NonNull TextView tvHeaderSend, @NonNull TextView tvIncrementMoney,
      @NonNull TextView tvInsuranceType, @NonNull TextView tvItemInfoName,
      @NonNull TextView tvNeedTime, @NonNull TextView tvOrderList, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPlatTotalMoney, @NonNull TextView tvSendRemarks,
      @NonNull TextView tvSingleCarIncrementMoney, @NonNull TextView tvSingleCarMoney,
      @NonNull TextView tvSingleCarPlatMoney, @NonNull TextView tvSingleCarTotalMoney,
      @NonNull TextView tvStar, @NonNull TextView tvStar1, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnitPrice) {
    // These assignments only copy references. The constructor does no lookups or checks of its own
    // and relies entirely on bind having validated every argument.
    this.rootView = rootView;
    this.bottomLineItemInfo = bottomLineItemInfo;
    this.btnCancel = btnCancel;
    this.btnCustomer = btnCustomer;
    this.btnOk = btnOk;
    this.cbSmsNotification = cbSmsNotification;
    this.clGoodsvalue = clGoodsvalue;
    this.clOrderNumber = clOrderNumber;
    this.clReceiveAddress = clReceiveAddress;
    this.clReceiveName = clReceiveName;
    this.clSend = clSend;
    this.clSendAddress = clSendAddress;
    this.clSendName = clSendName;
    this.clTitle = clTitle;
    this.clytDistance = clytDistance;
    this.clytInsuranceType = clytInsuranceType;
    this.ctvReceiveInfo = ctvReceiveInfo;
    this.ctvSendInfo = ctvSendInfo;
    this.editInsuranceType = editInsuranceType;
    this.editRemarks = editRemarks;
    this.editSendRemarks = editSendRemarks;
    this.etGoodsvalue = etGoodsvalue;
    this.itemCalculateMode = itemCalculateMode;
    this.itemCarLength = itemCarLength;
    this.itemCarNum = itemCarNum;
    this.itemCycle = itemCycle;
    this.itemEndTime = itemEndTime;
    this.itemExpectArrivedTime = itemExpectArrivedTime;
    this.itemGoodsName = itemGoodsName;
    this.itemGoodsQuantity = itemGoodsQuantity;
    this.itemGoodsType = itemGoodsType;
    this.itemGoodsVolume = itemGoodsVolume;
    this.itemGoodsWeight = itemGoodsWeight;
    this.itemLoadEndTime = itemLoadEndTime;
    this.itemLoadStartTime = itemLoadStartTime;
    this.itemModel = itemModel;
    this.itemOriginNumber = itemOriginNumber;
    this.itemReceiveAddress = itemReceiveAddress;
    this.itemReceiveCustom = itemReceiveCustom;
    this.itemReceiveFixPhone = itemReceiveFixPhone;
    this.itemReceiveMobile = itemReceiveMobile;
    this.itemReceiveName = itemReceiveName;
    this.itemSendAddress = itemSendAddress;
    this.itemSendCustom = itemSendCustom;
    this.itemSendFixPhone = itemSendFixPhone;
    this.itemSendMobile = itemSendMobile;
    this.itemSendName = itemSendName;
    this.itemSettlementType = itemSettlementType;
    this.itemStartTime = itemStartTime;
    this.itemUnitPrice = itemUnitPrice;
    this.ivGoodsValueSelect = ivGoodsValueSelect;
    this.ivHideOrShow = ivHideOrShow;
    this.ivInsuranceTypeSelect = ivInsuranceTypeSelect;
    this.ivQuestion = ivQuestion;
    this.ivReceiveAddress = ivReceiveAddress;
    this.ivReceiveContact = ivReceiveContact;
    this.ivSendAddress = ivSendAddress;
    this.ivSendContact = ivSendContact;
    this.line3 = line3;
    this.llBottom = llBottom;
    this.llCarNum = llCarNum;
    this.llGoodsQuantity = llGoodsQuantity;
    this.llGoodsVolume = llGoodsVolume;
    this.llGoodsWeight = llGoodsWeight;
    this.llIncrement = llIncrement;
    this.llNotificationMobile = llNotificationMobile;
    this.llPush = llPush;
    this.llService = llService;
    this.llSingleCarIncrement = llSingleCarIncrement;
    this.rvReceiveAddress = rvReceiveAddress;
    this.rvSendAddress = rvSendAddress;
    this.rvSmsPhone = rvSmsPhone;
    this.switchAdd = switchAdd;
    this.switchAnyTime = switchAnyTime;
    this.switchPush = switchPush;
    this.textView100 = textView100;
    this.textView49 = textView49;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.titleView = titleView;
    this.tvChangeAddress = tvChangeAddress;
    this.tvDistance = tvDistance;
    this.tvDriverTotalMoney = tvDriverTotalMoney;
    this.tvEntName = tvEntName;
    this.tvEntUserName = tvEntUserName;
    this.tvHeaderReceive = tvHeaderReceive;
    this.tvHeaderSend = tvHeaderSend;
    this.tvIncrementMoney = tvIncrementMoney;
    this.tvInsuranceType = tvInsuranceType;
    this.tvItemInfoName = tvItemInfoName;
    this.tvNeedTime = tvNeedTime;
    this.tvOrderList = tvOrderList;
    this.tvOrderNum = tvOrderNum;
    this.tvPlatTotalMoney = tvPlatTotalMoney;
    this.tvSendRemarks = tvSendRemarks;
    this.tvSingleCarIncrementMoney = tvSingleCarIncrementMoney;
    this.tvSingleCarMoney = tvSingleCarMoney;
    this.tvSingleCarPlatMoney = tvSingleCarPlatMoney;
    this.tvSingleCarTotalMoney = tvSingleCarTotalMoney;
    this.tvStar = tvStar;
    this.tvStar1 = tvStar1;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the same root instance on every call, namely the view that bind received, so hosts can
   * use it as their content view and compare it by identity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; the root was fixed at construction.
    return rootView;
  }

  /**
   * Convenience form for callers that have no parent. It inflates without attaching and then
   * binds.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with a null parent keeps the three-argument overload away from its
    // addView branch, which would otherwise dereference the null parent. With no parent, the
    // inflater creates no layout params for the root, so whoever adds the root later must supply
    // them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so it uses parent only to build layout
    // params for the root, and any attachment happens explicitly below. This keeps root pointing
    // at the inflated layout itself. If the inflater attached the view, it would return parent
    // instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing id, the inflated
      // view stays attached to parent even though this method fails.
      parent.addView(root);
    }
    // All lookups and null checks are left to bind, so inflate and bind fail in the same way for a
    // layout that lacks one of the ids.
    return bind(root);
  }

  /**
   * rootView must be the top of the inflated layout, and its type must be ConstraintLayout for the
   * final cast to succeed. Each lookup either finds a view or jumps out of the labeled block.
   * Passing every lookup reaches the constructor call, while any break lands on the reporting code
   * after the block.
   */
  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block avoids deep nesting: break missingId skips all remaining lookups and the
    // return, leaving id set to the first id that was not found. For example, if btn_cancel is
    // absent, id holds R.id.btn_cancel and the lookups from btn_customer onward never run. Only
    // that one name appears in the exception, even if later ids are missing too.
    missingId: {
      id = R.id.bottom_line_item_info;
      // A null result means no view with this id was found under rootView, which is the only
      // failure this method reports by name.
      View bottomLineItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineItemInfo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      // findChildViewById is generic in its result type, so assigning it to a Button adds a cast
      // at this line. A view of the wrong class fails here with ClassCastException instead of
      // returning null, so only absence, not a type mismatch, reaches the reporting code.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      Button btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_sms_notification;
      CheckBox cbSmsNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbSmsNotification == null) {
        break missingId;
      }

      id = R.id.cl_goodsvalue;
      ConstraintLayout clGoodsvalue = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsvalue == null) {
        break missingId;
      }

      id = R.id.cl_order_number;
      ConstraintLayout clOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (clOrderNumber == null) {
        break missingId;
      }

      id = R.id.cl_receive_address;
      ConstraintLayout clReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveAddress == null) {
        break missingId;
      }

      id = R.id.cl_receive_name;
      ConstraintLayout clReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveName == null) {
        break missingId;
      }

      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.cl_send_address;
      ConstraintLayout clSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (clSendAddress == null) {
        break missingId;
      }

      id = R.id.cl_send_name;
      ConstraintLayout clSendName = ViewBindings.findChildViewById(rootView, id);
      if (clSendName == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clyt_distance;
      ConstraintLayout clytDistance = ViewBindings.findChildViewById(rootView, id);
      if (clytDistance == null) {
        break missingId;
      }

      id = R.id.clyt_insurance_type;
      ConstraintLayout clytInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (clytInsuranceType == null) {
        break missingId;
      }

      // Ids are looked up in the alphabetical order of their field names, the same order used for
      // the fields and the constructor parameters. Keeping that order fixes where a new view
      // belongs in all three lists.
      id = R.id.ctv_receive_info;
      CheckedTextView ctvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.ctv_send_info;
      CheckedTextView ctvSendInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctvSendInfo == null) {
        break missingId;
      }

      id = R.id.edit_insurance_type;
      EditText editInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (editInsuranceType == null) {
        break missingId;
      }

      id = R.id.edit_remarks;
      EditText editRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editRemarks == null) {
        break missingId;
      }

      id = R.id.edit_send_remarks;
      EditText editSendRemarks = ViewBindings.findChildViewById(rootView, id);
      if (editSendRemarks == null) {
        break missingId;
      }

      id = R.id.et_goodsvalue;
      EditText etGoodsvalue = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsvalue == null) {
        break missingId;
      }

      // Views of the app's own classes are checked the same way as platform widgets. If the layout
      // declares a different class under item_calculate_mode, this assignment throws
      // ClassCastException instead of taking the break path.
      id = R.id.item_calculate_mode;
      ItemInformationView itemCalculateMode = ViewBindings.findChildViewById(rootView, id);
      if (itemCalculateMode == null) {
        break missingId;
      }

      id = R.id.item_car_length;
      ItemInformationView itemCarLength = ViewBindings.findChildViewById(rootView, id);
      if (itemCarLength == null) {
        break missingId;
      }

      id = R.id.item_car_num;
      ItemInformationView itemCarNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCarNum == null) {
        break missingId;
      }

      id = R.id.item_cycle;
      ItemInformationView itemCycle = ViewBindings.findChildViewById(rootView, id);
      if (itemCycle == null) {
        break missingId;
      }

      id = R.id.item_end_time;
      ItemInformationView itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.item_expect_arrived_time;
      ItemInformationView itemExpectArrivedTime = ViewBindings.findChildViewById(rootView, id);
      if (itemExpectArrivedTime == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      ItemInformationView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.item_goods_quantity;
      ItemInformationView itemGoodsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.item_goods_type;
      ItemInformationView itemGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsType == null) {
        break missingId;
      }

      id = R.id.item_goods_volume;
      ItemInformationView itemGoodsVolume = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsVolume == null) {
        break missingId;
      }

      id = R.id.item_goods_weight;
      ItemInformationView itemGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsWeight == null) {
        break missingId;
      }

      id = R.id.item_load_end_time;
      ItemInformationView itemLoadEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadEndTime == null) {
        break missingId;
      }

      id = R.id.item_load_start_time;
      ItemInformationView itemLoadStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadStartTime == null) {
        break missingId;
      }

      id = R.id.item_model;
      ItemInformationView itemModel = ViewBindings.findChildViewById(rootView, id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_origin_number;
      ItemInformationView itemOriginNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemOriginNumber == null) {
        break missingId;
      }

      id = R.id.item_receive_address;
      ItemInformationView itemReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveAddress == null) {
        break missingId;
      }

      id = R.id.item_receive_custom;
      ItemInformationView itemReceiveCustom = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveCustom == null) {
        break missingId;
      }

      id = R.id.item_receive_fix_phone;
      ItemInformationView itemReceiveFixPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveFixPhone == null) {
        break missingId;
      }

      id = R.id.item_receive_mobile;
      ItemInformationView itemReceiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveMobile == null) {
        break missingId;
      }

      id = R.id.item_receive_name;
      ItemInformationView itemReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveName == null) {
        break missingId;
      }

      id = R.id.item_send_address;
      ItemInformationView itemSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSendAddress == null) {
        break missingId;
      }

      id = R.id.item_send_custom;
      ItemInformationView itemSendCustom = ViewBindings.findChildViewById(rootView, id);
      if (itemSendCustom == null) {
        break missingId;
      }

      id = R.id.item_send_fix_phone;
      ItemInformationView itemSendFixPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSendFixPhone == null) {
        break missingId;
      }

      id = R.id.item_send_mobile;
      ItemInformationView itemSendMobile = ViewBindings.findChildViewById(rootView, id);
      if (itemSendMobile == null) {
        break missingId;
      }

      id = R.id.item_send_name;
      ItemInformationView itemSendName = ViewBindings.findChildViewById(rootView, id);
      if (itemSendName == null) {
        break missingId;
      }

      id = R.id.item_settlement_type;
      ItemInformationView itemSettlementType = ViewBindings.findChildViewById(rootView, id);
      if (itemSettlementType == null) {
        break missingId;
      }

      id = R.id.item_start_time;
      ItemInformationView itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      ItemInformationView itemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      id = R.id.iv_goods_value_select;
      ImageView ivGoodsValueSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsValueSelect == null) {
        break missingId;
      }

      id = R.id.iv_hide_or_show;
      ImageView ivHideOrShow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideOrShow == null) {
        break missingId;
      }

      id = R.id.iv_insurance_type_select;
      ImageView ivInsuranceTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceTypeSelect == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_receive_address;
      ImageView ivReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveAddress == null) {
        break missingId;
      }

      id = R.id.iv_receive_contact;
      ImageView ivReceiveContact = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveContact == null) {
        break missingId;
      }

      id = R.id.iv_send_address;
      ImageView ivSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSendAddress == null) {
        break missingId;
      }

      id = R.id.iv_send_contact;
      ImageView ivSendContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSendContact == null) {
        break missingId;
      }

      // line3 is declared as View, so unlike most lookups around it this one can fail only because
      // the view is absent, never because of its type.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_car_num;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.ll_goods_quantity;
      LinearLayout llGoodsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsQuantity == null) {
        break missingId;
      }

      id = R.id.ll_goods_volume;
      LinearLayout llGoodsVolume = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsVolume == null) {
        break missingId;
      }

      id = R.id.ll_goods_weight;
      LinearLayout llGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsWeight == null) {
        break missingId;
      }

      id = R.id.ll_increment;
      LinearLayout llIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llIncrement == null) {
        break missingId;
      }

      id = R.id.ll_notification_mobile;
      LinearLayout llNotificationMobile = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationMobile == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_single_car_increment;
      LinearLayout llSingleCarIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llSingleCarIncrement == null) {
        break missingId;
      }

      // RecyclerView here is the androidx class, so a layout using another class under these ids
      // would fail the cast at this assignment.
      id = R.id.rv_receive_address;
      RecyclerView rvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.rv_send_address;
      RecyclerView rvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSendAddress == null) {
        break missingId;
      }

      id = R.id.rv_sms_phone;
      RecyclerView rvSmsPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvSmsPhone == null) {
        break missingId;
      }

      id = R.id.switch_add;
      Switch switchAdd = ViewBindings.findChildViewById(rootView, id);
      if (switchAdd == null) {
        break missingId;
      }

      id = R.id.switch_any_time;
      Switch switchAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (switchAnyTime == null) {
        break missingId;
      }

      id = R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      // The alphabetical order compares names as strings, so textView100 comes before textView49:
      // the character 1 sorts before 4. Because the field name follows the id exactly, renaming
      // this id in the layout removes R.id.textView100 and stops this line from compiling, unless
      // another resource still declares that id.
      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_driver_total_money;
      TextView tvDriverTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_ent_name;
      TextView tvEntName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntName == null) {
        break missingId;
      }

      id = R.id.tv_ent_user_name;
      TextView tvEntUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntUserName == null) {
        break missingId;
      }

      id = R.id.tv_header_receive;
      TextView tvHeaderReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderReceive == null) {
        break missingId;
      }

      id = R.id.tv_header_send;
      TextView tvHeaderSend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSend == null) {
        break missingId;
      }

      id = R.id.tv_increment_money;
      TextView tvIncrementMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrementMoney == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      TextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_item_info_name;
      TextView tvItemInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfoName == null) {
        break missingId;
      }

      id = R.id.tv_need_time;
      TextView tvNeedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedTime == null) {
        break missingId;
      }

      id = R.id.tv_order_list;
      TextView tvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_plat_total_money;
      TextView tvPlatTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_send_remarks;
      TextView tvSendRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRemarks == null) {
        break missingId;
      }

      id = R.id.tv_single_car_increment_money;
      TextView tvSingleCarIncrementMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCarIncrementMoney == null) {
        break missingId;
      }

      id = R.id.tv_single_car_money;
      TextView tvSingleCarMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCarMoney == null) {
        break missingId;
      }

      id = R.id.tv_single_car_plat_money;
      TextView tvSingleCarPlatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCarPlatMoney == null) {
        break missingId;
      }

      id = R.id.tv_single_car_total_money;
      TextView tvSingleCarTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleCarTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_star1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every id above was found, which is
      // the only way to reach the constructor.
      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups have succeeded, so a root of the wrong
      // type surfaces as ClassCastException rather than as a missing id. Arguments are passed in
      // the constructor's parameter order and must stay aligned with it whenever a view is added
      // or removed.
      return new FragmentCreateOrderBinding((ConstraintLayout) rootView, bottomLineItemInfo,
          btnCancel, btnCustomer, btnOk, cbSmsNotification, clGoodsvalue, clOrderNumber,
          clReceiveAddress, clReceiveName, clSend, clSendAddress, clSendName, clTitle, clytDistance,
          clytInsuranceType, ctvReceiveInfo, ctvSendInfo, editInsuranceType, editRemarks,
          editSendRemarks, etGoodsvalue, itemCalculateMode, itemCarLength, itemCarNum, itemCycle,
          itemEndTime, itemExpectArrivedTime, itemGoodsName, itemGoodsQuantity, itemGoodsType,
          itemGoodsVolume, itemGoodsWeight, itemLoadEndTime, itemLoadStartTime, itemModel,
          itemOriginNumber, itemReceiveAddress, itemReceiveCustom, itemReceiveFixPhone,
          itemReceiveMobile, itemReceiveName, itemSendAddress, itemSendCustom, itemSendFixPhone,
          itemSendMobile, itemSendName, itemSettlementType, itemStartTime, itemUnitPrice,
          ivGoodsValueSelect, ivHideOrShow, ivInsuranceTypeSelect, ivQuestion, ivReceiveAddress,
          ivReceiveContact, ivSendAddress, ivSendContact, line3, llBottom, llCarNum,
          llGoodsQuantity, llGoodsVolume, llGoodsWeight, llIncrement, llNotificationMobile, llPush,
          llService, llSingleCarIncrement, rvReceiveAddress, rvSendAddress, rvSmsPhone, switchAdd,
          switchAnyTime, switchPush, textView100, textView49, textView60, textView62, textView63,
          titleView, tvChangeAddress, tvDistance, tvDriverTotalMoney, tvEntName, tvEntUserName,
          tvHeaderReceive, tvHeaderSend, tvIncrementMoney, tvInsuranceType, tvItemInfoName,
          tvNeedTime, tvOrderList, tvOrderNum, tvPlatTotalMoney, tvSendRemarks,
          tvSingleCarIncrementMoney, tvSingleCarMoney, tvSingleCarPlatMoney, tvSingleCarTotalMoney,
          tvStar, tvStar1, tvTotalMoney, tvUnitPrice);
    }
    // Reached only through a break, so id is always the id whose lookup failed. getResourceName
    // returns the full name in package:type/entry form, ending in id/btn_cancel in the example
    // above. It throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, because the constructor is never called. The caller
    // gets either a fully populated binding or this exception, whose message ends with the
    // resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
