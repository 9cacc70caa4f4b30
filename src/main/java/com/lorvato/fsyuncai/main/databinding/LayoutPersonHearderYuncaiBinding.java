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

/**
 * Typed handles to the views of layout_person_hearder_yuncai. Every field is non-null, because
 * bind throws instead of building an instance with a view missing.
 */
public final class LayoutPersonHearderYuncaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundLevelIv;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView levelArrowIv;

  @NonNull
  public final TextView levelDataTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final LinearLayout levelLl;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final ImageView valueLevelIv;

  @NonNull
  public final ImageView verifiedStateIv;

  @NonNull
  public final LinearLayout verifiedStateLl;

  public LayoutPersonHearderYuncaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundLevelIv, @NonNull TextView companyNameTv,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView levelArrowIv,
      @NonNull TextView levelDataTv, @NonNull ImageView levelIv, @NonNull LinearLayout levelLl,
      @NonNull TextView levelNameTv, @NonNull LinearLayout rlHeader,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAccount,
      @NonNull ImageView valueLevelIv, @NonNull ImageView verifiedStateIv,
      @NonNull LinearLayout verifiedStateLl) {
    this.rootView = rootView;
    this.backgroundLevelIv = backgroundLevelIv;
    this.companyNameTv = companyNameTv;
    this.ivAvatar = ivAvatar;
    this.levelArrowIv = levelArrowIv;
    this.levelDataTv = levelDataTv;
    this.levelIv = levelIv;
    this.levelLl = levelLl;
    this.levelNameTv = levelNameTv;
    this.rlHeader = rlHeader;
    this.shadowLayout = shadowLayout;
    this.tvAccount = tvAccount;
    this.valueLevelIv = valueLevelIv;
    this.verifiedStateIv = verifiedStateIv;
    this.verifiedStateLl = verifiedStateLl;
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
    // The view is inflated against parent without attaching, keeping parent's layout params. It is
    // attached by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_person_hearder_yuncai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonHearderYuncaiBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it naming the first view not found. Later
    // views are not checked after that.
    int id;
    missingId: {
      id = R.id.backgroundLevelIv;
      ImageView backgroundLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLevelIv == null) {
        break missingId;
      }

      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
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
      TextView levelDataTv = ViewBindings.findChildViewById(rootView, id);
      if (levelDataTv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.levelLl;
      LinearLayout levelLl = ViewBindings.findChildViewById(rootView, id);
      if (levelLl == null) {
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView levelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (levelNameTv == null) {
        break missingId;
      }

      // rlHeader is a LinearLayout here, while the shucai header uses the same id for a
      // RelativeLayout. Each binding class must match the type used in its own layout, or the
      // unchecked cast throws ClassCastException.
      id = R.id.rlHeader;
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
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.valueLevelIv;
      ImageView valueLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (valueLevelIv == null) {
        break missingId;
      }

      id = R.id.verifiedStateIv;
      ImageView verifiedStateIv = ViewBindings.findChildViewById(rootView, id);
      if (verifiedStateIv == null) {
        break missingId;
      }

      id = R.id.verifiedStateLl;
      LinearLayout verifiedStateLl = ViewBindings.findChildViewById(rootView, id);
      if (verifiedStateLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutPersonHearderYuncaiBinding((ConstraintLayout) rootView, backgroundLevelIv,
          companyNameTv, ivAvatar, levelArrowIv, levelDataTv, levelIv, levelLl, levelNameTv,
          rlHeader, shadowLayout, tvAccount, valueLevelIv, verifiedStateIv, verifiedStateLl);
    }
    // The numeric id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
