/*
 * Wraps the inflated policy guide layout, a LinearLayout root with five child views found by id,
 * in one object whose final fields give typed access to each view. Callers either inflate the
 * layout through one of the two inflate methods or hand an already inflated root to bind. Both
 * paths end in bind, which looks up every child once and fails fast if any is absent, so every
 * instance it builds has all fields set.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ActivityPolicyGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountContent;

  @NonNull
  public final LinearLayout llPolicyBottom;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView policyAgree;

  @NonNull
  public final TextView policyUnAgree;

  /**
   * Stores the views as given without any lookup or check, so bind is the path that ensures each
   * reference was found under the root.
   */
  public ActivityPolicyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContent, @NonNull LinearLayout llPolicyBottom,
      @NonNull TextView policyText, @NonNull TextView policyAgree,
      @NonNull TextView policyUnAgree) {
    this.rootView = rootView;
    this.accountContent = accountContent;
    this.llPolicyBottom = llPolicyBottom;
    this.policyText = policyText;
    this.policyAgree = policyAgree;
    this.policyUnAgree = policyUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent is available to generate layout params for the root,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent instead
    // of this layout's root, which bind needs; attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.activity_policy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyGuideBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so a missing view exits
    // the block with id holding the first absent view; if both tvPolicy and tvPolicyAgree were
    // absent, the error names tvPolicy and tvPolicyUnAgree is never looked up.
    missingId: {
      id = R.id.llAccountContent;
      LinearLayout accountContent = ViewBindings.findChildViewById(rootView, id);
      if (accountContent == null) {
        break missingId;
      }

      id = R.id.ll_policy_bottom;
      LinearLayout llPolicyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyBottom == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.tvPolicyAgree;
      TextView policyAgree = ViewBindings.findChildViewById(rootView, id);
      if (policyAgree == null) {
        break missingId;
      }

      id = R.id.tvPolicyUnAgree;
      TextView policyUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (policyUnAgree == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-view message.
      return new ActivityPolicyGuideBinding((LinearLayout) rootView, accountContent, llPolicyBottom,
          policyText, policyAgree, policyUnAgree);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
