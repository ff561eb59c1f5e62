/*
 * Binds the item_template_list layout: three Buttons, a Group, an image, a line, four other
 * TextViews and the goods name and route texts, all under a ConstraintLayout root. inflate builds
 * the hierarchy from the layout resource and calls bind. bind resolves all twelve child views in a
 * fixed order and passes them to the private constructor. If any one is absent, no binding is
 * created; an exception names the first missing id. Callers then act on the public final fields,
 * such as setting the template and goods text or registering click handlers on the three buttons.
 */
package cn.selsalia.cargoownerclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.selsalia.cargoownerclient.R;

public final class ItemTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDelete, btnEdit and btnOrder are Buttons; click handling, if any, is registered by the code
   * that holds this binding.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOrder;

  /**
   * A ConstraintLayout Group, so a single visibility change on it applies to every view it
   * references, which may include the buttons.
   */
  @NonNull
  public final Group groupTemplateBtn;

  @NonNull
  public final ImageView imageView28;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSendFrom;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Private; bind is the only caller and supplies twelve non-null children plus the root.
   */
  private ItemTemplateListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnEdit, @NonNull Button btnOrder, @NonNull Group groupTemplateBtn,
      @NonNull ImageView imageView28, @NonNull View line, @NonNull TextView textView19,
      @NonNull TextView textView51, @NonNull TextView tvGoodsName, @NonNull TextView tvSendFrom,
      @NonNull TextView tvSendTo, @NonNull TextView tvTemplateName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnOrder = btnOrder;
    this.groupTemplateBtn = groupTemplateBtn;
    this.imageView28 = imageView28;
    this.line = line;
    this.textView19 = textView19;
    this.textView51 = textView51;
    this.tvGoodsName = tvGoodsName;
    this.tvSendFrom = tvSendFrom;
    this.tvSendTo = tvSendTo;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not tied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does that when asked, and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before the lookup, so a break out of this block leaves id pointing
    // at the view that was not found; with btn_delete and line both missing, btn_delete is
    // reported.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.group_template_btn;
      Group groupTemplateBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTemplateBtn == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_send_from;
      TextView tvSendFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFrom == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all
      // twelve lookups succeed.
      return new ItemTemplateListBinding((ConstraintLayout) rootView, btnDelete, btnEdit, btnOrder,
          groupTemplateBtn, imageView28, line, textView19, textView51, tvGoodsName, tvSendFrom,
          tvSendTo, tvTemplateName);
    }
    // getResourceName turns the id into a readable name, e.g. a layout without tv_template_name
    // gives a message ending in id/tv_template_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
