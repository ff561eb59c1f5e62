/*
 * Binds the dialog_select_goods_type layout, with a search row, a close icon, a RecyclerView list
 * and a title, into final typed fields. inflate creates the tree and delegates to bind. bind
 * resolves six required ids in order and throws on the first one missing. The search input and
 * search icon are found from the root even though a lytSearch container is also bound, because
 * each lookup searches the whole subtree under the root.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.EditTextWithDel;

public final class DialogSelectGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's EditTextWithDel, so the layout element with id et_search must be that class
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final EditTextWithDel etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested ConstraintLayout exposed as its own field. Callers can show or hide the whole search
   * row through it without touching etSearch or ivSearch one by one.
   */
  @NonNull
  public final ConstraintLayout lytSearch;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectGoodsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDel etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull ConstraintLayout lytSearch, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.lytSearch = lytSearch;
    this.rvSelect = rvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless, detached root. Layout params come only from the root's own attributes
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, and attachment happens only through the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the exception after the labeled block reports the precise
    // view that was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditTextWithDel etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      // lyt_search is a container and not a leaf, yet it is checked like any other required id. If
      // it is missing, binding fails even though et_search and iv_search were found.
      id = R.id.lyt_search;
      ConstraintLayout lytSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new DialogSelectGoodsTypeBinding((ConstraintLayout) rootView, etSearch, ivClose,
          ivSearch, lytSearch, rvSelect, tvTitle);
    }
    // Only a break reaches this line. If tv_title were missing, all five earlier lookups would
    // have succeeded and id would name tv_title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
