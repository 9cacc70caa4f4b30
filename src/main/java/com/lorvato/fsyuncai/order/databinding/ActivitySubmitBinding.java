/*
 * Binds the activity_submit layout, a ConstraintLayout root with a header bar, an icon, two
 * tappable text views and three text fields, to typed fields. The inflate overloads build the tree
 * and hand its root to bind. bind checks seven ids in a fixed order and builds the binding only
 * when all seven resolve. A missing view makes it throw with that id's resource name. The binding
 * only keeps references and sets no text, image or listener.
 */
package com.lorvato.fsyuncai.order.databinding;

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
import com.lorvato.fsyuncai.order.R;

/**
 * A view binding implementation.
 */
public final class ActivitySubmitBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and callers need no cast for
   * constraint-specific calls.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * mBtnBack and mBtnSee are typed as TextView, not Button; the lookups in bind must keep those
   * types to match the layout.
   */
  @NonNull
  public final TextView mBtnBack;

  @NonNull
  public final TextView mBtnSee;

  @NonNull
  public final HeaderBar mHeaderBar;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvOrderNum;

  @NonNull
  public final TextView mTvTip;

  /**
   * A separate view from mTvTip, bound from its own id mTvTip1.
   */
  @NonNull
  public final TextView mTvTip1;

  public ActivitySubmitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mBtnBack,
      @NonNull TextView mBtnSee, @NonNull HeaderBar mHeaderBar, @NonNull ImageView mIvIcon,
      @NonNull TextView mTvOrderNum, @NonNull TextView mTvTip, @NonNull TextView mTvTip1) {
    this.rootView = rootView;
    this.mBtnBack = mBtnBack;
    this.mBtnSee = mBtnSee;
    this.mHeaderBar = mHeaderBar;
    this.mIvIcon = mIvIcon;
    this.mTvOrderNum = mTvOrderNum;
    this.mTvTip = mTvTip;
    this.mTvTip1 = mTvTip1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so root layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when attachToParent is true, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, so with several views missing, the earliest in this sequence
      // is the one reported.
      id = R.id.mBtnBack;
      TextView mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.mBtnSee;
      TextView mBtnSee = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSee == null) {
        break missingId;
      }

      id = R.id.mHeaderBar;
      HeaderBar mHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderBar == null) {
        break missingId;
      }

      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView mTvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      id = R.id.mTvTip1;
      TextView mTvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySubmitBinding((ConstraintLayout) rootView, mBtnBack, mBtnSee, mHeaderBar,
          mIvIcon, mTvOrderNum, mTvTip, mTvTip1);
    }
    // Turns the last assigned id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
