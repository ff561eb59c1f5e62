/*
 * Holds typed references to the views of the item_driver_resource layout that a driver row uses,
 * so callers read final fields instead of searching by id. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up seventeen child views in a fixed order and gives
 * them, with the root, to the private constructor, which is reached only through bind. The object
 * keeps no state beyond these references, so each instance stays tied to the tree it was built
 * from. A failed lookup throws instead of producing a partly filled binding.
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

public final class ItemDriverResourceBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and exposed through getRoot, and it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnItemDriverEdit;

  @NonNull
  public final Button btnItemDriverRemove;

  @NonNull
  public final Button btnItemTrunkInfo;

  /**
   * A ConstraintLayout Group passes a visibility change on to the views it references. That lets
   * the row show or hide that whole set with one call on this field.
   */
  @NonNull
  public final Group groupCarLeader;

  @NonNull
  public final View lineItemDriver;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvItemBindDriverLeader;

  @NonNull
  public final TextView tvItemDriverCardNumber;

  @NonNull
  public final TextView tvItemDriverCardState;

  @NonNull
  public final TextView tvItemDriverCardType;

  @NonNull
  public final TextView tvItemDriverMobile;

  @NonNull
  public final TextView tvItemDriverName;

  @NonNull
  public final TextView tvItemDriverState;

  @NonNull
  public final TextView tvLeader;

  /**
   * Only bind calls this, and only after every argument has been checked for null, so each public
   * field is set once and is never null afterwards.
   */
  private ItemDriverResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemDriverEdit, @NonNull Button btnItemDriverRemove,
      @NonNull Button btnItemTrunkInfo, @NonNull Group groupCarLeader, @NonNull View lineItemDriver,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView tvItemBindDriverLeader, @NonNull TextView tvItemDriverCardNumber,
      @NonNull TextView tvItemDriverCardState, @NonNull TextView tvItemDriverCardType,
      @NonNull TextView tvItemDriverMobile, @NonNull TextView tvItemDriverName,
      @NonNull TextView tvItemDriverState, @NonNull TextView tvLeader) {
    this.rootView = rootView;
    this.btnItemDriverEdit = btnItemDriverEdit;
    this.btnItemDriverRemove = btnItemDriverRemove;
    this.btnItemTrunkInfo = btnItemTrunkInfo;
    this.groupCarLeader = groupCarLeader;
    this.lineItemDriver = lineItemDriver;
    this.shapeableImageView = shapeableImageView;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.tvItemBindDriverLeader = tvItemBindDriverLeader;
    this.tvItemDriverCardNumber = tvItemDriverCardNumber;
    this.tvItemDriverCardState = tvItemDriverCardState;
    this.tvItemDriverCardType = tvItemDriverCardType;
    this.tvItemDriverMobile = tvItemDriverMobile;
    this.tvItemDriverName = tvItemDriverName;
    this.tvItemDriverState = tvItemDriverState;
    this.tvLeader = tvLeader;
  }

  /**
   * Returns the same view that bind received, so the root and every field always belong to one
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere. This is the same as the three-argument form called with null and false.
   */
  @NonNull
  public static ItemDriverResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that layout params are created for it, and the view is
   * attached by hand afterwards. Inflating with attach set would make the inflater return the
   * parent instead of the row, and bind expects the ConstraintLayout row as its root. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemDriverResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_driver_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is searched among the descendants of rootView, not rootView itself, in the
   * order written, and the binding is built only if all seventeen are found. For example, if
   * btn_item_driver_edit exists but btn_item_driver_remove does not, id holds
   * R.id.btn_item_driver_remove when the block is left. The message then names that view, and none
   * of the later ids are checked.
   */
  @NonNull
  public static ItemDriverResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step assigns id before its lookup, so after a break id names exactly the view that was
    // just found missing.
    missingId: {
      id = R.id.btn_item_driver_edit;
      Button btnItemDriverEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDriverEdit == null) {
        break missingId;
      }

      id = R.id.btn_item_driver_remove;
      Button btnItemDriverRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnItemDriverRemove == null) {
        break missingId;
      }

      id = R.id.btn_item_trunk_info;
      Button btnItemTrunkInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTrunkInfo == null) {
        break missingId;
      }

      id = R.id.group_car_leader;
      Group groupCarLeader = ViewBindings.findChildViewById(rootView, id);
      if (groupCarLeader == null) {
        break missingId;
      }

      id = R.id.line_item_driver;
      View lineItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDriver == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.tv_item_bind_driver_leader;
      TextView tvItemBindDriverLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBindDriverLeader == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_card_number;
      TextView tvItemDriverCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_card_state;
      TextView tvItemDriverCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverCardState == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_card_type;
      TextView tvItemDriverCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverCardType == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_mobile;
      TextView tvItemDriverMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_name;
      TextView tvItemDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverName == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_state;
      TextView tvItemDriverState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverState == null) {
        break missingId;
      }

      id = R.id.tv_leader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemDriverResourceBinding((ConstraintLayout) rootView, btnItemDriverEdit,
          btnItemDriverRemove, btnItemTrunkInfo, groupCarLeader, lineItemDriver, shapeableImageView,
          textView46, textView47, textView48, tvItemBindDriverLeader, tvItemDriverCardNumber,
          tvItemDriverCardState, tvItemDriverCardType, tvItemDriverMobile, tvItemDriverName,
          tvItemDriverState, tvLeader);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
