/*
 * Gives typed access to the three required views of the fragment_trailer_info layout: an add
 * button, a RecyclerView and a title view. The inflate overloads create the tree and pass it to
 * bind. bind finds the three children in turn and builds the binding around the ConstraintLayout
 * root, or throws if any one is absent.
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
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Holds no state beyond the four final references fixed at construction.
 */
public final class FragmentTrailerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrailerInfoAdd;

  @NonNull
  public final RecyclerView rvTrailerInfo;

  @NonNull
  public final TitleView titleViewTrailerInfo;

  /**
   * Private, so instances can only come from bind after every lookup succeeded.
   */
  private FragmentTrailerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrailerInfoAdd, @NonNull RecyclerView rvTrailerInfo,
      @NonNull TitleView titleViewTrailerInfo) {
    this.rootView = rootView;
    this.btnTrailerInfoAdd = btnTrailerInfoAdd;
    this.rvTrailerInfo = rvTrailerInfo;
    this.titleViewTrailerInfo = titleViewTrailerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrailerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container; the caller attaches the root later, if at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrailerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params suited to parent, and the
    // manual addView keeps root as the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_trailer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailerInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup jumps past the return to the throw. With btn_trailer_info_add present but
    // rv_trailer_info missing, id ends as R.id.rv_trailer_info, and the title view is never looked
    // up.
    missingId: {
      id = R.id.btn_trailer_info_add;
      Button btnTrailerInfoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTrailerInfoAdd == null) {
        break missingId;
      }

      id = R.id.rv_trailer_info;
      RecyclerView rvTrailerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailerInfo == null) {
        break missingId;
      }

      id = R.id.titleView_trailer_info;
      TitleView titleViewTrailerInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTrailerInfo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view has another type.
      return new FragmentTrailerInfoBinding((ConstraintLayout) rootView, btnTrailerInfoAdd,
          rvTrailerInfo, titleViewTrailerInfo);
    }
    // Only reached by a break; the resource name of the failed ID becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
