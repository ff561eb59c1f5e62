/*
 * Gives typed access to the five text views of the item_wallet layout, so callers don't repeat id
 * lookups. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id and then calls the private constructor. Callers can also call bind directly
 * on a view that was inflated elsewhere. Each field is assigned once during construction and never
 * changes.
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

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemWalletDate;

  @NonNull
  public final TextView tvItemWalletMoney;

  @NonNull
  public final TextView tvItemWalletRemark;

  @NonNull
  public final TextView tvItemWalletState;

  @NonNull
  public final TextView tvStreamNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments can
   * be null.
   */
  private ItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemWalletDate,
      @NonNull TextView tvItemWalletMoney, @NonNull TextView tvItemWalletRemark,
      @NonNull TextView tvItemWalletState, @NonNull TextView tvStreamNumber) {
    this.rootView = rootView;
    this.tvItemWalletDate = tvItemWalletDate;
    this.tvItemWalletMoney = tvItemWalletMoney;
    this.tvItemWalletRemark = tvItemWalletRemark;
    this.tvItemWalletState = tvItemWalletState;
    this.tvStreamNumber = tvStreamNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent, and bind needs that root. The parent still shapes the layout params, and addView
    // does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are looked up in this order, and the first absent one ends the search. For example,
      // if tv_item_wallet_money is missing, id still holds that value at the break, the exception
      // names it, and the last three views are never searched.
      id = R.id.tv_item_wallet_date;
      TextView tvItemWalletDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletDate == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_money;
      TextView tvItemWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_remark;
      TextView tvItemWalletRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletRemark == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_state;
      TextView tvItemWalletState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletState == null) {
        break missingId;
      }

      id = R.id.tv_stream_number;
      TextView tvStreamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new ItemWalletBinding((ConstraintLayout) rootView, tvItemWalletDate, tvItemWalletMoney,
          tvItemWalletRemark, tvItemWalletState, tvStreamNumber);
    }
    // Converts the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
