/*
 * Gives typed references to the views of the fragment_gp_mine_fs layout, so callers need no
 * findViewById calls. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent themselves, and then pass the root to bind. bind looks up each required child
 * by id and builds the binding through the constructor. The order section is an included layout,
 * so bind wraps that view in its own LayoutPersonOrderGpBinding. If any required view is absent,
 * bind throws instead of returning a partial binding, and every view field is final and set once.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

/**
 * Binds fragment_gp_mine_fs, the GP personal tab: header (avatar, name, verify status, credit),
 * notice and service icons, verify tip bar, the order row and the entry grid (written from
 * GPPersonalFragment's use).
 */
public final class FragmentGpMineFsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout without a type check, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvGuestTip;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutVerifyTip;

  @NonNull
  public final TextView tvVerifyTip;

  @NonNull
  public final TextView tvVerifyAction;

  /**
   * A nested binding rather than a view: callers reach the order row's views through its own
   * fields, and its root is the view found under layout_person_order_gp.
   */
  @NonNull
  public final LayoutPersonOrderGpBinding layoutPersonOrderGp;

  @NonNull
  public final RecyclerView rvPersonControl;

  @NonNull
  public final LinearLayout layoutVivo;

  /**
   * Stores the views as given without checking them. Only bind guarantees that each one was
   * actually found, so anyone calling the constructor directly takes on that rule.
   */
  public FragmentGpMineFsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvUserName,
      @NonNull TextView tvGuestTip,
      @NonNull LinearLayout layoutLoginInfo,
      @NonNull TextView tvVerifyStatus,
      @NonNull TextView tvAvailableCredit,
      @NonNull LinearLayout layoutMember,
      @NonNull ImageView ivNotice,
      @NonNull TextView tvNoticeNum,
      @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivSetting,
      @NonNull LinearLayout layoutVerifyTip,
      @NonNull TextView tvVerifyTip,
      @NonNull TextView tvVerifyAction,
      @NonNull LayoutPersonOrderGpBinding layoutPersonOrderGp,
      @NonNull RecyclerView rvPersonControl,
      @NonNull LinearLayout layoutVivo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvGuestTip = tvGuestTip;
    this.layoutLoginInfo = layoutLoginInfo;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvAvailableCredit = tvAvailableCredit;
    this.layoutMember = layoutMember;
    this.ivNotice = ivNotice;
    this.tvNoticeNum = tvNoticeNum;
    this.ivCustomerService = ivCustomerService;
    this.ivSetting = ivSetting;
    this.layoutVerifyTip = layoutVerifyTip;
    this.tvVerifyTip = tvVerifyTip;
    this.tvVerifyAction = tvVerifyAction;
    this.layoutPersonOrderGp = layoutPersonOrderGp;
    this.rvPersonControl = rvPersonControl;
    this.layoutVivo = layoutVivo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentGpMineFsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes get no LayoutParams from a
    // parent, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpMineFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attachment is
    // always false here. The view is attached by hand below, so the value passed to bind is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_gp_mine_fs, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpMineFsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches below rootView, so the root view itself is never matched by
      // these ids.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_guest_tip;
      TextView tvGuestTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTip == null) {
        break missingId;
      }

      id = R.id.layout_login_info;
      LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.layout_member;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_verify_tip;
      LinearLayout layoutVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_verify_action;
      TextView tvVerifyAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAction == null) {
        break missingId;
      }

      id = R.id.layout_person_order_gp;
      // Looked up as a plain View because only the nested bind needs its children.
      // LayoutPersonOrderGpBinding.bind then checks the inner views and throws its own error if
      // one is missing.
      View layoutPersonOrderGp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonOrderGp == null) {
        break missingId;
      }
      LayoutPersonOrderGpBinding binding_layoutPersonOrderGp = LayoutPersonOrderGpBinding.bind(layoutPersonOrderGp);

      id = R.id.rv_person_control;
      RecyclerView rvPersonControl = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonControl == null) {
        break missingId;
      }

      id = R.id.layout_vivo;
      LinearLayout layoutVivo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVivo == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout, matching the rootView field's type.
      return new FragmentGpMineFsBinding((LinearLayout) rootView, ivAvatar, tvUserName, tvGuestTip, layoutLoginInfo, tvVerifyStatus, tvAvailableCredit, layoutMember, ivNotice, tvNoticeNum, ivCustomerService, ivSetting, layoutVerifyTip, tvVerifyTip, tvVerifyAction, binding_layoutPersonOrderGp, rvPersonControl, layoutVivo);
    }
    // Reached only by a break, so id names the first missing view in lookup order. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time when the layout and the binding disagree, so no caller ever sees a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
