/*
 * Binds the item_my_car layout: a ConstraintLayout root with nine required children, which are
 * three Buttons, one plain View and five TextViews, exposed as public final fields. bind checks
 * the nine ids in a fixed order and stops at the first absent one, naming it in a
 * NullPointerException. Only when all nine resolve does it call the private constructor. The
 * inflate overloads create the tree from item_my_car and forward it to bind; the one-argument form
 * uses no parent and never attaches.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemMyCarBinding implements ViewBinding {
  /**
   * Read only through getRoot, which returns it as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnItemMyCarDelete;

  @NonNull
  public final Button btnItemMyCarEdit;

  @NonNull
  public final Button btnItemMyCarTrailerInfo;

  /**
   * A plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View lineItemMyCar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvItemMyCarExamineState;

  @NonNull
  public final TextView tvPlateNumber;

  private ItemMyCarBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnItemMyCarDelete,
      @NonNull Button btnItemMyCarEdit, @NonNull Button btnItemMyCarTrailerInfo,
      @NonNull View lineItemMyCar, @NonNull TextView tv1, @NonNull TextView tvCarLength,
      @NonNull TextView tvCarType, @NonNull TextView tvItemMyCarExamineState,
      @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.btnItemMyCarDelete = btnItemMyCarDelete;
    this.btnItemMyCarEdit = btnItemMyCarEdit;
    this.btnItemMyCarTrailerInfo = btnItemMyCarTrailerInfo;
    this.lineItemMyCar = lineItemMyCar;
    this.tv1 = tv1;
    this.tvCarLength = tvCarLength;
    this.tvCarType = tvCarType;
    this.tvItemMyCarExamineState = tvItemMyCarExamineState;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent, so bind receives the
    // view it casts.
    View root = inflater.inflate(R.layout.item_my_car, parent, false);
    if (attachToParent) {
      // The root already carries layout params built by this same parent during inflation, and
      // addView keeps them; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_item_my_car_delete;
      // Assigned to a Button, so a view with this id but an incompatible class throws
      // ClassCastException, not the missing-view message.
      Button btnItemMyCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMyCarDelete == null) {
        break missingId;
      }

      id = R.id.btn_item_my_car_edit;
      Button btnItemMyCarEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMyCarEdit == null) {
        break missingId;
      }

      id = R.id.btn_item_my_car_trailer_info;
      Button btnItemMyCarTrailerInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnItemMyCarTrailerInfo == null) {
        break missingId;
      }

      id = R.id.line_item_my_car;
      View lineItemMyCar = ViewBindings.findChildViewById(rootView, id);
      if (lineItemMyCar == null) {
        break missingId;
      }

      // Checked in the same order as the fields; when several views are absent, the order decides
      // which id is reported.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_item_my_car_examine_state;
      TextView tvItemMyCarExamineState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyCarExamineState == null) {
        break missingId;
      }

      // For example, if only tv_plate_number is absent, the eight earlier lookups succeed and are
      // dropped, and the exception names tv_plate_number.
      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; arguments must match the constructor's order, since
      // same-typed buttons or text views could be swapped without a compile error.
      return new ItemMyCarBinding((ConstraintLayout) rootView, btnItemMyCarDelete, btnItemMyCarEdit,
          btnItemMyCarTrailerInfo, lineItemMyCar, tv1, tvCarLength, tvCarType,
          tvItemMyCarExamineState, tvPlateNumber);
    }
    // getResourceName gives the package:id/name form, so the message shows the layout id, not the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
