/*
 * Holds typed references to the fragment_unpay layout's two buttons and its RecyclerView under a
 * ConstraintLayout root. Inflation through either overload ends in bind, which looks the three
 * views up by ID and passes them to the private constructor. If any is absent, bind throws and no
 * binding is created.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

/**
 * Fields are public and final; nothing in the class reassigns them after construction.
 */
public final class FragmentUnpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final RecyclerView rvUnPay;

  /**
   * Only bind constructs instances, after confirming that all three views exist.
   */
  private FragmentUnpayBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull RecyclerView rvUnPay) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.rvUnPay = rvUnPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root fitting layout params without being attached; the
    // explicit addView below keeps root as the inflated layout instead of parent.
    View root = inflater.inflate(R.layout.fragment_unpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpayBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // If button is found but button2 is not, the break happens with id equal to R.id.button2, and
    // rv_unPay is never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.rv_unPay;
      RecyclerView rvUnPay = ViewBindings.findChildViewById(rootView, id);
      if (rvUnPay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentUnpayBinding((ConstraintLayout) rootView, button, button2, rvUnPay);
    }
    // getResourceName turns the failed ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
