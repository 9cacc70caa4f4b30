/*
 * Maps the dialog_share layout onto typed fields under a LinearLayout root: a btnCancel text view,
 * five LinearLayout fields (btnCopyUrl, btnDDShare, btnWXChat, btnWXCircle and btnWXEnterprise),
 * plus ivCopyUrl and tvCopyUrl. The inflate overloads lead into bind. bind resolves all eight
 * children by id in declaration order and either returns the binding or throws for the first
 * missing id. Field names match the ids exactly.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnCancel is a TextView while the other btn fields are LinearLayout containers, so text
   * setters apply only to it.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnCopyUrl;

  @NonNull
  public final LinearLayout btnDDShare;

  @NonNull
  public final LinearLayout btnWXChat;

  @NonNull
  public final LinearLayout btnWXCircle;

  @NonNull
  public final LinearLayout btnWXEnterprise;

  @NonNull
  public final ImageView ivCopyUrl;

  @NonNull
  public final TextView tvCopyUrl;

  /**
   * Five parameters share the LinearLayout type, so the argument order must match the field order
   * or views are silently swapped.
   */
  public DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnCopyUrl, @NonNull LinearLayout btnDDShare,
      @NonNull LinearLayout btnWXChat, @NonNull LinearLayout btnWXCircle,
      @NonNull LinearLayout btnWXEnterprise, @NonNull ImageView ivCopyUrl,
      @NonNull TextView tvCopyUrl) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopyUrl = btnCopyUrl;
    this.btnDDShare = btnDDShare;
    this.btnWXChat = btnWXChat;
    this.btnWXCircle = btnWXCircle;
    this.btnWXEnterprise = btnWXEnterprise;
    this.ivCopyUrl = ivCopyUrl;
    this.tvCopyUrl = tvCopyUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so attachToParent alone decides whether
    // addView runs. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Each lookup reassigns id first, so after a break id names the view that failed rather than
      // one found earlier.
      id = R.id.btnCopyUrl;
      LinearLayout btnCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUrl == null) {
        break missingId;
      }

      id = R.id.btnDDShare;
      LinearLayout btnDDShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDDShare == null) {
        break missingId;
      }

      id = R.id.btnWXChat;
      LinearLayout btnWXChat = ViewBindings.findChildViewById(rootView, id);
      if (btnWXChat == null) {
        break missingId;
      }

      id = R.id.btnWXCircle;
      LinearLayout btnWXCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnWXCircle == null) {
        break missingId;
      }

      id = R.id.btnWXEnterprise;
      LinearLayout btnWXEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (btnWXEnterprise == null) {
        break missingId;
      }

      id = R.id.ivCopyUrl;
      ImageView ivCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyUrl == null) {
        break missingId;
      }

      id = R.id.tvCopyUrl;
      TextView tvCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUrl == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The root must also be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, btnCancel, btnCopyUrl, btnDDShare,
          btnWXChat, btnWXCircle, btnWXEnterprise, ivCopyUrl, tvCopyUrl);
    }
    // If btnCancel through btnWXChat are found but btnWXCircle is missing, the message names
    // btnWXCircle and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
