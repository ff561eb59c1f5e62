/*
 * Ties the transfer-result screen's layout to typed fields. inflate turns the layout resource into
 * a view tree. bind looks up each required descendant by id, and the private constructor stores
 * them only after every lookup succeeds. The root must be a LinearLayout and is exposed both
 * through getRoot and as main, so the two are one object. Whether a caller inflates here or passes
 * an existing root to bind, a missing view ends in a NullPointerException naming it, never in a
 * half-filled binding.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityTransferResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearResult;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final TitleView titleViewTransferResult;

  @NonNull
  public final TextView tvAllnum;

  @NonNull
  public final TextView tvFailnum;

  @NonNull
  public final TextView tvSucnum;

  private ActivityTransferResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearResult, @NonNull LinearLayout linearTotal,
      @NonNull LinearLayout main, @NonNull RecyclerView rvTransfer,
      @NonNull TitleView titleViewTransferResult, @NonNull TextView tvAllnum,
      @NonNull TextView tvFailnum, @NonNull TextView tvSucnum) {
    this.rootView = rootView;
    this.linearResult = linearResult;
    this.linearTotal = linearTotal;
    this.main = main;
    this.rvTransfer = rvTransfer;
    this.titleViewTransferResult = titleViewTransferResult;
    this.tvAllnum = tvAllnum;
    this.tvFailnum = tvFailnum;
    this.tvSucnum = tvSucnum;
  }

  /**
   * Returns the exact view bind received, typed as its root class; every public field is a
   * descendant found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_ attributes are not turned into LayoutParams
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent; a given parent only supplies LayoutParams, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_transfer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.linear_result;
      LinearLayout linearResult = ViewBindings.findChildViewById(rootView, id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.linear_total;
      LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearTotal == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById only searches below
      // the root. A root of another class throws ClassCastException here, before the remaining ids
      // are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.titleView_transfer_result;
      TitleView titleViewTransferResult = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTransferResult == null) {
        break missingId;
      }

      id = R.id.tv_allnum;
      TextView tvAllnum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllnum == null) {
        break missingId;
      }

      id = R.id.tv_failnum;
      TextView tvFailnum = ViewBindings.findChildViewById(rootView, id);
      if (tvFailnum == null) {
        break missingId;
      }

      id = R.id.tv_sucnum;
      TextView tvSucnum = ViewBindings.findChildViewById(rootView, id);
      if (tvSucnum == null) {
        break missingId;
      }

      return new ActivityTransferResultBinding((LinearLayout) rootView, linearResult, linearTotal,
          main, rvTransfer, titleViewTransferResult, tvAllnum, tvFailnum, tvSucnum);
    }
    // id still holds the last value assigned before the break. For example, if only tv_sucnum is
    // absent, every earlier lookup passes and the message carries tv_sucnum's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
