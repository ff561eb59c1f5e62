/*
 * Holds typed references to the fourteen child views of the order QR code layout, plus its
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent and hands the root
 * to bind. bind finds each child by id in a fixed order and either returns a binding with every
 * field set or throws, naming the first id it could not find. Fields are final and set once in the
 * private constructor.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;
import cn.selsalia.cargoownerclient.view.TitleView;

public final class ActivityOrderQrcodeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the bound view to LinearLayout, so a root of another
   * class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ConstraintLayout clytOrderInfo;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView58;

  /**
   * Typed as TitleView, so the lookup in bind casts to it and throws a ClassCastException if the
   * view under this id is of another class.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final View view53;

  /**
   * The call from bind passes arguments in this exact order; several share a type, so a swap would
   * compile yet bind the wrong view.
   */
  private ActivityOrderQrcodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull ConstraintLayout clytOrderInfo, @NonNull ImageView imageView38,
      @NonNull ImageView ivQrcode, @NonNull TextView textView19, @NonNull TextView textView26,
      @NonNull TextView textView58, @NonNull TitleView titleView, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveName,
      @NonNull TextView tvSendAddress, @NonNull TextView tvSendName, @NonNull View view53) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clytOrderInfo = clytOrderInfo;
    this.imageView38 = imageView38;
    this.ivQrcode = ivQrcode;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textView58 = textView58;
    this.titleView = titleView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveName = tvReceiveName;
    this.tvSendAddress = tvSendAddress;
    this.tvSendName = tvSendName;
    this.view53 = view53;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root has no layout params from a parent and the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root rather than the parent; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_order_qrcode, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderQrcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out to the error code below; only the return leaves the block
    // normally.
    missingId: {
      // Order matters: if btn_download and view53 were both missing, the message would name only
      // btn_download.
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.clyt_order_info;
      ConstraintLayout clytOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clytOrderInfo == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.view53;
      View view53 = ViewBindings.findChildViewById(rootView, id);
      if (view53 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen children are found.
      return new ActivityOrderQrcodeBinding((LinearLayout) rootView, btnDownload, clytOrderInfo,
          imageView38, ivQrcode, textView19, textView26, textView58, titleView, tvOrderNumber,
          tvReceiveAddress, tvReceiveName, tvSendAddress, tvSendName, view53);
    }
    // getResourceName gives the full package:type/entry name for the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
