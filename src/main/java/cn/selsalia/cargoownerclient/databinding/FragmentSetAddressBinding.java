/*
 * Gives typed access to the views of the fragment_set_address layout so callers need no lookups of
 * their own. The inflate methods inflate the layout and forward its root to bind, which can also
 * be called on a root inflated elsewhere. bind requires all fourteen listed children to be
 * present. It checks them one at a time and stops at the first one that is missing, throwing with
 * that view's resource name. Otherwise it passes them all to the private constructor, which stores
 * them in final fields.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class FragmentSetAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TitleView titleViewChangePhone;

  @NonNull
  public final TextView tvCurrentPhoneNumber;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSetAddress;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Private, so an instance can only come from bind, which has already proved every argument
   * non-null.
   */
  private FragmentSetAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull EditText etSmsCode, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull TextView textView40, @NonNull TitleView titleViewChangePhone,
      @NonNull TextView tvCurrentPhoneNumber, @NonNull TextView tvGetCode,
      @NonNull TextView tvSetAddress, @NonNull View view16, @NonNull View view17,
      @NonNull View view18, @NonNull View view19) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etSmsCode = etSmsCode;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.textView40 = textView40;
    this.titleViewChangePhone = titleViewChangePhone;
    this.tvCurrentPhoneNumber = tvCurrentPhoneNumber;
    this.tvGetCode = tvGetCode;
    this.tvSetAddress = tvSetAddress;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, so the caller must set them
    // when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root itself, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_set_address, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, before any
    // binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // A labelled block lets each failed check jump straight to the error path while id keeps the
    // value of the failing lookup.
    missingId: {
      id = R.id.btn_complete;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id. Its result is cast to the declared type at this assignment, so a
      // view with the right id but the wrong class throws ClassCastException rather than reaching
      // the null check.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.titleView_change_phone;
      TitleView titleViewChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (titleViewChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_current_phone_number;
      TextView tvCurrentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_set_address;
      TextView tvSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAddress == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; another root type throws
      // ClassCastException even after every child was found.
      return new FragmentSetAddressBinding((ConstraintLayout) rootView, btnComplete, etSmsCode,
          imageView20, imageView21, imageView22, textView40, titleViewChangePhone,
          tvCurrentPhoneNumber, tvGetCode, tvSetAddress, view16, view17, view18, view19);
    }
    // The message names only the first absent view. For example, if both tv_get_code and view19
    // are missing, only tv_get_code is reported, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
