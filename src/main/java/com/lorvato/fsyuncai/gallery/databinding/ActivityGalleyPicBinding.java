/*
 * Binds the activity_galley_pic layout, whose LinearLayout root holds a bottom ConstraintLayout, a
 * FrameLayout container, a HeaderBar, a back ImageView and two TextViews. Callers either call
 * inflate, which always ends in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by id. It either returns a binding holding all of them or throws with the
 * first id it could not find, so every public field is non-null once an instance exists.
 */
package com.lorvato.fsyuncai.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.gallery.R;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;

public final class ActivityGalleyPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeaderBar headBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView retakeText;

  /**
   * Receives the views already resolved by bind. Parameter names follow the layout ids while the
   * fields use other names, for example clBottom is stored as bottomLayout.
   */
  public ActivityGalleyPicBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull FrameLayout mContainer,
      @NonNull HeaderBar mHeadBar, @NonNull ImageView mIvBack, @NonNull TextView tvFinish,
      @NonNull TextView tvRetake) {
    this.rootView = rootView;
    this.bottomLayout = clBottom;
    this.container = mContainer;
    this.headBar = mHeadBar;
    this.backButton = mIvBack;
    this.finishText = tvFinish;
    this.retakeText = tvRetake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleyPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent. The parent
    // only supplies layout params here, and attaching is done explicitly below so that bind always
    // receives the root.
    View root = inflater.inflate(R.layout.activity_galley_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleyPicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // failed.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.mContainer;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mHeadBar;
      HeaderBar mHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeadBar == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root itself is cast, so a root that
      // is not a LinearLayout fails here with a ClassCastException.
      return new ActivityGalleyPicBinding((LinearLayout) rootView, clBottom, mContainer, mHeadBar,
          mIvBack, tvFinish, tvRetake);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_retake is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
