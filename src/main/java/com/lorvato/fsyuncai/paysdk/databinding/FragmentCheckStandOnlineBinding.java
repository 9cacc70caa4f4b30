/*
 * Binds the online checkout screen layout: a RelativeLayout root with a title bar, a
 * CheckStandOnlineView, a bottom LinearLayout with a pay button, and a timer TextView. The inflate
 * overloads create the tree and delegate to bind, which resolves the five children by id in a
 * fixed order. The binding is built only when all are present; the first one missing is reported
 * by name in a NullPointerException.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.ui.checkstand.view.CheckStandTitleBarView;
import com.lorvato.fsyuncai.paysdk.weigets.CheckStandOnlineView;

public final class FragmentCheckStandOnlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Button mBtnPay;

  /**
   * The online view is a custom type from a separate widgets package; the layout must place a
   * CheckStandOnlineView under R.id.mOnlineView for bind to assign it.
   */
  @NonNull
  public final CheckStandOnlineView mOnlineView;

  @NonNull
  public final CheckStandTitleBarView mTitleView;

  @NonNull
  public final TextView mTvTimerDown;

  public FragmentCheckStandOnlineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull Button mBtnPay,
      @NonNull CheckStandOnlineView mOnlineView, @NonNull CheckStandTitleBarView mTitleView,
      @NonNull TextView mTvTimerDown) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.mBtnPay = mBtnPay;
    this.mOnlineView = mOnlineView;
    this.mTitleView = mTitleView;
    this.mTvTimerDown = mTvTimerDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStandOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStandOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params. attachToParent true adds
    // the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_stand_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStandOnlineBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // Every lookup that returns null breaks to the throw with id still set to that lookup's
    // constant. Example: all found except mTvTimerDown means id is R.id.mTvTimerDown when the
    // message is built.
    missingId: {
      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.mBtnPay;
      Button mBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (mBtnPay == null) {
        break missingId;
      }

      // The custom online view is looked up like any other child; its own inner views are not
      // resolved here.
      id = R.id.mOnlineView;
      CheckStandOnlineView mOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      CheckStandTitleBarView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvTimerDown;
      TextView mTvTimerDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimerDown == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout ties this binding to that root type; a root of any
      // other class throws ClassCastException.
      return new FragmentCheckStandOnlineBinding((RelativeLayout) rootView, bottomLl, mBtnPay,
          mOnlineView, mTitleView, mTvTimerDown);
    }
    // The integer id is turned into its resource entry name so a failed bind says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
