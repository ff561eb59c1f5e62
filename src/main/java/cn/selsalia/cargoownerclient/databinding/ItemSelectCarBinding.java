/*
 * Binds the item_select_car layout to typed fields: a ConstraintLayout root holding one button,
 * one Group, one Material ShapeableImageView and nine text views. inflate builds the view tree
 * from the resource and passes the root to bind, which finds each of twelve ids under it in a
 * fixed order. Only when all twelve lookups succeed does bind call the private constructor.
 * Otherwise the first absent id ends the block and is named in a NullPointerException. The result
 * keeps only final references and no other state.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group groupCarLeader;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvCaptain;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTrunk;

  /**
   * Private, so an instance exists only through bind, which passes views it has already checked
   * for null.
   */
  private ItemSelectCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull Group groupCarLeader, @NonNull ShapeableImageView shapeableImageView2,
      @NonNull TextView textView38, @NonNull TextView tvCaptain, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvOnlineState, @NonNull TextView tvOrderNum,
      @NonNull TextView tvState, @NonNull TextView tvTrailer, @NonNull TextView tvTrunk) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.groupCarLeader = groupCarLeader;
    this.shapeableImageView2 = shapeableImageView2;
    this.textView38 = textView38;
    this.tvCaptain = tvCaptain;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvOrderNum = tvOrderNum;
    this.tvState = tvState;
    this.tvTrailer = tvTrailer;
    this.tvTrunk = tvTrunk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root, which bind needs. With
    // attach true it would return parent instead. Parent still supplies layout params for root.
    View root = inflater.inflate(R.layout.item_select_car, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The lookups follow field order, and the first null result breaks out with id naming that
      // view. For example, a layout lacking only tv_hint fails on the sixth lookup, and the
      // message names tv_hint.
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.group_car_leader;
      Group groupCarLeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCarLeader == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_captain;
      TextView tvCaptain = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptain == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tv_trunk;
      TextView tvTrunk = ViewBindings.findChildViewById(rootView, id);
      if (tvTrunk == null) {
        break missingId;
      }

      // The cast to ConstraintLayout needs the layout root to be of that type; any other root
      // throws ClassCastException here.
      return new ItemSelectCarBinding((ConstraintLayout) rootView, btnOrder, groupCarLeader,
          shapeableImageView2, textView38, tvCaptain, tvHint, tvName, tvOnlineState, tvOrderNum,
          tvState, tvTrailer, tvTrunk);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
