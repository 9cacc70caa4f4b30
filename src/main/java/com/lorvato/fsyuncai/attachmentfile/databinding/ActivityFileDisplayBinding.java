/*
 * Gives typed access to the views of activity_file_display: an image preview, the LinearLayout
 * with id mRlWeb and an included toolbar. Both inflate overloads build the view tree and hand it
 * to bind. bind looks up each child by id in a fixed order. It either returns a binding holding
 * all of them or throws, naming the first id it could not find. Callers keep the binding and reach
 * the views through its final fields, with getRoot giving the RelativeLayout at the top.
 */
package com.lorvato.fsyuncai.attachmentfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.attachmentfile.R;

public final class ActivityFileDisplayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  /**
   * Holds the toolbar's own binding object rather than the raw View found under look_bar.
   */
  @NonNull
  public final ToolbarCommonFileBinding lookBar;

  @NonNull
  public final LinearLayout webLayout;

  public ActivityFileDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePreview, @NonNull ToolbarCommonFileBinding lookBar,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.lookBar = lookBar;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; the view is added
    // by hand below, and passing true with a null parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.look_bar;
      View lookBar = ViewBindings.findChildViewById(rootView, id);
      if (lookBar == null) {
        break missingId;
      }
      ToolbarCommonFileBinding binding_lookBar = ToolbarCommonFileBinding.bind(lookBar);

      id = R.id.mRlWeb;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityFileDisplayBinding((RelativeLayout) rootView, imagePreview,
          binding_lookBar, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
