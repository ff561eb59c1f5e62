/*
 * Binds the item_order_list layout, a ConstraintLayout row with five buttons, two flexbox
 * containers, an image view, three plain views and thirteen text views. inflate creates the row
 * view detached, adds it to the parent only on request, and passes it to bind. bind finds every
 * child by id in a fixed order and calls the private constructor only when all twenty-four are
 * present; otherwise it throws naming the first missing id. Callers then read or update these
 * views through the final fields with no further lookups.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * my订单列表item
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * The same ConstraintLayout object that bind received, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnSendCar;

  @NonNull
  public final Button btnTransport;

  /**
   * firstLine, line and view41 are typed as plain View, so bind accepts any view class under those
   * ids.
   */
  @NonNull
  public final View firstLine;

  /**
   * Both containers use the flexbox library's FlexboxLayout; a view of another class under these
   * ids fails in bind with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final FlexboxLayout flexboxLayout1;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  /**
   * 车牌号
   */
  @NonNull
  public final TextView tvCarNum;

  /**
   * 倒计时
   */
  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWeight;

  /**
   * 运单编号
   */
  @NonNull
  public final TextView tvItemWaybillNumber;

  @NonNull
  public final TextView tvItemWaybillState;

  @NonNull
  public final TextView tvMode;

  /**
   * 数字
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * 元
   */
  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * 收货地址
   */
  @NonNull
  public final TextView tvReceiveAddress;

  /**
   * 发货地址
   */
  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final View view41;

  /**
   * The constructor only stores references; being private, every instance comes from bind after
   * all lookups succeeded, so no field is null.
   */
  private ItemOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnClose, @NonNull Button btnModify, @NonNull Button btnSendCar,
      @NonNull Button btnTransport, @NonNull View firstLine, @NonNull FlexboxLayout flexboxLayout,
      @NonNull FlexboxLayout flexboxLayout1, @NonNull ImageView ivQrcode, @NonNull View line,
      @NonNull TextView textView19, @NonNull TextView textView26, @NonNull TextView tvCarNum,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsWeight, @NonNull TextView tvItemWaybillNumber,
      @NonNull TextView tvItemWaybillState, @NonNull TextView tvMode, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvSendAddress, @NonNull View view41) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnClose = btnClose;
    this.btnModify = btnModify;
    this.btnSendCar = btnSendCar;
    this.btnTransport = btnTransport;
    this.firstLine = firstLine;
    this.flexboxLayout = flexboxLayout;
    this.flexboxLayout1 = flexboxLayout1;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.tvCarNum = tvCarNum;
    this.tvCountdownTime = tvCountdownTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvItemWaybillNumber = tvItemWaybillNumber;
    this.tvItemWaybillState = tvItemWaybillState;
    this.tvMode = tvMode;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvSendAddress = tvSendAddress;
    this.view41 = view41;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself; when attachToParent is true
    // the add happens next and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block is a jump target: each failed lookup breaks out past the return with id
    // still set to the id that failed.
    missingId: {
      id = R.id.btn_again;
      // findChildViewById searches the children of rootView rather than rootView itself, and its
      // generic result is cast to Button by this assignment.
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_send_car;
      Button btnSendCar = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCar == null) {
        break missingId;
      }

      id = R.id.btn_transport;
      Button btnTransport = ViewBindings.findChildViewById(rootView, id);
      if (btnTransport == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // The two flexbox lookups are separate ids, so either one missing is reported on its own.
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.flexboxLayout1;
      FlexboxLayout flexboxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_number;
      TextView tvItemWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_state;
      TextView tvItemWaybillState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillState == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      // view41 is the last lookup; reaching the return below means all twenty-four ids resolved.
      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, so a wrong root
      // class shows up as a ClassCastException only when no child is missing.
      return new ItemOrderListBinding((ConstraintLayout) rootView, btnAgain, btnClose, btnModify,
          btnSendCar, btnTransport, firstLine, flexboxLayout, flexboxLayout1, ivQrcode, line,
          textView19, textView26, tvCarNum, tvCountdownTime, tvGoodsName, tvGoodsWeight,
          tvItemWaybillNumber, tvItemWaybillState, tvMode, tvMoney, tvMoneyUnit, tvReceiveAddress,
          tvSendAddress, view41);
    }
    // Example: if tv_goods_name is absent, the fourteen lookups before it succeed, the nine after
    // it never run, and the message ends with the full resource name id/tv_goods_name. The local
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
