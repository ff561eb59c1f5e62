/*
 * Binds item_confirm_info_header, a layout consisting of a single TextView that serves as both the
 * root and tvConfirmInfoHeader. There are no child lookups, so binding only checks the root and
 * casts it.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.selsalia.cargoownerclient.R;

public final class ItemConfirmInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvConfirmInfoHeader;

  private ItemConfirmInfoHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvConfirmInfoHeader) {
    this.rootView = rootView;
    this.tvConfirmInfoHeader = tvConfirmInfoHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_confirm_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmInfoHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from producing a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvConfirmInfoHeader = (TextView) rootView;

    return new ItemConfirmInfoHeaderBinding((TextView) rootView, tvConfirmInfoHeader);
  }
}
