/*
 * Gives the account settings screen typed handles to its avatar, VIP badge, user-info block,
 * settings list and account text views. inflate creates the view tree from the layout resource and
 * delegates to bind. bind checks eight required children in a fixed order and either builds the
 * binding or throws on the first one not found. The object itself only holds these references and
 * returns the LinearLayout root from getRoot.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.RoundImageView;
import com.lorvato.fsyuncai.user.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivVipLevel;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvAccountSetting;

  @NonNull
  public final TextView tvAccountCompany;

  @NonNull
  public final TextView tvAccountLoginOut;

  @NonNull
  public final TextView tvAccountMemberNumber;

  @NonNull
  public final TextView tvAccountMemberType;

  public ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivVipLevel,
      @NonNull RelativeLayout rlUserInfo, @NonNull RecyclerView rvAccountSetting,
      @NonNull TextView tvAccountCompany, @NonNull TextView tvAccountLoginOut,
      @NonNull TextView tvAccountMemberNumber, @NonNull TextView tvAccountMemberType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVipLevel = ivVipLevel;
    this.rlUserInfo = rlUserInfo;
    this.rvAccountSetting = rvAccountSetting;
    this.tvAccountCompany = tvAccountCompany;
    this.tvAccountLoginOut = tvAccountLoginOut;
    this.tvAccountMemberNumber = tvAccountMemberNumber;
    this.tvAccountMemberType = tvAccountMemberType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens only through parent.addView below, and
    // only after inflation, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup searches below rootView for this id. The result is cast to the declared type,
      // so a view of a different class under this id fails with ClassCastException rather than
      // being reported as missing.
      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      ImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_account_setting;
      // Only the reference is captured here. No adapter or layout manager is set in this class, so
      // the list is empty until the owning screen configures it.
      RecyclerView rvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tv_account_company;
      TextView tvAccountCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCompany == null) {
        break missingId;
      }

      id = R.id.tv_account_login_out;
      TextView tvAccountLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_account_member_number;
      TextView tvAccountMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_member_type;
      TextView tvAccountMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMemberType == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, matching the return type of getRoot. The eight
      // children are passed in the same order as the constructor parameters.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, ivAvatar, ivVipLevel,
          rlUserInfo, rvAccountSetting, tvAccountCompany, tvAccountLoginOut, tvAccountMemberNumber,
          tvAccountMemberType);
    }
    // The id still holds the value from the failed step. For example, if only
    // tv_account_member_type is absent, seven lookups succeed and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
