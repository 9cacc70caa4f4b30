/*
 * Binds the layout shown after a submission: a header bar, a success image, two text lines and two
 * text views used as buttons. bind checks six ids in a fixed order, casts the root to
 * ConstraintLayout and passes the references to the constructor. The inflate overloads only create
 * the view tree and delegate to bind. Because bind throws on the first absent view, a finished
 * instance has every field set.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class ActivitySubmittedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final HeaderBar headBar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTip;

  /**
   * Public, so a caller holding views it found itself can build an instance, though nothing here
   * checks that they are non-null.
   */
  public ActivitySubmittedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnFeedback, @NonNull HeaderBar headBar, @NonNull ImageView ivSuccess,
      @NonNull TextView tvSuccess, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFeedback = btnFeedback;
    this.headBar = headBar;
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root then gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submitted, parent, false);
    // Adds the root to parent only on request; callers that pass true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmittedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.mBtnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mBtnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.mHeadBar;
      HeaderBar headBar = ViewBindings.findChildViewById(rootView, id);
      if (headBar == null) {
        break missingId;
      }

      id = R.id.mIvSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.mTvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast needs the layout's top element to be a
      // ConstraintLayout; otherwise a ClassCastException replaces the missing-view error.
      return new ActivitySubmittedBinding((ConstraintLayout) rootView, btnBack, btnFeedback,
          headBar, ivSuccess, tvSuccess, tvTip);
    }
    // getResourceName turns the numeric id into a readable name, so the thrown message identifies
    // the absent view, for example "package:id/mTvTip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
