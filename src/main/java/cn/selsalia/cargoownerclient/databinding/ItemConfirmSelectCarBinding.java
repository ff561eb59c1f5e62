/*
 * Binds item_confirm_select_car: a ConstraintLayout root with a Button, a Material Components
 * ShapeableImageView and three text views. inflate builds the tree, and bind resolves the five
 * children by id in a fixed order. bind creates the holder only when all exist; otherwise it
 * throws a NullPointerException naming the first id not found.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemConfirmSelectCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvPayeeName;

  /**
   * Private, so bind is the sole path to construction and every field is non-null.
   */
  private ItemConfirmSelectCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemove, @NonNull ShapeableImageView shapeableImageView2,
      @NonNull TextView tvCarNumber, @NonNull TextView tvDriverName,
      @NonNull TextView tvPayeeName) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.shapeableImageView2 = shapeableImageView2;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvPayeeName = tvPayeeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params only; attaching is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_confirm_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmSelectCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the code after the block can name it. For example, with
    // btn_remove and shapeableImageView2 present but tv_car_number absent, id stays
    // R.id.tv_car_number and the driver and payee lookups never run.
    missingId: {
      id = R.id.btn_remove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      // This assignment casts the generic result, so a view with this id that is not a
      // ShapeableImageView throws ClassCastException rather than breaking out.
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      return new ItemConfirmSelectCarBinding((ConstraintLayout) rootView, btnRemove,
          shapeableImageView2, tvCarNumber, tvDriverName, tvPayeeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
