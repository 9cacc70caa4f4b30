/*
 * Holds typed references to the verified member screen, rooted in a LinearLayout. inflate expands
 * R.layout.activity_verified_member and calls bind. bind resolves three views and one included
 * toolbar, then builds the instance, or throws a NullPointerException that names the first missing
 * id. The toolbar is kept as a ToolbarCommonVipBinding and not as a raw View, so its children are
 * reached through that object.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts;

public final class ActivityVerifiedMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the id ll_bottom, so the field name and the layout id differ.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button mBtnReVip;

  @NonNull
  public final VipCommonLayouts mLayouts;

  /**
   * Nested binding for the included toolbar. bind builds it from the view that carries
   * R.id.toolBarCommonVip.
   */
  @NonNull
  public final ToolbarCommonVipBinding toolBarCommonVip;

  public ActivityVerifiedMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button mBtnReVip,
      @NonNull VipCommonLayouts mLayouts, @NonNull ToolbarCommonVipBinding toolBarCommonVip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mBtnReVip = mBtnReVip;
    this.mLayouts = mLayouts;
    this.toolBarCommonVip = toolBarCommonVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below, so the root stays the
    // returned view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_verified_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mBtnReVip;
      Button mBtnReVip = ViewBindings.findChildViewById(rootView, id);
      if (mBtnReVip == null) {
        break missingId;
      }

      id = R.id.mLayouts;
      VipCommonLayouts mLayouts = ViewBindings.findChildViewById(rootView, id);
      if (mLayouts == null) {
        break missingId;
      }

      id = R.id.toolBarCommonVip;
      // Fetched as a plain View because only its presence is checked here. Its type and its
      // children are handled by ToolbarCommonVipBinding.bind.
      View toolBarCommonVip = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommonVip == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so it propagates out of this bind
      // unchanged.
      ToolbarCommonVipBinding binding_toolBarCommonVip = ToolbarCommonVipBinding.bind(toolBarCommonVip);

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityVerifiedMemberBinding((LinearLayout) rootView, bottomLayout, mBtnReVip,
          mLayouts, binding_toolBarCommonVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
