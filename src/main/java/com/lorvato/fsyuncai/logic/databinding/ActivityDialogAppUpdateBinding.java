/*
 * Binds the twelve required views of the app-update dialog layout to typed final fields under a
 * RelativeLayout root. These are an ImageView, two LinearLayouts, a ProgressBar with its
 * RelativeLayout container, and seven TextViews. inflate builds the layout and delegates to bind.
 * bind checks each ID in a fixed order and throws a NullPointerException with the resource name of
 * the first absent view, so a returned binding never holds a null field.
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

public final class ActivityDialogAppUpdateBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final ImageView closeIcon;
   /**
    * This row and the one below are both bound unconditionally. bind sets no visibility, so
    * choosing which row shows is left to the code that uses the binding.
    */
   @NonNull
   public final LinearLayout mustUpdateLayout;
   @NonNull
   public final LinearLayout notMustUpdateLayout;
   /**
    * The lookup casts to ProgressBar, so the layout must declare a ProgressBar or a subclass under
    * this ID.
    */
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final RelativeLayout progressLayout;
   @NonNull
   public final TextView cancelText;
   @NonNull
   public final TextView contentText;
   @NonNull
   public final TextView mustUpdateText;
   @NonNull
   public final TextView okText;
   @NonNull
   public final TextView progressText;
   @NonNull
   public final TextView tipText;
   @NonNull
   public final TextView versionText;
   
   /**
    * Stores the resolved views as given without checking them. Only bind guarantees that none is
    * null.
    */
   public ActivityDialogAppUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon, @NonNull LinearLayout mustUpdateLayout, @NonNull LinearLayout notMustUpdateLayout, @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout, @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView mustUpdateText, @NonNull TextView okText, @NonNull TextView progressText, @NonNull TextView tipText, @NonNull TextView versionText) {
      this.rootView = rootView;
      this.closeIcon = closeIcon;
      this.mustUpdateLayout = mustUpdateLayout;
      this.notMustUpdateLayout = notMustUpdateLayout;
      this.progressBar = progressBar;
      this.progressLayout = progressLayout;
      this.cancelText = cancelText;
      this.contentText = contentText;
      this.mustUpdateText = mustUpdateText;
      this.okText = okText;
      this.progressText = progressText;
      this.tipText = tipText;
      this.versionText = versionText;
   }
   
   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Typed as RelativeLayout, matching the cast in bind, so callers need no cast.
      return this.rootView;
   }
   
   @NonNull
   public static ActivityDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attaching, so the root gets no parent layout parameters until it is added
      // to a view group.
      return inflate(inflater, (ViewGroup)null, false);
   }
   
   @NonNull
   public static ActivityDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is false here and done by the explicit addView below, so the bound view is
      // always the layout's root and never the parent. parent must be non-null when attachToParent
      // is true.
      View view = inflater.inflate(R.layout.activity_dialog_app_update, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      
      return bind(view);
   }
   
   @NonNull
   public static ActivityDialogAppUpdateBinding bind(@NonNull View rootView) {
      // The twelve lookups run in alphabetical order of ID name. When several views are missing,
      // the reported one is the alphabetically first, which is not necessarily the most important.
      int viewId = R.id.ivClose;
      ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(rootView, viewId);
      if (closeIcon != null) {
         viewId = R.id.llMustUpdate;
         LinearLayout mustUpdateLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
         if (mustUpdateLayout != null) {
            viewId = R.id.llNotMustUpdate;
            LinearLayout notMustUpdateLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
            if (notMustUpdateLayout != null) {
               viewId = R.id.progressBar;
               ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, viewId);
               if (progressBar != null) {
                  viewId = R.id.rlProgress;
                  RelativeLayout progressLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, viewId);
                  if (progressLayout != null) {
                     viewId = R.id.tvCancel;
                     TextView cancelText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                     if (cancelText != null) {
                        viewId = R.id.tvContent;
                        TextView contentText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                        if (contentText != null) {
                           viewId = R.id.tvMustUpdate;
                           TextView mustUpdateText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                           if (mustUpdateText != null) {
                              viewId = R.id.tvOk;
                              TextView okText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                              if (okText != null) {
                                 // progressText and progressBar are separate lookups, so a layout
                                 // that keeps one of them but drops the other still fails here.
                                 viewId = R.id.tvProgress;
                                 TextView progressText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                 if (progressText != null) {
                                    viewId = R.id.tvTip;
                                    TextView tipText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                    if (tipText != null) {
                                       viewId = R.id.tvVersion;
                                       TextView versionText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
                                       if (versionText != null) {
                                          // Reached only when every lookup succeeded. The root is
                                          // cast to RelativeLayout, and the arguments follow the
                                          // constructor's parameter order, where the seven
                                          // TextViews must not be swapped.
                                          return new ActivityDialogAppUpdateBinding((RelativeLayout)rootView, closeIcon, mustUpdateLayout, notMustUpdateLayout, progressBar, progressLayout, cancelText, contentText, mustUpdateText, okText, progressText, tipText, versionText);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      
      // Example: if tvOk is absent, the first eight checks pass and viewId was last set to the
      // tvOk ID, so getResourceName supplies that name and the later IDs are never looked up.
      String missingId = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
