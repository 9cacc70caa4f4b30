/*
 * Binds the feedback detail layout: reporter fields, type, status, time and number texts, an image
 * area, and a reply section with its own content and time. The inflate overloads build the tree
 * and call bind. bind resolves sixteen required views in order, casts the root to ConstraintLayout
 * and hands them to the constructor. The first missing id aborts with a NullPointerException that
 * names it. Several field names differ from their ids, so layout changes should be checked against
 * the id assignments in bind rather than against the field names.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.weiget.suggest.SuggestImageView;

/**
 * 意见反馈详情页面
 */
public final class ActivitySuggestDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id ll_reply, so renaming that id in the layout breaks bind, whatever this
   * field is called.
   */
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView feedbackType;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * Must be a SuggestImageView in the layout, because bind assigns the lookup result to this type.
   */
  @NonNull
  public final SuggestImageView imageView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  /**
   * Resolved from the id mTvReplayContent, which is spelled differently from the field; the same
   * holds for tvReplyTime and mTvReplayTime.
   */
  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvComplainName;

  /**
   * Parameter order matches the lookup order in bind. Because most parameters are TextViews,
   * swapping two arguments still compiles but binds the wrong views to the fields.
   */
  public ActivitySuggestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout replyLayout, @NonNull TextView feedbackType,
      @NonNull HeaderBar headerBar, @NonNull SuggestImageView imageView,
      @NonNull LinearLayout imageLayout, @NonNull TextView tvDesc, @NonNull TextView tvMob,
      @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyTime, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvCompanyName,
      @NonNull TextView tvComplainName) {
    this.rootView = rootView;
    this.replyLayout = replyLayout;
    this.feedbackType = feedbackType;
    this.headerBar = headerBar;
    this.imageView = imageView;
    this.imageLayout = imageLayout;
    this.tvDesc = tvDesc;
    this.tvMob = tvMob;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvCompanyName = tvCompanyName;
    this.tvComplainName = tvComplainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root proper layout params but leaves
    // attaching to the next step, so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_suggest_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // When several views are missing, only the earliest in this sequence is reported; a layout
    // lacking both mTvMob and mTvStatus names mTvMob.
    missingId: {
      id = R.id.ll_reply;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.mFeedbackType;
      TextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.mHeaderBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.mImageView;
      // The generic lookup takes its type from this variable, so a view of another class under
      // mImageView throws ClassCastException here instead of reaching the missing-view path.
      SuggestImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mLayImage;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.mTvMob;
      TextView tvMob = ViewBindings.findChildViewById(rootView, id);
      if (tvMob == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.mTvReplayContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.mTvReplayTime;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.mTvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mTvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_complain_name;
      TextView tvComplainName = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments must stay in the
      // constructor's parameter order, and the root must be a ConstraintLayout for the cast.
      return new ActivitySuggestDetailBinding((ConstraintLayout) rootView, replyLayout, feedbackType,
          headerBar, imageView, imageLayout, tvDesc, tvMob, tvName, tvNo, tvReplyContent, tvReplyTime,
          tvStatus, tvTime, tvType, tvCompanyName, tvComplainName);
    }
    // id holds the failed lookup's id, so the message carries a name such as
    // "package:id/tv_complain_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
