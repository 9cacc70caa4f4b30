/*
 * Binds the layout_person_hearder_shucai header, rooted at a ConstraintLayout, to a holder of
 * fifteen child views. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each child by ID in a fixed order and constructs the holder only after every lookup has
 * succeeded. The first missing view aborts the bind with a NullPointerException naming that view's
 * resource, so a partly filled holder is never returned. Several field names differ from the IDs
 * they hold, for example tvCredit holds levelDataTv and tvOperatorName holds tvAccount.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.logic.widget.RoundImageView;
import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonHearderShucaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID backgroundLevelIv; the yuncai header binds that same ID to its field
   * ivLevelBg.
   */
  @NonNull
  public final ImageView ivProgressBg;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final LinearLayout projectChangeLl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final LinearLayout roleLl;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final TextView tvSwitchCompany;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvIdentity;

  /**
   * Holds the view with ID valueLevelIv, which the yuncai header also binds under the name
   * ivProgress.
   */
  @NonNull
  public final ImageView ivProgress;

  public LayoutPersonHearderShucaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgressBg, @NonNull ShadowLayout cardViewHeader,
      @NonNull RoundImageView ivAvatar, @NonNull TextView tvCredit,
      @NonNull LinearLayout llQuota, @NonNull TextView levelNameTv,
      @NonNull LinearLayout projectChangeLl, @NonNull RelativeLayout rlHeader,
      @NonNull ImageView ivRole, @NonNull LinearLayout roleLl, @NonNull TextView tvOperatorName,
      @NonNull TextView tvSwitchCompany, @NonNull TextView tvShowName, @NonNull TextView tvIdentity,
      @NonNull ImageView ivProgress) {
    this.rootView = rootView;
    this.ivProgressBg = ivProgressBg;
    this.cardViewHeader = cardViewHeader;
    this.ivAvatar = ivAvatar;
    this.tvCredit = tvCredit;
    this.llQuota = llQuota;
    this.levelNameTv = levelNameTv;
    this.projectChangeLl = projectChangeLl;
    this.rlHeader = rlHeader;
    this.ivRole = ivRole;
    this.roleLl = roleLl;
    this.tvOperatorName = tvOperatorName;
    this.tvSwitchCompany = tvSwitchCompany;
    this.tvShowName = tvShowName;
    this.tvIdentity = tvIdentity;
    this.ivProgress = ivProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonHearderShucaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonHearderShucaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout params. Attaching is left to the
    // addView call, so an attached root and a detached root both reach bind by the same path.
    View root = inflater.inflate(R.layout.layout_person_hearder_shucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonHearderShucaiBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the lookup that failed. The code after the block turns that ID into the error message.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. For example, if both
      // backgroundLevelIv and ivAvatar were absent, only backgroundLevelIv would be reported.
      id = R.id.backgroundLevelIv;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.cardViewHeader;
      ShadowLayout cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.levelDataTv;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.levelLl;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      id = R.id.projectChangeLl;
      LinearLayout projectChangeLl = ViewBindings.findChildViewById(rootView, id);
      if (projectChangeLl == null) {
        break missingId;
      }

      // rlHeader is typed RelativeLayout here, while the yuncai header expects the same ID to be a
      // LinearLayout. Each layout's view must match the type declared in its own binding, or the
      // assignment fails with ClassCastException.
      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.roleIv;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.roleLl;
      LinearLayout roleLl = ViewBindings.findChildViewById(rootView, id);
      if (roleLl == null) {
        break missingId;
      }

      // tvAccount fills tvOperatorName in this header; the unlogin and yuncai headers bind the
      // same ID to tvLogin and tvMemberTag.
      id = R.id.tvAccount;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.tv_project_change;
      TextView tvSwitchCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCompany == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvShowName = ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.valueLevelIv;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The ConstraintLayout cast
      // requires the view passed to bind to be of that type.
      return new LayoutPersonHearderShucaiBinding((ConstraintLayout) rootView, ivProgressBg,
          cardViewHeader, ivAvatar, tvCredit, llQuota, levelNameTv, projectChangeLl, rlHeader,
          ivRole, roleLl, tvOperatorName, tvSwitchCompany, tvShowName, tvIdentity, ivProgress);
    }
    // getResourceName expands the failed ID into its full resource name. If the avatar lookup
    // failed, for instance, the message ends in id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
