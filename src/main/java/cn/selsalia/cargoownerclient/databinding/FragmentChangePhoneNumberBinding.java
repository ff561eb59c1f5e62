/*
 * Binds the fragment_change_phone_number layout, whose root is a ConstraintLayout, by holding
 * final references to its seventeen required children. These are input fields, a button, text and
 * image views, a TitleView and five plain View entries. Creation goes through inflate, which
 * builds the tree, and then bind, which resolves the ids in the same order the fields are
 * declared. bind either calls the private constructor or throws naming the first missing id, so a
 * caller ends up with a complete binding or an exception.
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

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  /**
   * Root passed to bind. The cast to ConstraintLayout happens only after every lookup has
   * succeeded, so a root of another class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  /**
   * Typed as EditText, so a different widget class under this id throws ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final EditText etConfirmPhoneNumber;

  @NonNull
  public final EditText etNewPhoneNumber;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TitleView titleViewChangePhone;

  @NonNull
  public final TextView tvCurrentPhoneNumber;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The view16 to view20 fields are typed as plain View, so bind accepts any widget class under
   * those ids and checks only that each is present.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private, and bind is the only caller, passing only non-null views.
   */
  private FragmentChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull EditText etConfirmPhoneNumber,
      @NonNull EditText etNewPhoneNumber, @NonNull EditText etSmsCode,
      @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView23, @NonNull TextView textView40,
      @NonNull TitleView titleViewChangePhone, @NonNull TextView tvCurrentPhoneNumber,
      @NonNull TextView tvGetCode, @NonNull View view16, @NonNull View view17,
      @NonNull View view18, @NonNull View view19, @NonNull View view20) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etConfirmPhoneNumber = etConfirmPhoneNumber;
    this.etNewPhoneNumber = etNewPhoneNumber;
    this.etSmsCode = etSmsCode;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.textView40 = textView40;
    this.titleViewChangePhone = titleViewChangePhone;
    this.tvCurrentPhoneNumber = tvCurrentPhoneNumber;
    this.tvGetCode = tvGetCode;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * Returns the exact root view bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the layout params on the XML root are left unresolved.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind casts. Attaching, when asked
    // for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree already inflated from this layout, and performs no inflation of its own.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // Leaving this block by break skips the return and reaches the error path with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_confirm_phone_number;
      EditText etConfirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_new_phone_number;
      EditText etNewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhoneNumber == null) {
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

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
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

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have returned views.
      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, btnComplete,
          etConfirmPhoneNumber, etNewPhoneNumber, etSmsCode, imageView20, imageView21, imageView22,
          imageView23, textView40, titleViewChangePhone, tvCurrentPhoneNumber, tvGetCode, view16,
          view17, view18, view19, view20);
    }
    // Converts the failed id into its package:type/entry name. For example, if every view but
    // view20 exists, sixteen lookups pass and the message ends with id/view20.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
