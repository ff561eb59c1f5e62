/*
 * Binds the other-messages layout, which holds a single RecyclerView, to a typed holder. inflate
 * loads R.layout.fragment_other_message and passes the root to bind. bind finds rv_other_msg and
 * keeps it with the ConstraintLayout root. If that one view is absent, bind throws instead of
 * returning.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class FragmentOtherMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOtherMsg;

  private FragmentOtherMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOtherMsg) {
    this.rootView = rootView;
    this.rvOtherMsg = rvOtherMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container-specific layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards. A null parent combined with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherMessageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always leaves id at rv_other_msg.
    missingId: {
      id = R.id.rv_other_msg;
      RecyclerView rvOtherMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentOtherMessageBinding((ConstraintLayout) rootView, rvOtherMsg);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
