/*
 * Binds the activity_guide_layout layout to typed view fields: a Button, a LinearLayout, a
 * ViewPager and the RelativeLayout root. bind finds three children by id and takes the root itself
 * by a cast. It throws a NullPointerException naming the first id it could not find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvato.fsyuncai.main.R;

public final class ActivityGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button mBtnNav;

  @NonNull
  public final LinearLayout mLLDir;

  /**
   * This is the same object as rootView, filled by casting the root instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout mRLNav;

  @NonNull
  public final ViewPager vpNav;

  public ActivityGuideLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button mBtnNav,
      @NonNull LinearLayout mLLDir, @NonNull RelativeLayout mRLNav, @NonNull ViewPager vpNav) {
    this.rootView = rootView;
    this.mBtnNav = mBtnNav;
    this.mLLDir = mLLDir;
    this.mRLNav = mRLNav;
    this.vpNav = vpNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnNav;
      Button mBtnNav = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNav == null) {
        break missingId;
      }

      id = R.id.mLLDir;
      LinearLayout mLLDir = ViewBindings.findChildViewById(rootView, id);
      if (mLLDir == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by a cast. A
      // non-RelativeLayout root throws a ClassCastException before the vpNav lookup.
      RelativeLayout mRLNav = (RelativeLayout) rootView;

      id = R.id.vpNav;
      ViewPager vpNav = ViewBindings.findChildViewById(rootView, id);
      if (vpNav == null) {
        break missingId;
      }

      return new ActivityGuideLayoutBinding((RelativeLayout) rootView, mBtnNav, mLLDir, mRLNav,
          vpNav);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
