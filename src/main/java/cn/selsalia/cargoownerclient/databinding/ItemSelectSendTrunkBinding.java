/*
 * Binds the item_select_send_trunk layout: a ConstraintLayout root and eight TextViews, one each
 * for the offline flag, the price, its explanation and state, and the trunk length, number, state
 * and type. The inflate overloads create the view hierarchy and bind resolves the fields, so
 * callers get either a fully populated object or an exception. The TextViews are public and final,
 * and the binding does not write any text itself; callers set the text on those TextViews.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemSelectSendTrunkBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view an adapter or parent must attach to display the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceExplain;

  @NonNull
  public final TextView tvPriceState;

  @NonNull
  public final TextView tvTrunkLength;

  @NonNull
  public final TextView tvTrunkNumber;

  @NonNull
  public final TextView tvTrunkState;

  @NonNull
  public final TextView tvTrunkType;

  /**
   * Reached only from bind, after each TextView has passed its null check.
   */
  private ItemSelectSendTrunkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOffline,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceExplain, @NonNull TextView tvPriceState,
      @NonNull TextView tvTrunkLength, @NonNull TextView tvTrunkNumber,
      @NonNull TextView tvTrunkState, @NonNull TextView tvTrunkType) {
    this.rootView = rootView;
    this.tvOffline = tvOffline;
    this.tvPrice = tvPrice;
    this.tvPriceExplain = tvPriceExplain;
    this.tvPriceState = tvPriceState;
    this.tvTrunkLength = tvTrunkLength;
    this.tvTrunkNumber = tvTrunkNumber;
    this.tvTrunkState = tvTrunkState;
    this.tvTrunkType = tvTrunkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSendTrunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, e.g. when the caller adds the root
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSendTrunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, and attaching is done by hand below, so the value
    // given to bind is always this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_select_send_trunk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSendTrunkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups share one id variable; the first null result jumps past the return with id
    // set to the view that was not found.
    missingId: {
      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_explain;
      TextView tvPriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceExplain == null) {
        break missingId;
      }

      id = R.id.tv_price_state;
      TextView tvPriceState = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceState == null) {
        break missingId;
      }

      id = R.id.tv_trunk_length;
      TextView tvTrunkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkLength == null) {
        break missingId;
      }

      id = R.id.tv_trunk_number;
      TextView tvTrunkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkNumber == null) {
        break missingId;
      }

      id = R.id.tv_trunk_state;
      TextView tvTrunkState = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkState == null) {
        break missingId;
      }

      id = R.id.tv_trunk_type;
      TextView tvTrunkType = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunkType == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ItemSelectSendTrunkBinding((ConstraintLayout) rootView, tvOffline, tvPrice,
          tvPriceExplain, tvPriceState, tvTrunkLength, tvTrunkNumber, tvTrunkState, tvTrunkType);
    }
    // getResourceName gives a readable name for the error, e.g. a layout without tv_price reports
    // a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
