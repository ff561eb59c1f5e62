/*
 * Binds the views of the activity_confirm_load layout to typed fields, using the same
 * inflate-then-bind flow as the other binding. An inflate call builds the tree and can attach it
 * to a parent, then calls bind. bind resolves each required id in order and either returns a fully
 * populated binding or throws, naming the first missing id. The root is a ConstraintLayout here,
 * and one field is a RequiredTextView rather than a plain TextView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.RequiredTextView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityConfirmLoadBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the root it is given to that class, so
   * binding any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like all public fields here, set once in the private constructor and never null, since bind
   * only constructs after every lookup succeeded.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ItemInformationView itemLoadNum;

  @NonNull
  public final ItemInformationView itemLoadTime;

  @NonNull
  public final ItemInformationView itemSendAddress;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  /**
   * Typed as RequiredTextView, so the view with this id must be that class or a subclass; a plain
   * TextView would throw ClassCastException in bind.
   */
  @NonNull
  public final RequiredTextView requiredTextView6;

  @NonNull
  public final RecyclerView rvLoadPicture;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvItemWaybillEnd;

  @NonNull
  public final TextView tvItemWaybillGoods;

  @NonNull
  public final TextView tvItemWaybillReceiver;

  @NonNull
  public final TextView tvItemWaybillSender;

  @NonNull
  public final TextView tvItemWaybillStart;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view36;

  @NonNull
  public final View view40;

  /**
   * Only bind calls this constructor, so all 18 arguments have already been checked for null
   * there.
   */
  private ActivityConfirmLoadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ItemInformationView itemLoadNum, @NonNull ItemInformationView itemLoadTime,
      @NonNull ItemInformationView itemSendAddress, @NonNull ImageView ivWaybillArrow,
      @NonNull ImageView ivWaybillCar, @NonNull RequiredTextView requiredTextView6,
      @NonNull RecyclerView rvLoadPicture, @NonNull TitleView titleView,
      @NonNull TextView tvItemWaybillEnd, @NonNull TextView tvItemWaybillGoods,
      @NonNull TextView tvItemWaybillReceiver, @NonNull TextView tvItemWaybillSender,
      @NonNull TextView tvItemWaybillStart, @NonNull TextView tvUnit, @NonNull View view36,
      @NonNull View view40) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.itemLoadNum = itemLoadNum;
    this.itemLoadTime = itemLoadTime;
    this.itemSendAddress = itemSendAddress;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.requiredTextView6 = requiredTextView6;
    this.rvLoadPicture = rvLoadPicture;
    this.titleView = titleView;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvUnit = tvUnit;
    this.view36 = view36;
    this.view40 = view40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false so that the optional attach below happens only once; the parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_confirm_load, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmLoadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and falling
    // through to the error path with id still set.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.item_load_num;
      ItemInformationView itemLoadNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadNum == null) {
        break missingId;
      }

      id = R.id.item_load_time;
      ItemInformationView itemLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadTime == null) {
        break missingId;
      }

      id = R.id.item_send_address;
      ItemInformationView itemSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSendAddress == null) {
        break missingId;
      }

      id = R.id.iv_waybill_arrow;
      ImageView ivWaybillArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillArrow == null) {
        break missingId;
      }

      id = R.id.iv_waybill_car;
      ImageView ivWaybillCar = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillCar == null) {
        break missingId;
      }

      id = R.id.requiredTextView6;
      // Looked up in the same order as the fields; if both this and rv_load_picture were missing,
      // only requiredTextView6 would be named, because the first null stops the search.
      RequiredTextView requiredTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView6 == null) {
        break missingId;
      }

      id = R.id.rv_load_picture;
      RecyclerView rvLoadPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadPicture == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_end;
      TextView tvItemWaybillEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillEnd == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_goods;
      TextView tvItemWaybillGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillGoods == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_receiver;
      TextView tvItemWaybillReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillReceiver == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_sender;
      TextView tvItemWaybillSender = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillSender == null) {
        break missingId;
      }

      id = R.id.tv_item_waybill_start;
      TextView tvItemWaybillStart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWaybillStart == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      // Runs only after all 17 children have been found; the cast of rootView is the only check on
      // the root's own class.
      return new ActivityConfirmLoadBinding((ConstraintLayout) rootView, btnOk, itemLoadNum,
          itemLoadTime, itemSendAddress, ivWaybillArrow, ivWaybillCar, requiredTextView6,
          rvLoadPicture, titleView, tvItemWaybillEnd, tvItemWaybillGoods, tvItemWaybillReceiver,
          tvItemWaybillSender, tvItemWaybillStart, tvUnit, view36, view40);
    }
    // Converts the failing id to a name of the form package:id/entry, for example
    // cn.selsalia.cargoownerclient:id/view40 when view40 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails immediately with the missing name, so an object with unset fields is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
