package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

/**
 * Binding for layout_login_title; bind looks every view up once, so the fields never change and
 * none is null.
 */
public final class LayoutLoginTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView changeUrlText;

  @NonNull
  public final TextView contactServiceText;

  public LayoutLoginTitleBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView closeIcon, @NonNull TextView changeUrlText,
      @NonNull TextView contactServiceText) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.changeUrlText = changeUrlText;
    this.contactServiceText = contactServiceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params here; the view is added to it only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first missing id in check order, so reordering the checks changes the message; a
   * root that is not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static LayoutLoginTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tvChangeUrl;
      TextView changeUrlText = ViewBindings.findChildViewById(rootView, id);
      if (changeUrlText == null) {
        break missingId;
      }

      id = R.ViewIds.tvContactService;
      TextView contactServiceText = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceText == null) {
        break missingId;
      }

      return new LayoutLoginTitleBinding((RelativeLayout) rootView, closeIcon, changeUrlText,
          contactServiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
