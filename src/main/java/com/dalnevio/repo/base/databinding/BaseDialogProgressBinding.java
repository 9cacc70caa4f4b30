/*
 * Binds the views of the progress layout. inflate() creates the layout, and bind() then finds the
 * loading ImageView and TextView by id and wraps them together with the root. The root must be a
 * LinearLayout, and a missing child stops binding with a NullPointerException that names the
 * missing id.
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
 * View binding for R.layout.base_dialog_progress: the loading icon and its text.
 */
public final class BaseDialogProgressBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final ImageView loadingIv;
   @NonNull
   public final TextView loadingTv;

   private BaseDialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingIv, @NonNull TextView loadingTv) {
      this.rootView = rootView;
      this.loadingIv = loadingIv;
      this.loadingTv = loadingTv;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BaseDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from one.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static BaseDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated against parent to get its layout params, but it is attached only by
      // the explicit addView below.
      View view = inflater.inflate(R.layout.base_dialog_progress, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static BaseDialogProgressBinding bind(@NonNull View rootView) {
      // viewId always holds the id currently being looked up, so after a failed lookup it names
      // the missing view in the error.
      int viewId = R.id.loadingIv;
      ImageView loadingIv = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
      if (loadingIv != null) {
         viewId = R.id.loadingTv;
         TextView loadingTv = (TextView)ViewBindings.findChildViewById(rootView, viewId);
         if (loadingTv != null) {
            return new BaseDialogProgressBinding((LinearLayout)rootView, loadingIv, loadingTv);
         }
      }

      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
