/*
 * Wraps an inflated base_dialog_system_addview layout in an object that holds its root
 * LinearLayout and seven child views, each found once by ID. Both inflate methods end in bind, and
 * bind can also be called on a view that already exists. bind checks every ID before it builds the
 * object and throws on the first one it cannot find, so an instance never holds a null view.
 */
package com.dalnevio.repo.base.databinding;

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
import com.dalnevio.repo.base.R;

/**
 * View binding for R.layout.base_dialog_system_addview.
 */
public final class BaseDialogSystemAddviewBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvMessage;
   @NonNull
   public final LinearLayout llSg;
   @NonNull
   public final TextView tvCancel;
   @NonNull
   public final View view;
   @NonNull
   public final TextView tvConfirm;
   @NonNull
   public final ImageView ivClose;

   /**
    * Private, so instances come only from bind after all seven lookups have succeeded.
    */
   private BaseDialogSystemAddviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull LinearLayout llSg, @NonNull TextView tvCancel, @NonNull View view, @NonNull TextView tvConfirm, @NonNull ImageView ivClose) {
      this.rootView = rootView;
      this.tvTitle = tvTitle;
      this.tvMessage = tvMessage;
      this.llSg = llSg;
      this.tvCancel = tvCancel;
      this.view = view;
      this.tvConfirm = tvConfirm;
      this.ivClose = ivClose;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BaseDialogSystemAddviewBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes no parent, so the inflated root gets no layout parameters from a parent and is not
      // attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseDialogSystemAddviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false even when attaching, because LayoutInflater would
      // otherwise return the parent instead of the inflated view. The parent is still passed so
      // that the root's layout parameters are built for it. attachToParent true needs a non-null
      // parent.
      View root = inflater.inflate(R.layout.base_dialog_system_addview, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseDialogSystemAddviewBinding bind(@NonNull View rootView) {
      int id;
      // Each step sets id before it searches, so a break leaves id holding the first ID that was
      // missing. Example: if tvMessage is absent, the lookup stops there and the exception names
      // tvMessage, whether or not later views exist.
      missingId: {
         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         id = R.id.tvMessage;
         TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
         if (tvMessage == null) {
            break missingId;
         }

         id = R.id.llSg;
         LinearLayout llSg = ViewBindings.findChildViewById(rootView, id);
         if (llSg == null) {
            break missingId;
         }

         id = R.id.tvCancel;
         TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
         if (tvCancel == null) {
            break missingId;
         }

         id = R.id.view;
         View view = ViewBindings.findChildViewById(rootView, id);
         if (view == null) {
            break missingId;
         }

         id = R.id.tvConfirm;
         TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
         if (tvConfirm == null) {
            break missingId;
         }

         id = R.id.ivClose;
         ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
         if (ivClose == null) {
            break missingId;
         }

         return new BaseDialogSystemAddviewBinding((LinearLayout) rootView, tvTitle, tvMessage, llSg, tvCancel, view, tvConfirm, ivClose);
      }
      // getResourceName turns the numeric ID into its full package:type/entry name, so the message
      // shows the layout ID rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
