/*
 * Binds the activity_pic layout, a RelativeLayout root holding a HeaderBar, two TextViews and a
 * PhotoViewPager. inflate inflates the layout and hands the root to bind. bind resolves all four
 * children by id in a fixed order and either builds the binding or throws with the first missing
 * id.
 */
package com.lorvato.fsyuncai.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.gallery.R;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.logic.widget.PhotoViewPager;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HeaderBar headBar;

  @NonNull
  public final TextView tvPointer;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final PhotoViewPager viewPager;

  /**
   * Receives the four children found by bind and stores them in the same order as the parameters.
   */
  public ActivityPicBinding(@NonNull RelativeLayout rootView, @NonNull HeaderBar mHeadBar,
      @NonNull TextView mTvPointer, @NonNull TextView mTvSave,
      @NonNull PhotoViewPager mViewPager) {
    this.rootView = rootView;
    this.headBar = mHeadBar;
    this.tvPointer = mTvPointer;
    this.tvSave = mTvSave;
    this.viewPager = mViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching to the parent, when
    // asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup writes its id first, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.mHeadBar;
      HeaderBar mHeadBar = ViewBindings.findChildViewById(rootView, id);
      if (mHeadBar == null) {
        break missingId;
      }

      id = R.id.mTvPointer;
      TextView mTvPointer = ViewBindings.findChildViewById(rootView, id);
      if (mTvPointer == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      PhotoViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityPicBinding((RelativeLayout) rootView, mHeadBar, mTvPointer, mTvSave,
          mViewPager);
    }
    // The resource name of the failed id makes the exception message readable instead of a plain
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
