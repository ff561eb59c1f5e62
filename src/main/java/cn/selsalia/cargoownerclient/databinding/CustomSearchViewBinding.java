/*
 * Wraps the custom_search_view layout. It holds six views: a background view, a text field, close
 * and back icons, a search text and one more plain view, each kept as a final reference once bind
 * has found it. inflate builds the view tree and hands it to bind, and bind alone can wrap a tree
 * that was inflated elsewhere. bind looks up the six ids in a fixed order and stops at the first
 * one absent, so the exception names that view even when later ones are missing too.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View etBg;

  @NonNull
  public final EditText etSearView;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ImageView ivSearchViewBack;

  @NonNull
  public final TextView tvSearchViewSearch;

  /**
   * This is an untyped View, but bind still requires it. Removing it from the layout makes bind
   * throw, even if nothing reads the field.
   */
  @NonNull
  public final View view28;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private CustomSearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull View etBg,
      @NonNull EditText etSearView, @NonNull ImageView ivSearchClose,
      @NonNull ImageView ivSearchViewBack, @NonNull TextView tvSearchViewSearch,
      @NonNull View view28) {
    this.rootView = rootView;
    this.etBg = etBg;
    this.etSearView = etSearView;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchViewBack = ivSearchViewBack;
    this.tvSearchViewSearch = tvSearchViewSearch;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent. The returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container.
    // Attaching stays manual, so bind receives the layout root, not the parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_bg;
      // Looked up as a plain View, so any view class at et_bg is accepted. The typed lookups below
      // throw ClassCastException if the layout's class does not fit.
      View etBg = ViewBindings.findChildViewById(rootView, id);
      if (etBg == null) {
        break missingId;
      }

      id = R.id.et_sear_view;
      EditText etSearView = ViewBindings.findChildViewById(rootView, id);
      if (etSearView == null) {
        break missingId;
      }

      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.iv_search_view_back;
      ImageView ivSearchViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchViewBack == null) {
        break missingId;
      }

      id = R.id.tv_search_view_search;
      TextView tvSearchViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchViewSearch == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the given root to
      // be a ConstraintLayout.
      return new CustomSearchViewBinding((ConstraintLayout) rootView, etBg, etSearView,
          ivSearchClose, ivSearchViewBack, tvSearchViewSearch, view28);
    }
    // id still holds the value set just before the failed lookup. For example, if iv_search_close
    // is absent, the message names iv_search_close and not et_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
