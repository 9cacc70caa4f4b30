/*
 * Holds typed references to the views of the activity_photobox layout, a screen with a toolbar, a
 * confirm text and a crop view. inflate loads the layout and calls bind. bind finds five children
 * by id in order and throws, naming the id, at the first one it cannot find. The root is cast to
 * RelativeLayout and stored twice, as rootView and as root.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPhotoboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout subButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final UCropView ucrop;

  /**
   * The same object as rootView. It is set from the root cast in bind, not looked up by id.
   */
  @NonNull
  public final RelativeLayout root;

  public ActivityPhotoboxBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout subButton, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull UCropView ucrop, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.subButton = subButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ucrop = ucrop;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoboxBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // Each failed lookup breaks out with id holding that view's id, which the error message below
    // names.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The field subButton is filled from the view with id image_details_subbtn.
      id = R.id.image_details_subbtn;
      LinearLayout subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // root is not looked up by id, so it cannot be a missing view. It fails only if the root is
      // not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // Reached only when all five lookups succeed.
      return new ActivityPhotoboxBinding((RelativeLayout) rootView, confirm, subButton, toolbar,
          toolbarTitle, ucrop, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
