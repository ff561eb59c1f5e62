/*
 * Binds the dialog_app_update layout. It holds ten views: exit and update buttons, two
 * ConstraintLayout Group helpers, a background image, a text progress bar from the round-corner
 * progress bar library, and four texts. The Group fields let a caller set the visibility of every
 * view a group references with one call, instead of touching each view. inflate builds the tree
 * and calls bind. bind looks up all ten ids in a fixed order and returns an instance only when
 * none is missing, otherwise it throws a NullPointerException naming the first absent id.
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

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnUpdate;

  /**
   * A Group draws nothing itself. Changing its visibility applies to the views it references in
   * the layout, so the referenced views follow it.
   */
  @NonNull
  public final Group groupDownload;

  @NonNull
  public final Group groupUpdate;

  @NonNull
  public final ImageView ivBg;

  /**
   * The type comes from the com.akexorcist roundcornerprogressbar library. The layout must declare
   * that class or a subclass at pb_download, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextRoundCornerProgressBar pbDownload;

  /**
   * Held even though nothing here sets its text. bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind, after every lookup succeeds, can create an instance. That keeps all ten
   * fields non-null.
   */
  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExit,
      @NonNull Button btnUpdate, @NonNull Group groupDownload, @NonNull Group groupUpdate,
      @NonNull ImageView ivBg, @NonNull TextRoundCornerProgressBar pbDownload,
      @NonNull TextView textView63, @NonNull TextView tvContent, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnUpdate = btnUpdate;
    this.groupDownload = groupDownload;
    this.groupUpdate = groupUpdate;
    this.ivBg = ivBg;
    this.pbDownload = pbDownload;
    this.textView63 = textView63;
    this.tvContent = tvContent;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach. The root therefore gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. Attaching
    // is done separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Groups are found by the same child search as ordinary views, so a missing group_download
      // is reported exactly like a missing button.
      id = R.id.group_download;
      Group groupDownload = ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.group_update;
      Group groupUpdate = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdate == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pb_download;
      // Assigning the found view to the library type casts it, so a wrong class at this id
      // surfaces as ClassCastException instead of the NullPointerException below.
      TextRoundCornerProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every one of the ten lookups returned non-null. The cast requires a
      // ConstraintLayout root.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, btnExit, btnUpdate,
          groupDownload, groupUpdate, ivBg, pbDownload, textView63, tvContent, tvCurrentVersion,
          tvTitle);
    }
    // id holds the id of the lookup that failed. For example, if tv_current_version is absent, the
    // message carries its resource name even though tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
