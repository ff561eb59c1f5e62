/*
 * Wraps the item_number layout, whose root is an EditText and is the only view bound. The inflate
 * overloads inflate the layout, attach it when asked, and pass it to bind, which rejects null and
 * casts the root.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.selsalia.cargoownerclient.R;

public final class ItemNumberBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ItemNumberBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_number, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than EditText fails here with a ClassCastException.
    return new ItemNumberBinding((EditText) rootView);
  }
}
