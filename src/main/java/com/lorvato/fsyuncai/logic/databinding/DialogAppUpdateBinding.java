/*
 * Gives typed access to the twelve child views of the dialog_app_update layout plus its root,
 * which must be a RelativeLayout. Either inflate method builds the tree and passes the root to
 * bind; bind looks up every child by id in a fixed order and builds the holder only if all are
 * present. The two LinearLayouts llMustUpdate and llNotMustUpdate are both required, so the layout
 * must contain both even if only one is shown at a time. The fields are final, so a binding always
 * refers to the tree it was built from.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout mustUpdateLayout;

  @NonNull
  public final LinearLayout notMustUpdateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView mustUpdateText;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView versionText;

  public DialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout mustUpdateLayout, @NonNull LinearLayout notMustUpdateLayout,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
      @NonNull TextView cancelButton, @NonNull TextView contentText,
      @NonNull TextView mustUpdateText, @NonNull TextView okButton, @NonNull TextView progressText,
      @NonNull TextView tipText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mustUpdateLayout = mustUpdateLayout;
    this.notMustUpdateLayout = notMustUpdateLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.mustUpdateText = mustUpdateText;
    this.okButton = okButton;
    this.progressText = progressText;
    this.tipText = tipText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root itself; with true it would
    // return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // A null parent with attachToParent true would make addView throw, so callers asking to attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      // Each lookup searches below rootView and returns null when no view has the id; a view of
      // the wrong class surfaces as a ClassCastException at the assignment instead.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llMustUpdate;
      LinearLayout mustUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mustUpdateLayout == null) {
        break missingId;
      }

      id = R.id.llNotMustUpdate;
      LinearLayout notMustUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (notMustUpdateLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvMustUpdate;
      TextView mustUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (mustUpdateText == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // All twelve children were found; the cast requires the layout's root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new DialogAppUpdateBinding((RelativeLayout) rootView, closeButton, mustUpdateLayout,
          notMustUpdateLayout, progressBar, progressLayout, cancelButton, contentText,
          mustUpdateText, okButton, progressText, tipText, versionText);
    }
    // Example: if the first seven lookups succeed and tvMustUpdate is missing, id still holds
    // R.id.tvMustUpdate here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
