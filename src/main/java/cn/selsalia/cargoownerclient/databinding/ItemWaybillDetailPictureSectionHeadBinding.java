/*
 * Binds the item_waybill_detail_picture_section_head layout, whose whole tree is a single
 * TextView, so no child lookup is done and the only field is the root itself.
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

public final class ItemWaybillDetailPictureSectionHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWaybillDetailSectionHead;

  private ItemWaybillDetailPictureSectionHeadBinding(@NonNull TextView rootView,
      @NonNull TextView tvWaybillDetailSectionHead) {
    this.rootView = rootView;
    this.tvWaybillDetailSectionHead = tvWaybillDetailSectionHead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillDetailPictureSectionHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillDetailPictureSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_waybill_detail_picture_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillDetailPictureSectionHeadBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and would
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The heading field is the same object as rootView, and a root that is not a TextView throws
    // ClassCastException here.
    TextView tvWaybillDetailSectionHead = (TextView) rootView;

    return new ItemWaybillDetailPictureSectionHeadBinding((TextView) rootView,
        tvWaybillDetailSectionHead);
  }
}
