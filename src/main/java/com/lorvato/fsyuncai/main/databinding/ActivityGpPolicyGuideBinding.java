/*
 * Binds the activity_gp_policy_guide layout to typed view fields: four ImageView and TextView
 * pairs, the llPolicyBottom container and three policy text views. inflate builds the view tree
 * and hands its root to bind. bind checks twelve ids in a fixed order. It returns an immutable
 * instance only when all twelve are found; otherwise it throws a NullPointerException naming the
 * first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ActivityGpPolicyGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPhone;

  /**
   * This field is a LinearLayout found by id ll_policy_bottom. It is a child of the root and is
   * not the root itself.
   */
  @NonNull
  public final LinearLayout llPolicyBottom;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  /**
   * This view is found by id tvPolicy, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView policyText;

  /**
   * This view is found by id tvPolicyAgree.
   */
  @NonNull
  public final TextView policyAgreeText;

  /**
   * This view is found by id tvPolicyUnAgree.
   */
  @NonNull
  public final TextView policyUnAgreeText;

  /**
   * Many parameters share the types ImageView and TextView, so the argument order in bind's final
   * call must match this list exactly. A swapped pair would still compile but would bind the wrong
   * views.
   */
  public ActivityGpPolicyGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivLocation, @NonNull ImageView ivNotice, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llPolicyBottom, @NonNull TextView tvAlbum,
      @NonNull TextView tvLocation, @NonNull TextView tvNotice, @NonNull TextView tvPhone,
      @NonNull TextView policyText, @NonNull TextView policyAgreeText,
      @NonNull TextView policyUnAgreeText) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivLocation = ivLocation;
    this.ivNotice = ivNotice;
    this.ivPhone = ivPhone;
    this.llPolicyBottom = llPolicyBottom;
    this.tvAlbum = tvAlbum;
    this.tvLocation = tvLocation;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.policyText = policyText;
    this.policyAgreeText = policyAgreeText;
    this.policyUnAgreeText = policyUnAgreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpPolicyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params (attachToRoot false); attachment is
    // done by hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gp_policy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpPolicyGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. The
    // checks run in field order, and only the first gap is reported.
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_policy_bottom;
      LinearLayout llPolicyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyBottom == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.tvPolicyAgree;
      TextView policyAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (policyAgreeText == null) {
        break missingId;
      }

      id = R.id.tvPolicyUnAgree;
      TextView policyUnAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (policyUnAgreeText == null) {
        break missingId;
      }

      // The root is not looked up by id, only cast. A root that is not a LinearLayout throws a
      // ClassCastException here, after all twelve children have been found.
      return new ActivityGpPolicyGuideBinding((LinearLayout) rootView, ivAlbum, ivLocation,
          ivNotice, ivPhone, llPolicyBottom, tvAlbum, tvLocation, tvNotice, tvPhone, policyText,
          policyAgreeText, policyUnAgreeText);
    }
    // The int id is resolved to its package:type/name string so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
