/*
 * Binds the dialog_car_number layout: a ConstraintLayout root holding two RecyclerViews, two
 * TextViews and a CheckedTextView. Either inflate overload inflates the layout without attaching
 * it, adds the root to the parent only on request and passes it to bind. bind checks the five
 * children one after another and builds the binding only when all of them exist, so callers can
 * use every public field without null checks.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogCarNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCarNumber;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  /**
   * Kept as CheckedTextView so callers can read and change its checked state directly, for example
   * through toggle() or isChecked().
   */
  @NonNull
  public final CheckedTextView tvChange;

  private DialogCarNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarNumber, @NonNull RecyclerView rvList,
      @NonNull TextView textView79, @NonNull TextView textView80,
      @NonNull CheckedTextView tvChange) {
    this.rootView = rootView;
    this.rvCarNumber = rvCarNumber;
    this.rvList = rvList;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.dialog_car_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; with rv_list and tv_change both absent, the throw below names
      // rv_list, because rv_list is tried second and ends the block.
      id = R.id.rv_car_number;
      RecyclerView rvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvCarNumber == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.tv_change;
      CheckedTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new DialogCarNumberBinding((ConstraintLayout) rootView, rvCarNumber, rvList,
          textView79, textView80, tvChange);
    }
    // getResourceName turns the int id into its package:type/entry form, for example a name ending
    // in id/tv_change, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
