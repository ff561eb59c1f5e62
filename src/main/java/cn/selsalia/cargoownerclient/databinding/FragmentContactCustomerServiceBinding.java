/*
 * Binds the fragment_contact_customer_service layout, whose root is a LinearLayout, holding a
 * service button, an image view and a title view as public fields. Both inflate overloads inflate
 * the tree and call bind. bind looks up the three children by id and constructs the holder only if
 * none is missing; otherwise it throws an exception carrying the missing id's resource name.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentContactCustomerServiceBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout. bind casts
   * to it, so the layout's root must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnService;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TitleView titleViewContact;

  private FragmentContactCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnService, @NonNull ImageView imageView3,
      @NonNull TitleView titleViewContact) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.imageView3 = imageView3;
    this.titleViewContact = titleViewContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true,
    // addView adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Checks run btn_service, imageView3, then titleView_contact. A layout lacking only the title
    // passes the first two checks and reports titleView_contact.
    missingId: {
      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.titleView_contact;
      TitleView titleViewContact = ViewBindings.findChildViewById(rootView, id);
      if (titleViewContact == null) {
        break missingId;
      }

      return new FragmentContactCustomerServiceBinding((LinearLayout) rootView, btnService,
          imageView3, titleViewContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
