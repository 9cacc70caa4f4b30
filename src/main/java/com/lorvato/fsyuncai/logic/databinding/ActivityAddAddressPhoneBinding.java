/*
 * Binds the seven required child views of the add-address phone layout to typed fields under a
 * LinearLayout root. inflate creates the layout and calls bind. bind resolves each ID in turn. At
 * the first missing ID it throws a NullPointerException carrying that ID's resource name instead
 * of returning a partial binding.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class ActivityAddAddressPhoneBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final EditText addPersonEdit;
   @NonNull
   public final EditText addPhoneEdit;
   @NonNull
   public final ImageView deleteIcon;
   @NonNull
   public final ImageView personSelectIcon;
   /**
    * Held as a plain View because its lookup applies no cast, so any view type under that ID is
    * accepted.
    */
   @NonNull
   public final View lineView;
   @NonNull
   public final LinearLayout personLayout;
   @NonNull
   public final RelativeLayout contentLayout;
   
   public ActivityAddAddressPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText addPersonEdit, @NonNull EditText addPhoneEdit, @NonNull ImageView deleteIcon, @NonNull ImageView personSelectIcon, @NonNull View lineView, @NonNull LinearLayout personLayout, @NonNull RelativeLayout contentLayout) {
      this.rootView = rootView;
      this.addPersonEdit = addPersonEdit;
      this.addPhoneEdit = addPhoneEdit;
      this.deleteIcon = deleteIcon;
      this.personSelectIcon = personSelectIcon;
      this.lineView = lineView;
      this.personLayout = personLayout;
      this.contentLayout = contentLayout;
   }
   
   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
   
   @NonNull
   public static ActivityAddAddressPhoneBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   @NonNull
   public static ActivityAddAddressPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is false here and done by addView below, so the bound root is always this
      // layout's own view. parent must be non-null whenever attachToParent is true.
      View view = inflater.inflate(R.layout.activity_add_address_phone, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      
      return bind(view);
   }
   
   @NonNull
   public static ActivityAddAddressPhoneBinding bind(@NonNull View rootView) {
      // The IDs mix camel-case and underscore names, and each must match the layout exactly.
      // viewId tracks the current lookup so the error below names the one that failed.
      int viewId = R.id.etAddressAddPerson;
      EditText addPersonEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
      if (addPersonEdit != null) {
         viewId = R.id.et_address_add_phone;
         EditText addPhoneEdit = (EditText)ViewBindings.findChildViewById(rootView, viewId);
         if (addPhoneEdit != null) {
            viewId = R.id.iv_address_add_delete;
            ImageView deleteIcon = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
            if (deleteIcon != null) {
               viewId = R.id.ivAddressPersonSelect;
               ImageView personSelectIcon = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
               if (personSelectIcon != null) {
                  viewId = R.id.line;
                  // This lookup has no cast, unlike the others, matching the plain View type of
                  // the lineView field.
                  View lineView = ViewBindings.findChildViewById(rootView, viewId);
                  if (lineView != null) {
                     viewId = R.id.llPerson;
                     LinearLayout personLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                     if (personLayout != null) {
                        viewId = R.id.rl_content;
                        RelativeLayout contentLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, viewId);
                        if (contentLayout != null) {
                           // Casts the root to LinearLayout, so binding a root of another type
                           // throws ClassCastException even after every child was found.
                           return new ActivityAddAddressPhoneBinding((LinearLayout)rootView, addPersonEdit, addPhoneEdit, deleteIcon, personSelectIcon, lineView, personLayout, contentLayout);
                        }
                     }
                  }
               }
            }
         }
      }
      
      // Example: if iv_address_add_delete is missing, the first two checks pass and viewId holds
      // that ID, so its resource name is appended to the message.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
