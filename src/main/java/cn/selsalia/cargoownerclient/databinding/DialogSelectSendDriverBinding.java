/*
 * Exposes the views of the dialog_select_send_driver layout as final typed fields: a plain
 * EditText search box, two icons, a search container, a RecyclerView list and a title. inflate
 * builds the tree and passes its root to bind. bind resolves the six required ids in a fixed order
 * and throws on the first one it cannot find. Several ids match ones in other dialog layouts,
 * which is harmless because every lookup is scoped to this layout's own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogSelectSendDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain EditText here, unlike the custom search field in the goods-type dialog. Any clear-text
   * action has to be wired through ivSearchClose by the caller.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchClose;

  @NonNull
  public final ConstraintLayout lytSearch;

  @NonNull
  public final RecyclerView rvSelectSendDriver;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectSendDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivSearchClose,
      @NonNull ConstraintLayout lytSearch, @NonNull RecyclerView rvSelectSendDriver,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearchClose = ivSearchClose;
    this.lytSearch = lytSearch;
    this.rvSelectSendDriver = rvSelectSendDriver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSendDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params. Nothing is shown until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSendDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params, and attachment is done by addView when
    // requested. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_send_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSendDriverBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so that after a break it still identifies the first absent
    // view for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_search_close is looked up separately from iv_close, and both must exist. If either one
      // is missing, the whole binding fails.
      id = R.id.iv_search_close;
      ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClose == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      ConstraintLayout lytSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytSearch == null) {
        break missingId;
      }

      id = R.id.rv_select_send_driver;
      RecyclerView rvSelectSendDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSendDriver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root element is a ConstraintLayout; a different root type throws a
      // ClassCastException instead of the missing-view error.
      return new DialogSelectSendDriverBinding((ConstraintLayout) rootView, etSearch, ivClose,
          ivSearchClose, lytSearch, rvSelectSendDriver, tvTitle);
    }
    // Entered only through a break. If rv_select_send_driver were absent, id holds that value
    // after four successful lookups and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
