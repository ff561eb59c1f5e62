/*
 * Binds the root and fifteen child views of the item_goods_source_list layout to final non-null
 * fields: two ConstraintLayout Groups, one ImageView and twelve TextViews. inflate inflates the
 * layout and passes its root to bind, and bind can also be used on a view inflated elsewhere. bind
 * finds each id in a fixed order and returns a binding only when all are present; otherwise it
 * throws with the name of the first one missing.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemGoodsSourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no content of its own; its visibility is applied to the views it
   * references in the layout. Setting this one field's visibility can therefore show or hide
   * several views at once.
   */
  @NonNull
  public final Group groupCycle;

  /**
   * Same kind of helper as groupCycle, with its own set of referenced views.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView ivWaybillArrow;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvNeedCar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  /**
   * Private and called only from bind, which supplies every reference non-null.
   */
  private ItemGoodsSourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupCycle, @NonNull Group groupPrice, @NonNull ImageView ivWaybillArrow,
      @NonNull TextView textView13, @NonNull TextView textView30, @NonNull TextView textView33,
      @NonNull TextView textView60, @NonNull TextView tvCountdownTime, @NonNull TextView tvEnd,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLoadTime, @NonNull TextView tvMy,
      @NonNull TextView tvNeedCar, @NonNull TextView tvPrice, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.groupCycle = groupCycle;
    this.groupPrice = groupPrice;
    this.ivWaybillArrow = ivWaybillArrow;
    this.textView13 = textView13;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView60 = textView60;
    this.tvCountdownTime = tvCountdownTime;
    this.tvEnd = tvEnd;
    this.tvGoodsName = tvGoodsName;
    this.tvLoadTime = tvLoadTime;
    this.tvMy = tvMy;
    this.tvNeedCar = tvNeedCar;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root that depend on a container are not
   * applied. Use the three-argument form when a parent is at hand.
   */
  @NonNull
  public static ItemGoodsSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the item root. Attaching, when requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout and must contain all fifteen ids with the
   * expected view classes. An id found on a view of another class fails with ClassCastException
   * rather than the message below.
   */
  @NonNull
  public static ItemGoodsSourceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so a null result breaks out with id naming the view that was
    // not found, and lookups after the first missing one are skipped. For example, with
    // tv_need_car missing, twelve lookups succeed and id is left at R.id.tv_need_car.
    missingId: {
      id = R.id.group_cycle;
      Group groupCycle = ViewBindings.findChildViewById(rootView, id);
      if (groupCycle == null) {
        break missingId;
      }

      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_waybill_arrow;
      ImageView ivWaybillArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWaybillArrow == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_need_car;
      TextView tvNeedCar = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Built only after every lookup succeeds. The argument order must match the constructor:
      // twelve of the arguments are TextViews, so a swap would still compile.
      return new ItemGoodsSourceListBinding((ConstraintLayout) rootView, groupCycle, groupPrice,
          ivWaybillArrow, textView13, textView30, textView33, textView60, tvCountdownTime, tvEnd,
          tvGoodsName, tvLoadTime, tvMy, tvNeedCar, tvPrice, tvStart);
    }
    // Looks up the resource name for the missing id, so the NullPointerException message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
