/*
 * Inflates the fragment_confirm_info layout, or wraps one already inflated, and holds typed
 * references to its submit button, list and title children. Both inflate overloads end in bind,
 * which looks up every child by id and builds the object only when all three are found, so each
 * public field is non-null once an instance exists. Otherwise bind throws, naming the first id
 * that is absent.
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

public final class FragmentConfirmInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmSubmit;

  @NonNull
  public final RecyclerView rvConfirmInfo;

  @NonNull
  public final TitleView titleViewCarConfirm;

  private FragmentConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmSubmit, @NonNull RecyclerView rvConfirmInfo,
      @NonNull TitleView titleViewCarConfirm) {
    this.rootView = rootView;
    this.btnConfirmSubmit = btnConfirmSubmit;
    this.rvConfirmInfo = rvConfirmInfo;
    this.titleViewCarConfirm = titleViewCarConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root instead of
    // parent, while passing parent still gives that root LayoutParams. Attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return with id still set.
    // For example, a found button but no rv_confirm_info reports rv_confirm_info, and the title is
    // never searched.
    missingId: {
      id = R.id.btn_confirm_submit;
      Button btnConfirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSubmit == null) {
        break missingId;
      }

      id = R.id.rv_confirm_info;
      RecyclerView rvConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmInfo == null) {
        break missingId;
      }

      id = R.id.titleView_car_confirm;
      TitleView titleViewCarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (titleViewCarConfirm == null) {
        break missingId;
      }

      return new FragmentConfirmInfoBinding((ConstraintLayout) rootView, btnConfirmSubmit,
          rvConfirmInfo, titleViewCarConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
