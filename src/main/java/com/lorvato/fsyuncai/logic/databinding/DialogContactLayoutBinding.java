/*
 * Gives typed access to the seven child views of the dialog_contact_layout layout, whose root must
 * be a LinearLayout. The inflate methods build the tree and pass its root to bind, which finds the
 * cancel, call, call-service and contact-service text views, two separator views and the
 * contactServiceLl layout by id, then stores them with the root in final fields. Binding fails
 * with an exception naming the first absent id, so a returned binding always has all seven views.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogContactLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView callServiceButton;

  @NonNull
  public final TextView contactServiceButton;

  @NonNull
  public final View contactServiceLine;

  @NonNull
  public final LinearLayout contactServiceLayout;

  @NonNull
  public final View serviceLine;

  /**
   * Holds whatever views it is given without checking; bind is the path that ensures every one is
   * non-null.
   */
  public DialogContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView callButton,
      @NonNull TextView callServiceButton, @NonNull TextView contactServiceButton,
      @NonNull View contactServiceLine, @NonNull LinearLayout contactServiceLayout,
      @NonNull View serviceLine) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.callButton = callButton;
    this.callServiceButton = callServiceButton;
    this.contactServiceButton = contactServiceButton;
    this.contactServiceLine = contactServiceLine;
    this.contactServiceLayout = contactServiceLayout;
    this.serviceLine = serviceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; a supplied
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_contact_layout, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups run in field order and search below rootView; a view found under an id but of a
      // class other than the declared one fails with ClassCastException at this assignment.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.call;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.call_xfs_service;
      TextView callServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callServiceButton == null) {
        break missingId;
      }

      id = R.id.contactService;
      TextView contactServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceButton == null) {
        break missingId;
      }

      id = R.id.contactServiceLine;
      // Declared as plain View, so any kind of view under contactServiceLine is accepted; only its
      // presence is required.
      View contactServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceLine == null) {
        break missingId;
      }

      id = R.id.contactServiceLl;
      LinearLayout contactServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceLayout == null) {
        break missingId;
      }

      id = R.id.xfs_service_line;
      // Like contactServiceLine, xfs_service_line is accepted as any View type.
      View serviceLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceLine == null) {
        break missingId;
      }

      return new DialogContactLayoutBinding((LinearLayout) rootView, cancelButton, callButton,
          callServiceButton, contactServiceButton, contactServiceLine, contactServiceLayout,
          serviceLine);
    }
    // Example: with the first five views present and contactServiceLl absent, id holds
    // R.id.contactServiceLl, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
