/*
 * Binds the complaint-list layout to typed view references. Either inflate overload builds the
 * tree from R.layout.fragment_my_complaint and passes its root to bind. bind looks up a button, a
 * RecyclerView, a SmartRefreshLayout and a TitleView by id and wraps them, with the root, in one
 * holder whose fields never change. bind throws at the first id it cannot find, so a holder exists
 * only when all four views were found.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplaint;

  @NonNull
  public final RecyclerView rvMyComplaint;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleView titleViewComplaint;

  private FragmentMyComplaintBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplaint,
      @NonNull RecyclerView rvMyComplaint, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TitleView titleViewComplaint) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.rvMyComplaint = rvMyComplaint;
    this.srlRefresh = srlRefresh;
    this.titleViewComplaint = titleViewComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens by hand below. The parent is
    // still passed so layout parameters are built for it. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first id that was not found. The lookups run in the order shown and stop at the
    // first miss.
    missingId: {
      id = R.id.btn_complaint;
      Button btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.rv_my_complaint;
      RecyclerView rvMyComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rvMyComplaint == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.titleView_complaint;
      TitleView titleViewComplaint = ViewBindings.findChildViewById(rootView, id);
      if (titleViewComplaint == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentMyComplaintBinding((LinearLayout) rootView, btnComplaint, rvMyComplaint,
          srlRefresh, titleViewComplaint);
    }
    // Converts the numeric id into its resource name, so a missing srl_refresh is reported by that
    // name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
