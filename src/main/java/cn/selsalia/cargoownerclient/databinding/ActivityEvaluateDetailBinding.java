/*
 * Holds typed references to the views of the activity_evaluate_detail layout, so callers read
 * final fields instead of repeating id lookups. Callers get an instance from one of the two
 * inflate methods, which build the view tree and pass it to bind, or they call bind directly on a
 * tree they already hold. bind looks up each required id beneath the root in a fixed order. It
 * then either passes every view to the private constructor or throws on the first id that is
 * missing, so a returned binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once there, so a caller can hold the binding as long as it keeps the view tree and read
 * the fields without null checks.
 */
public final class ActivityEvaluateDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot. bind casts it to LinearLayout, so
   * a layout whose top element is another view class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is the layout id with its underscores dropped and the following letter
   * raised: tv_car_number becomes tvCarNumber and textView_car becomes textViewCar. Ids with no
   * underscore, such as textView19 or view9, keep their spelling.
   */
  @NonNull
  public final ConstraintLayout clytWaybillDetailInfo;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when
   * they run out of width; children added at run time wrap the same way.
   */
  @NonNull
  public final FlexboxLayout fblLabel;

  /**
   * Both Group fields are ConstraintLayout helpers: changing a Group's visibility applies to the
   * views its layout entry references, so one call can show or hide them together instead of
   * touching each view field.
   */
  @NonNull
  public final Group groupInvoiceMoney;

  @NonNull
  public final Group groupMoney;

  @NonNull
  public final ImageView ivEvaluateType;

  /**
   * This class sets no adapter on either RecyclerView, so no items appear in them until the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView rvLoadPicture;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewCar;

  @NonNull
  public final TextView textViewDriver;

  @NonNull
  public final TextView textViewGoods;

  @NonNull
  public final TextView textViewInvoice;

  @NonNull
  public final TextView textViewLeader;

  @NonNull
  public final TextView textViewMoney;

  @NonNull
  public final TextView textViewService;

  /**
   * Typed as the app's own TitleView, so the lookup in bind casts the found view to that class,
   * just as it does for the platform widgets.
   */
  @NonNull
  public final TitleView titleViewWaybillDetail;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateType;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsValue;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvWaybillMoney;

  @NonNull
  public final TextView tvWaybillNumber;

  @NonNull
  public final TextView tvWaybillState;

  /**
   * view10 and view9 are typed as plain View, so a view of any class with those ids satisfies
   * bind; only a missing id causes a failure.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  /**
   * Stores the references that bind has already resolved and checked for null, with no lookup of
   * its own. Its parameter order must match the argument list in bind exactly: swapping two
   * parameters of the same type would still compile but would wire the wrong views to the fields.
   */
  private ActivityEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clytWaybillDetailInfo, @NonNull FlexboxLayout fblLabel,
      @NonNull Group groupInvoiceMoney, @NonNull Group groupMoney,
      @NonNull ImageView ivEvaluateType, @NonNull RecyclerView rvLoadPicture,
      @NonNull RecyclerView rvReceipt, @NonNull TextView textView19, @NonNull TextView textView26,
      @NonNull TextView textViewCar, @NonNull TextView textViewDriver,
      @NonNull TextView textViewGoods, @NonNull TextView textViewInvoice,
      @NonNull TextView textViewLeader, @NonNull TextView textViewMoney,
      @NonNull TextView textViewService, @NonNull TitleView titleViewWaybillDetail,
      @NonNull TextView tvCarNumber, @NonNull TextView tvDriverName,
      @NonNull TextView tvEvaluateContent, @NonNull TextView tvEvaluateType,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsValue,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLeaderName, @NonNull TextView tvLoad,
      @NonNull TextView tvReceipt, @NonNull TextView tvReceive,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveName,
      @NonNull TextView tvSend, @NonNull TextView tvSendAddress, @NonNull TextView tvSendName,
      @NonNull TextView tvWaybillMoney, @NonNull TextView tvWaybillNumber,
      @NonNull TextView tvWaybillState, @NonNull View view10, @NonNull View view9) {
    this.rootView = rootView;
    this.clytWaybillDetailInfo = clytWaybillDetailInfo;
    this.fblLabel = fblLabel;
    this.groupInvoiceMoney = groupInvoiceMoney;
    this.groupMoney = groupMoney;
    this.ivEvaluateType = ivEvaluateType;
    this.rvLoadPicture = rvLoadPicture;
    this.rvReceipt = rvReceipt;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textViewCar = textViewCar;
    this.textViewDriver = textViewDriver;
    this.textViewGoods = textViewGoods;
    this.textViewInvoice = textViewInvoice;
    this.textViewLeader = textViewLeader;
    this.textViewMoney = textViewMoney;
    this.textViewService = textViewService;
    this.titleViewWaybillDetail = titleViewWaybillDetail;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateType = tvEvaluateType;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsValue = tvGoodsValue;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLeaderName = tvLeaderName;
    this.tvLoad = tvLoad;
    this.tvReceipt = tvReceipt;
    this.tvReceive = tvReceive;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvSend = tvSend;
    this.tvSendAddress = tvSendAddress;
    this.tvSendName = tvSendName;
    this.tvWaybillMoney = tvWaybillMoney;
    this.tvWaybillNumber = tvWaybillNumber;
    this.tvWaybillState = tvWaybillState;
    this.view10 = view10;
    this.view9 = view9;
  }

  /**
   * Returns the same LinearLayout that bind received. Narrowing the return type from View lets
   * callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams, and the view is attached nowhere.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a null check and would throw a NullPointerException.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build LayoutParams
    // of the parent's type for the root, but attaching would make the inflater return the parent
    // rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also used on a tree the caller inflated some other way. rootView must be the layout's
   * LinearLayout root itself, not a parent that contains it, because of the cast at the end.
   */
  @NonNull
  public static ActivityEvaluateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block stands in for a flag or nested ifs. Every lookup shares the single id
    // variable, only a fully successful pass reaches the return inside the block, and so the code
    // after the block runs only on failure.
    missingId: {
      // Lookups run in the same order as the fields. If both rv_receipt and tv_load were absent,
      // id would still hold R.id.rv_receipt at the break, so the message names only that one and
      // the later ids are never checked.
      id = R.id.clyt_waybill_detail_info;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when no view carries the id. A view that is found but is of another class fails the
      // implicit cast on assignment with a ClassCastException and never reaches the null check.
      ConstraintLayout clytWaybillDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytWaybillDetailInfo == null) {
        break missingId;
      }

      id = R.id.fbl_label;
      FlexboxLayout fblLabel = ViewBindings.findChildViewById(rootView, id);
      if (fblLabel == null) {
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

      id = R.id.iv_evaluate_type;
      ImageView ivEvaluateType = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateType == null) {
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

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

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

      id = R.id.titleView_waybill_detail;
      TitleView titleViewWaybillDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleViewWaybillDetail == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_type;
      TextView tvEvaluateType = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateType == null) {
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

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_leader_name;
      TextView tvLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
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

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the arguments follow the constructor's
      // parameter order one to one.
      return new ActivityEvaluateDetailBinding((LinearLayout) rootView, clytWaybillDetailInfo,
          fblLabel, groupInvoiceMoney, groupMoney, ivEvaluateType, rvLoadPicture, rvReceipt,
          textView19, textView26, textViewCar, textViewDriver, textViewGoods, textViewInvoice,
          textViewLeader, textViewMoney, textViewService, titleViewWaybillDetail, tvCarNumber,
          tvDriverName, tvEvaluateContent, tvEvaluateType, tvGoodsInfo, tvGoodsType, tvGoodsValue,
          tvInvoiceMoney, tvLabel1, tvLabel2, tvLabel3, tvLeaderName, tvLoad, tvReceipt, tvReceive,
          tvReceiveAddress, tvReceiveName, tvSend, tvSendAddress, tvSendName, tvWaybillMoney,
          tvWaybillNumber, tvWaybillState, view10, view9);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // text, so the message names the view, such as id/tv_load; it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
