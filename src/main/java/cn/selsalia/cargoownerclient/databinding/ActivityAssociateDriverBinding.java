/*
 * Wraps the activity_associate_driver layout in an object whose public final fields hold its
 * button, RecyclerView and CustomSearchView, so callers skip repeated findViewById calls. Both
 * inflate overloads build the view tree and pass it to bind. bind looks the three views up in a
 * fixed order and calls the private constructor only when all are found. Otherwise it throws,
 * naming the first id it could not find.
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
import cn.selsalia.cargoownerclient.view.CustomSearchView;

public final class ActivityAssociateDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDriverAssociate;

  @NonNull
  public final RecyclerView rvAssociateDriver;

  @NonNull
  public final CustomSearchView searchViewAssociateDriver;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ActivityAssociateDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDriverAssociate, @NonNull RecyclerView rvAssociateDriver,
      @NonNull CustomSearchView searchViewAssociateDriver) {
    this.rootView = rootView;
    this.btnDriverAssociate = btnDriverAssociate;
    this.rvAssociateDriver = rvAssociateDriver;
    this.searchViewAssociateDriver = searchViewAssociateDriver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return parent instead of the new
    // root, and bind needs the root; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_associate_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_driver_associate;
      Button btnDriverAssociate = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverAssociate == null) {
        break missingId;
      }

      id = R.id.rv_associate_driver;
      RecyclerView rvAssociateDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociateDriver == null) {
        break missingId;
      }

      id = R.id.searchView_associate_driver;
      CustomSearchView searchViewAssociateDriver = ViewBindings.findChildViewById(rootView, id);
      if (searchViewAssociateDriver == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityAssociateDriverBinding((ConstraintLayout) rootView, btnDriverAssociate,
          rvAssociateDriver, searchViewAssociateDriver);
    }
    // Reached only through a break, so id holds the lookup that failed; e.g. with the button
    // present but rv_associate_driver absent, the message ends with the
    // package:id/rv_associate_driver name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
