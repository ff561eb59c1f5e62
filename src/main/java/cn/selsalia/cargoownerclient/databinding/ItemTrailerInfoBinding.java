/*
 * Holds direct references to the views of the item_trailer_info layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root to bind. bind resolves
 * nine required child views in a fixed order and stops at the first one that is absent. As a
 * result, every public field of a returned instance is non-null, and getRoot hands back the
 * top-level layout.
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

public final class ItemTrailerInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnItemTrailerInfoDelete;

  @NonNull
  public final Button btnItemTrailerInfoEdit;

  @NonNull
  public final View lineItemTrailerInfo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvItemTrailerInfoExamineState;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPlateNumber;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ItemTrailerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnItemTrailerInfoDelete, @NonNull Button btnItemTrailerInfoEdit,
      @NonNull View lineItemTrailerInfo, @NonNull TextView tv1, @NonNull TextView tv3,
      @NonNull TextView tvCarLength, @NonNull TextView tvItemTrailerInfoExamineState,
      @NonNull TextView tvModel, @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.btnItemTrailerInfoDelete = btnItemTrailerInfoDelete;
    this.btnItemTrailerInfoEdit = btnItemTrailerInfoEdit;
    this.lineItemTrailerInfo = lineItemTrailerInfo;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvCarLength = tvCarLength;
    this.tvItemTrailerInfoExamineState = tvItemTrailerInfoExamineState;
    this.tvModel = tvModel;
    this.tvPlateNumber = tvPlateNumber;
  }

  /**
   * Returns the root narrowed to ConstraintLayout; bind performs that cast before construction, so
   * the narrower type always holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to build
   * layout params from, and the returned view is left detached.
   */
  @NonNull
  public static ItemTrailerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params.
   * attachToRoot is always false there, and attaching, if requested, happens through the explicit
   * addView. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemTrailerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trailer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the nine ids. The root itself must be a ConstraintLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemTrailerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the rest; reaching the return
    // inside means all nine were found. Example: if the delete button is found but the edit button
    // is not, id still holds the edit id at the break, so the message names that view and the
    // seven lookups after it never run.
    missingId: {
      id = R.id.btn_item_trailer_info_delete;
      Button btnItemTrailerInfoDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTrailerInfoDelete == null) {
        break missingId;
      }

      id = R.id.btn_item_trailer_info_edit;
      Button btnItemTrailerInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnItemTrailerInfoEdit == null) {
        break missingId;
      }

      id = R.id.line_item_trailer_info;
      View lineItemTrailerInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTrailerInfo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_item_trailer_info_examine_state;
      TextView tvItemTrailerInfoExamineState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTrailerInfoExamineState == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      return new ItemTrailerInfoBinding((ConstraintLayout) rootView, btnItemTrailerInfoDelete,
          btnItemTrailerInfoEdit, lineItemTrailerInfo, tv1, tv3, tvCarLength,
          tvItemTrailerInfoExamineState, tvModel, tvPlateNumber);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
