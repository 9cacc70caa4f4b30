/*
 * Binds the activity_switch_address layout, a LinearLayout root with a back icon, a title text and
 * a frame container, to typed fields. The inflate overloads build the tree and hand its root to
 * bind. bind finds fragment_container, mLeftIv and mTitleTv in that order and throws on the first
 * one missing. Nothing is placed in the container and no listeners are set here.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

/**
 * A view binding implementation.
 */
public final class ActivitySwitchAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the id fragment_container; this binding only exposes the FrameLayout and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView mLeftIv;

  @NonNull
  public final TextView mTitleTv;

  public ActivitySwitchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView mLeftIv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mLeftIv = mLeftIv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so root layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_switch_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mLeftIv;
      ImageView mLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftIv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivitySwitchAddressBinding((LinearLayout) rootView, fragmentContainer, mLeftIv,
          mTitleTv);
    }
    // If all three views are missing, fragment_container is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
