/*
 * Binds base_dialog_system_no_layout, whose only looked-up child is containerLayout inside a
 * LinearLayout root. The inflate methods build the view tree and pass it to bind, which returns
 * the binding or throws naming container_layout.
 */
package com.dalnevio.repo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnevio.repo.base.R;

/**
 * View binding for R.layout.base_dialog_system_no_layout.
 */
public final class BaseDialogSystemNoLayoutBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   /**
    * The one child looked up by bind; getRoot returns the outer LinearLayout, not this one.
    */
   @NonNull
   public final LinearLayout containerLayout;

   private BaseDialogSystemNoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout) {
      this.rootView = rootView;
      this.containerLayout = containerLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BaseDialogSystemNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BaseDialogSystemNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflated root is returned instead of the parent; attaching,
      // when asked, is a separate addView on a parent that must then be non-null.
      View root = inflater.inflate(R.layout.base_dialog_system_no_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BaseDialogSystemNoLayoutBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // With a single lookup, a miss can only report container_layout; the root itself is then
         // cast to LinearLayout.
         id = R.id.container_layout;
         LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
         if (containerLayout == null) {
            break missingId;
         }

         return new BaseDialogSystemNoLayoutBinding((LinearLayout) rootView, containerLayout);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
