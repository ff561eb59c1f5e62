/*
 * Binds the dialog_select_area layout, which has a title text, a confirm button, a close icon, a
 * progress sub-layout, two RecyclerViews and a Group, into one object with final public fields.
 * inflate builds the tree and delegates to bind. bind checks the required ids in a fixed order and
 * stops at the first one missing. The included loading_area is wrapped in its own binding, so
 * callers reach its children through loadingArea. getRoot returns the ConstraintLayout that the
 * dialog shows.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class DialogSelectAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton btnSelectareaOk;

  /**
   * A ConstraintLayout Group helper, so changing its visibility changes every view it references
   * as one unit, even though those views are not its children.
   */
  @NonNull
  public final Group groupSelected;

  @NonNull
  public final AppCompatImageView imgSelectareaClose;

  @NonNull
  public final CommonProgressDialogBinding loadingArea;

  /**
   * The two RecyclerViews, rvDept and rvSelectDept, are separate lists with separate ids. Each one
   * needs its own adapter set by the caller, since binding only locates the views.
   */
  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvSelectDept;

  @NonNull
  public final View view;

  private DialogSelectAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton btnSelectareaOk,
      @NonNull Group groupSelected, @NonNull AppCompatImageView imgSelectareaClose,
      @NonNull CommonProgressDialogBinding loadingArea, @NonNull RecyclerView rvDept,
      @NonNull RecyclerView rvSelectDept, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnSelectareaOk = btnSelectareaOk;
    this.groupSelected = groupSelected;
    this.imgSelectareaClose = imgSelectareaClose;
    this.loadingArea = loadingArea;
    this.rvDept = rvDept;
    this.rvSelectDept = rvSelectDept;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller has to attach it or set it
    // as dialog content before it becomes visible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps parent-based layout params while
    // leaving attachment under this method's control. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAreaBinding bind(@NonNull View rootView) {
    // Records the id being searched before each lookup, so the exception after the labeled block
    // reports the exact view that was missing.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_selectarea_ok;
      AppCompatButton btnSelectareaOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectareaOk == null) {
        break missingId;
      }

      id = R.id.group_selected;
      Group groupSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupSelected == null) {
        break missingId;
      }

      id = R.id.img_selectarea_close;
      AppCompatImageView imgSelectareaClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectareaClose == null) {
        break missingId;
      }

      id = R.id.loading_area;
      View loadingArea = ViewBindings.findChildViewById(rootView, id);
      if (loadingArea == null) {
        break missingId;
      }
      // The included progress layout's root is found as a View and then wrapped by
      // CommonProgressDialogBinding.bind, so its children are resolved at this point, in this
      // order.
      CommonProgressDialogBinding binding_loadingArea = CommonProgressDialogBinding.bind(loadingArea);

      id = R.id.rv_dept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_select_dept;
      RecyclerView rvSelectDept = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDept == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogSelectAreaBinding((ConstraintLayout) rootView, appCompatTextView,
          btnSelectareaOk, groupSelected, imgSelectareaClose, binding_loadingArea, rvDept,
          rvSelectDept, view);
    }
    // Only a failed lookup gets here. If rv_dept were missing, for example, the three lookups
    // before it would have succeeded and the message would give rv_dept's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
