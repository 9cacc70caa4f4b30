/*
 * Wraps the view tree of the activity_member_detail layout, whose root is a RelativeLayout, and
 * keeps typed references to twelve of its descendants plus a nested toolbar binding. Callers
 * either call inflate, which builds the tree and then delegates to bind, or call bind directly on
 * a tree that already exists. bind looks up each required view by id in a fixed order and throws
 * on the first one that is absent, so a returned instance has every field filled. The fields are
 * final and set once in the constructor, so the binding keeps the views that existed when it was
 * bound.
 */
package com.lorvato.fsyuncai.user.databinding;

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

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.weiget.vip.VipCommonLayouts;

public final class ActivityMemberDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is typed RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Found under the id mBtnReVip; the field names here drop the leading m of their ids.
   */
  @NonNull
  public final Button btnReVip;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final VipCommonLayouts layouts;

  @NonNull
  public final TextView tvExamStatus;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout rlReason;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tag;

  /**
   * Nested binding built from the view found under toolBarCommonVip, not the raw view itself; the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarCommonVipBinding toolbar;

  public ActivityMemberDetailBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llBottom, @NonNull Button btnReVip, @NonNull EmptyView emptyView,
      @NonNull VipCommonLayouts layouts, @NonNull TextView tvExamStatus,
      @NonNull TextView tvFailureReason, @NonNull TextView tvService, @NonNull TextView tvTime,
      @NonNull RelativeLayout rlReason, @NonNull RelativeLayout rlService, @NonNull TextView tag,
      @NonNull ToolbarCommonVipBinding toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.llBottom = llBottom;
    this.btnReVip = btnReVip;
    this.emptyView = emptyView;
    this.layouts = layouts;
    this.tvExamStatus = tvExamStatus;
    this.tvFailureReason = tvFailureReason;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.rlReason = rlReason;
    this.rlService = rlService;
    this.tag = tag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflation returns the layout's own root rather than
    // the parent, which is what bind needs; passing parent still lets the root take layout params
    // suited to it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_member_detail, parent, false);
    // A true attachToParent with a null parent makes addView fail with a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and only a full set of
    // views reaches the return. For example, if ll_bottom is absent, id still holds that id when
    // the break fires, so the message names ll_bottom.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mBtnReVip;
      Button btnReVip = ViewBindings.findChildViewById(rootView, id);
      if (btnReVip == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mLayouts;
      VipCommonLayouts layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      id = R.id.mTvExamStatus;
      TextView tvExamStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExamStatus == null) {
        break missingId;
      }

      id = R.id.mTvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.mTvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.rl_reason;
      RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
      if (rlReason == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toolBarCommonVip;
      // The toolbar is fetched as a plain View, and ToolbarCommonVipBinding.bind then resolves its
      // own children; anything that call throws propagates directly instead of going through the
      // missing-view report.
      View toolBarCommonVip = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommonVip == null) {
        break missingId;
      }
      ToolbarCommonVipBinding binding_toolBarCommonVip = ToolbarCommonVipBinding.bind(toolBarCommonVip);

      // The root is cast, not looked up, so a root of any other type fails here with a
      // ClassCastException.
      return new ActivityMemberDetailBinding((RelativeLayout) rootView, divider, llBottom, btnReVip,
          emptyView, layouts, tvExamStatus, tvFailureReason, tvService, tvTime, rlReason, rlService,
          tag, binding_toolBarCommonVip);
    }
    // This line is reached only through a break, with id holding the lookup that failed;
    // getResourceName turns that id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
