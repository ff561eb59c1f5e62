/*
 * Binds the views of the activity_confirm_arrived layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers go through one of the two inflate methods, which
 * build the view tree and pass it to bind, or call bind directly on a tree that is already
 * inflated. bind looks up every required child by id, in a fixed order. It builds the binding only
 * when all of them exist, and otherwise throws, naming the first id it could not find.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.ItemInformationView;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityConfirmArrivedBinding implements ViewBinding {
  /**
   * Private field whose value getRoot returns with the narrower LinearLayout type; bind casts the
   * given root to LinearLayout, so a layout with any other root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below is final and non-null: the private constructor is reached
   * only from bind, after each lookup has returned a view.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ItemInformationView itemLoadNum;

  @NonNull
  public final ItemInformationView itemLoadTime;

  @NonNull
  public final ItemInformationView itemReceiveAddress;

  @NonNull
  public final ItemInformationView itemUnloadNum;

  @NonNull
  public final ItemInformationView itemUnloadTime;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final ImageView ivWaybillCar;

  /**
   * Here this field has the plain TextView type, so any TextView subclass with this id satisfies
   * bind.
   */
  @NonNull
  public final TextView requiredTextView6;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final RecyclerView rvUnloadPicture;

  @NonNull
  public final TextView textView59;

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
  public final TextView tvLoadUnit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View view36;

  @NonNull
  public final View view40;

  @NonNull
  public final View view41;

  /**
   * Private, so bind is the only way to get an instance; the constructor only stores its arguments
   * and does no checks of its own.
   */
  private ActivityConfirmArrivedBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ItemInformationView itemLoadNum, @NonNull ItemInformationView itemLoadTime,
      @NonNull ItemInformationView itemReceiveAddress, @NonNull ItemInformationView itemUnloadNum,
      @NonNull ItemInformationView itemUnloadTime, @NonNull ImageView ivWaybillArrow,
      @NonNull ImageView ivWaybillCar, @NonNull TextView requiredTextView6,
      @NonNull RecyclerView rvReceipt, @NonNull RecyclerView rvUnloadPicture,
      @NonNull TextView textView59, @NonNull TitleView titleView, @NonNull TextView tvItemWaybillEnd,
      @NonNull TextView tvItemWaybillGoods, @NonNull TextView tvItemWaybillReceiver,
      @NonNull TextView tvItemWaybillSender, @NonNull TextView tvItemWaybillStart,
      @NonNull TextView tvLoadUnit, @NonNull TextView tvUnit, @NonNull View view36,
      @NonNull View view40, @NonNull View view41) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.itemLoadNum = itemLoadNum;
    this.itemLoadTime = itemLoadTime;
    this.itemReceiveAddress = itemReceiveAddress;
    this.itemUnloadNum = itemUnloadNum;
    this.itemUnloadTime = itemUnloadTime;
    this.ivWaybillArrow = ivWaybillArrow;
    this.ivWaybillCar = ivWaybillCar;
    this.requiredTextView6 = requiredTextView6;
    this.rvReceipt = rvReceipt;
    this.rvUnloadPicture = rvUnloadPicture;
    this.textView59 = textView59;
    this.titleView = titleView;
    this.tvItemWaybillEnd = tvItemWaybillEnd;
    this.tvItemWaybillGoods = tvItemWaybillGoods;
    this.tvItemWaybillReceiver = tvItemWaybillReceiver;
    this.tvItemWaybillSender = tvItemWaybillSender;
    this.tvItemWaybillStart = tvItemWaybillStart;
    this.tvLoadUnit = tvLoadUnit;
    this.tvUnit = tvUnit;
    this.view36 = view36;
    this.view40 = view40;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; it is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a root that is detached, and it is inflated
    // without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always false here and happens below, so the view tree is never added twice.
    View root = inflater.inflate(R.layout.activity_confirm_arrived, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws while the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmArrivedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup break out past the constructor call to the error
    // code below, and success returns from inside the block.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed; for
      // example, a layout without view40 leaves id equal to R.id.view40.
      id = R.id.btn_ok;
      // The generic result is cast to the variable's type on assignment, so a view of an unrelated
      // class under this id throws ClassCastException rather than being reported as missing.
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

      id = R.id.item_receive_address;
      ItemInformationView itemReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveAddress == null) {
        break missingId;
      }

      id = R.id.item_unload_num;
      ItemInformationView itemUnloadNum = ViewBindings.findChildViewById(rootView, id);
      if (itemUnloadNum == null) {
        break missingId;
      }

      id = R.id.item_unload_time;
      ItemInformationView itemUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (itemUnloadTime == null) {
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
      TextView requiredTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView6 == null) {
        break missingId;
      }

      id = R.id.rv_receipt;
      RecyclerView rvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipt == null) {
        break missingId;
      }

      id = R.id.rv_unload_picture;
      RecyclerView rvUnloadPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvUnloadPicture == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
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

      id = R.id.tv_load_unit;
      TextView tvLoadUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadUnit == null) {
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

      id = R.id.view41;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded, passing the views in the constructor's
      // parameter order.
      return new ActivityConfirmArrivedBinding((LinearLayout) rootView, btnOk, itemLoadNum,
          itemLoadTime, itemReceiveAddress, itemUnloadNum, itemUnloadTime, ivWaybillArrow,
          ivWaybillCar, requiredTextView6, rvReceipt, rvUnloadPicture, textView59, titleView,
          tvItemWaybillEnd, tvItemWaybillGoods, tvItemWaybillReceiver, tvItemWaybillSender,
          tvItemWaybillStart, tvLoadUnit, tvUnit, view36, view40, view41);
    }
    // Turns the numeric id into its full resource name, such as
    // cn.selsalia.cargoownerclient:id/btn_ok, so the message reads better than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of a binding with a null field, so a layout that
    // does not match the fields fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
