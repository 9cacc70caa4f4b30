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

/**
 * Typed handles to the views of layout_person_hearder_shucai. Every field is non-null, because
 * bind throws instead of building an instance with a view missing.
 */
public final class LayoutPersonHearderShucaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundLevelIv;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView levelDataTv;

  @NonNull
  public final LinearLayout levelLl;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final LinearLayout projectChangeLl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView roleIv;

  @NonNull
  public final LinearLayout roleLl;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvProjectChange;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView valueLevelIv;

  public LayoutPersonHearderShucaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundLevelIv, @NonNull ShadowLayout cardViewHeader,
      @NonNull RoundImageView ivAvatar, @NonNull TextView levelDataTv,
      @NonNull LinearLayout levelLl, @NonNull TextView levelNameTv,
      @NonNull LinearLayout projectChangeLl, @NonNull RelativeLayout rlHeader,
      @NonNull ImageView roleIv, @NonNull LinearLayout roleLl, @NonNull TextView tvAccount,
      @NonNull TextView tvProjectChange, @NonNull TextView tvProjectName, @NonNull TextView tvType,
      @NonNull ImageView valueLevelIv) {
    this.rootView = rootView;
    this.backgroundLevelIv = backgroundLevelIv;
    this.cardViewHeader = cardViewHeader;
    this.ivAvatar = ivAvatar;
    this.levelDataTv = levelDataTv;
    this.levelLl = levelLl;
    this.levelNameTv = levelNameTv;
    this.projectChangeLl = projectChangeLl;
    this.rlHeader = rlHeader;
    this.roleIv = roleIv;
    this.roleLl = roleLl;
    this.tvAccount = tvAccount;
    this.tvProjectChange = tvProjectChange;
    this.tvProjectName = tvProjectName;
    this.tvType = tvType;
    this.valueLevelIv = valueLevelIv;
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
    // Inflating without attaching keeps parent's layout params and still returns this layout's
    // root. Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_person_hearder_shucai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonHearderShucaiBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found. Lookups run in the listed order, and only the first absent view is reported even if
    // several are missing.
    int id;
    missingId: {
      id = R.id.backgroundLevelIv;
      ImageView backgroundLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLevelIv == null) {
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
      TextView levelDataTv = ViewBindings.findChildViewById(rootView, id);
      if (levelDataTv == null) {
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

      id = R.id.projectChangeLl;
      LinearLayout projectChangeLl = ViewBindings.findChildViewById(rootView, id);
      if (projectChangeLl == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      // Here rlHeader is a RelativeLayout. The found view is cast to the declared type without a
      // check, so changing its class in the layout alone fails with ClassCastException at this
      // assignment.
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.roleIv;
      ImageView roleIv = ViewBindings.findChildViewById(rootView, id);
      if (roleIv == null) {
        break missingId;
      }

      id = R.id.roleLl;
      LinearLayout roleLl = ViewBindings.findChildViewById(rootView, id);
      if (roleLl == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The layout id is tv_project_change while the field is tvProjectChange. Renaming the id
      // means changing this reference too.
      id = R.id.tv_project_change;
      TextView tvProjectChange = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectChange == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.valueLevelIv;
      ImageView valueLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (valueLevelIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new LayoutPersonHearderShucaiBinding((ConstraintLayout) rootView, backgroundLevelIv,
          cardViewHeader, ivAvatar, levelDataTv, levelLl, levelNameTv, projectChangeLl, rlHeader,
          roleIv, roleLl, tvAccount, tvProjectChange, tvProjectName, tvType, valueLevelIv);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
