/*
 * Binds the fragment_type_list layout, whose root is a LinearLayout, to its search field, close
 * and search icons, RecyclerView and title view. Inflating through either overload leads to bind,
 * which resolves the five IDs in a fixed order. It constructs the binding only when none of them
 * is missing. The finished object is read-only: fields are final, and getRoot returns the root.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

/**
 * Each instance corresponds to one inflated or bound view tree; binding the same tree twice yields
 * two objects that refer to the same views.
 */
public final class FragmentTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleView titleView;

  /**
   * Reachable only from bind, which guarantees none of these views is null.
   */
  private FragmentTypeListBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull RecyclerView rvType,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.rvType = rvType;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment is a separate step, so bind sees the
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_type_list, parent, false);
    // Requires a non-null parent when true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by resource name.
    int id;
    // All five checks share one exit through this label. If iv_search is the first absent view,
    // edit_search and iv_close have been found, and the break leaves id set to R.id.iv_search for
    // the message.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // After five successful lookups the root is cast to LinearLayout; a root of another type
      // throws ClassCastException here.
      return new FragmentTypeListBinding((LinearLayout) rootView, editSearch, ivClose, ivSearch,
          rvType, titleView);
    }
    // id names the single child whose lookup returned null, because each check assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
