/*
 * Turns the fragment_consult layout into an object whose fields hold the consult button, the list,
 * the SmartRefreshLayout and the title view. inflate builds the view tree and hands its root to
 * bind. bind resolves the four children by id in order and either constructs the holder or throws
 * with the name of the first id not found. The root is available through getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConsult;

  @NonNull
  public final RecyclerView rvConsult;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleView titleViewConsult;

  private FragmentConsultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConsult,
      @NonNull RecyclerView rvConsult, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleView titleViewConsult) {
    this.rootView = rootView;
    this.btnConsult = btnConsult;
    this.rvConsult = rvConsult;
    this.srlRefresh = srlRefresh;
    this.titleViewConsult = titleViewConsult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout itself, never parent, because attachment is deferred to the
    // addView call. With attachToParent true, the parent must be non-null for addView to be
    // reached on an object.
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // The four lookups stop at the first null. With btn_consult present and rv_consult absent, id
    // is left as R.id.rv_consult, and neither srl_refresh nor titleView_consult is searched.
    missingId: {
      id = R.id.btn_consult;
      Button btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.rv_consult;
      RecyclerView rvConsult = ViewBindings.findChildViewById(rootView, id);
      if (rvConsult == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.titleView_consult;
      TitleView titleViewConsult = ViewBindings.findChildViewById(rootView, id);
      if (titleViewConsult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were already found.
      return new FragmentConsultBinding((ConstraintLayout) rootView, btnConsult, rvConsult,
          srlRefresh, titleViewConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
