/*
 * Binds the layout_person_hearder_yuncai header, rooted at a ConstraintLayout, to a holder of
 * fourteen child views. inflate builds the layout and hands its root to bind, which looks up each
 * child by ID in a fixed order. The holder is constructed only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing ID. Many fields are named differently
 * from the IDs they hold: ivLevelBg holds backgroundLevelIv, ivProgressBg holds verifiedStateIv,
 * and tvEnterpriseTag holds verifiedStateLl.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.logic.widget.RoundImageView;
import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonHearderYuncaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID backgroundLevelIv, which the shucai header binds under the name
   * ivProgressBg.
   */
  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView levelArrowIv;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final LinearLayout rlMemberBenefits;

  @NonNull
  public final TextView tvLevelName;

  /**
   * Typed LinearLayout here, although the shucai header binds the same ID rlHeader as a
   * RelativeLayout. Each layout file must supply the type its own binding declares.
   */
  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvMemberTag;

  @NonNull
  public final ImageView ivProgress;

  /**
   * Holds the view with ID verifiedStateIv, not the level background held by ivLevelBg.
   */
  @NonNull
  public final ImageView ivProgressBg;

  /**
   * Typed LinearLayout despite its name; it holds the view with ID verifiedStateLl.
   */
  @NonNull
  public final LinearLayout tvEnterpriseTag;

  public LayoutPersonHearderYuncaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelBg, @NonNull TextView tvName,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView levelArrowIv,
      @NonNull TextView tvGrowth, @NonNull ImageView levelIv, @NonNull LinearLayout rlMemberBenefits,
      @NonNull TextView tvLevelName, @NonNull LinearLayout rlHeader,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvMemberTag,
      @NonNull ImageView ivProgress, @NonNull ImageView ivProgressBg,
      @NonNull LinearLayout tvEnterpriseTag) {
    this.rootView = rootView;
    this.ivLevelBg = ivLevelBg;
    this.tvName = tvName;
    this.ivAvatar = ivAvatar;
    this.levelArrowIv = levelArrowIv;
    this.tvGrowth = tvGrowth;
    this.levelIv = levelIv;
    this.rlMemberBenefits = rlMemberBenefits;
    this.tvLevelName = tvLevelName;
    this.rlHeader = rlHeader;
    this.shadowLayout = shadowLayout;
    this.tvMemberTag = tvMemberTag;
    this.ivProgress = ivProgress;
    this.ivProgressBg = ivProgressBg;
    this.tvEnterpriseTag = tvEnterpriseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonHearderYuncaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonHearderYuncaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens only through the addView below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.layout_person_hearder_yuncai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonHearderYuncaiBinding bind(@NonNull View rootView) {
    // After a break out of the labeled block, id still holds the ID of the failed lookup, for use
    // in the message after the block.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. Only the
      // first null is reported, because the break skips every later lookup.
      id = R.id.backgroundLevelIv;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.levelArrowIv;
      ImageView levelArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (levelArrowIv == null) {
        break missingId;
      }

      id = R.id.levelDataTv;
      TextView tvGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowth == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.levelLl;
      LinearLayout rlMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rlMemberBenefits == null) {
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // findChildViewById infers its return type from this variable. If the layout's rlHeader is
      // not a LinearLayout, the assignment throws ClassCastException instead of reporting a
      // missing view.
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvMemberTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTag == null) {
        break missingId;
      }

      id = R.id.valueLevelIv;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.verifiedStateIv;
      ImageView ivProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.verifiedStateLl;
      LinearLayout tvEnterpriseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTag == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root passed to bind must be a
      // ConstraintLayout for this cast to succeed.
      return new LayoutPersonHearderYuncaiBinding((ConstraintLayout) rootView, ivLevelBg,
          tvName, ivAvatar, levelArrowIv, tvGrowth, levelIv, rlMemberBenefits, tvLevelName,
          rlHeader, shadowLayout, tvMemberTag, ivProgress, ivProgressBg, tvEnterpriseTag);
    }
    // The message carries the full resource name of the failed ID. If verifiedStateLl is missing,
    // for example, it ends in id/verifiedStateLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
