/*
 * Binds one item_associate_driver row: a divider view, a ShapeableImageView and three TextViews
 * for mobile, state and driver name, all under a ConstraintLayout root. The inflate overloads load
 * the layout and delegate to bind, which can also be called directly on a view that is already
 * inflated. bind looks up the five views by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException with its resource name. Otherwise every field of the
 * returned binding is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAssociateDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View lineItemDriver;

  @NonNull
  public final ShapeableImageView sivItemAssociate;

  @NonNull
  public final TextView tvItemAssociateMobile;

  @NonNull
  public final TextView tvItemAssociateState;

  @NonNull
  public final TextView tvItemDriverName;

  private ItemAssociateDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineItemDriver, @NonNull ShapeableImageView sivItemAssociate,
      @NonNull TextView tvItemAssociateMobile, @NonNull TextView tvItemAssociateState,
      @NonNull TextView tvItemDriverName) {
    this.rootView = rootView;
    this.lineItemDriver = lineItemDriver;
    this.sivItemAssociate = sivItemAssociate;
    this.tvItemAssociateMobile = tvItemAssociateMobile;
    this.tvItemAssociateState = tvItemAssociateState;
    this.tvItemDriverName = tvItemDriverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_width and layout_height on the root are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_associate_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociateDriverBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line_item_driver;
      View lineItemDriver = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDriver == null) {
        break missingId;
      }

      id = R.id.siv_item_associate;
      // The generic lookup is cast to ShapeableImageView on assignment, so a view with this id but
      // of another class throws ClassCastException instead of reaching the null check.
      ShapeableImageView sivItemAssociate = ViewBindings.findChildViewById(rootView, id);
      if (sivItemAssociate == null) {
        break missingId;
      }

      id = R.id.tv_item_associate_mobile;
      TextView tvItemAssociateMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssociateMobile == null) {
        break missingId;
      }

      id = R.id.tv_item_associate_state;
      TextView tvItemAssociateState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssociateState == null) {
        break missingId;
      }

      id = R.id.tv_item_driver_name;
      TextView tvItemDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDriverName == null) {
        break missingId;
      }

      // Builds the binding only after all five lookups have succeeded; the cast fails if the root
      // is not a ConstraintLayout.
      return new ItemAssociateDriverBinding((ConstraintLayout) rootView, lineItemDriver,
          sivItemAssociate, tvItemAssociateMobile, tvItemAssociateState, tvItemDriverName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
