/*
 * Gives typed access to the views of the dialog_promotion layout, which is rooted at a
 * LinearLayout and includes a RecyclerView. bind is the single place where views are located: the
 * inflate overloads create the tree and delegate to it. bind looks up eight required children in a
 * fixed order before calling the constructor. A missing child ends the lookups with a
 * NullPointerException naming the first absent ID, so a returned binding has every field set.
 */
package com.lorvato.fsyuncai.goods.databinding;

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

import com.lorvato.fsyuncai.goods.R;

public final class DialogPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout ruleLl;

  /**
   * Only the view reference is bound; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView ruleRv;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvPromotionRuleType;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionTitle;

  public DialogPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView mTvTitle, @NonNull LinearLayout ruleLl, @NonNull RecyclerView ruleRv,
      @NonNull TextView tagView, @NonNull TextView tvPromotionRuleType,
      @NonNull TextView tvPromotionTime, @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mTvTitle = mTvTitle;
    this.ruleLl = ruleLl;
    this.ruleRv = ruleRv;
    this.tagView = tagView;
    this.tvPromotionRuleType = tvPromotionRuleType;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent for layout params and nothing is
   * attached.
   */
  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClose, mTvTitle, ruleLl, ruleRv, tagView, tvPromotionRuleType,
    // tvPromotionTime, tvPromotionTitle. If both ruleRv and tagView were absent, only ruleRv would
    // be reported, because the first break ends the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.ruleLl;
      LinearLayout ruleLl = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl == null) {
        break missingId;
      }

      id = R.id.ruleRv;
      // The generic lookup takes its type from the assignment. A view with this ID but of another
      // class throws ClassCastException here rather than counting as missing.
      RecyclerView ruleRv = ViewBindings.findChildViewById(rootView, id);
      if (ruleRv == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvPromotionRuleType;
      TextView tvPromotionRuleType = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionRuleType == null) {
        break missingId;
      }

      id = R.id.tvPromotionTime;
      TextView tvPromotionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTime == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the only check on the root's type.
      return new DialogPromotionBinding((LinearLayout) rootView, ivClose, mTvTitle, ruleLl, ruleRv,
          tagView, tvPromotionRuleType, tvPromotionTime, tvPromotionTitle);
    }
    // Converts the ID left at the failed step into its resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
