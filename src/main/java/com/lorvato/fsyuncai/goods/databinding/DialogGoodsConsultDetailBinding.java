/*
 * Gives typed access to the views of the dialog_goods_consult_detail layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind, which looks up six
 * required children in order and hands them to the constructor. The first child not found stops
 * the lookups and raises a NullPointerException naming that ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

public final class DialogGoodsConsultDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so any view class with the ID line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDetailOnline;

  @NonNull
  public final LinearLayout llExclusiveConsultant;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvConsultantNamePhone;

  public DialogGoodsConsultDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull LinearLayout llDetailOnline,
      @NonNull LinearLayout llExclusiveConsultant, @NonNull TextView mTvTitle,
      @NonNull TextView tvConsultantNamePhone) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.llDetailOnline = llDetailOnline;
    this.llExclusiveConsultant = llExclusiveConsultant;
    this.mTvTitle = mTvTitle;
    this.tvConsultantNamePhone = tvConsultantNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done separately with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogGoodsConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_consult_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsConsultDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the missing view for
    // the error message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llDetailOnline;
      LinearLayout llDetailOnline = ViewBindings.findChildViewById(rootView, id);
      if (llDetailOnline == null) {
        break missingId;
      }

      id = R.id.llExclusiveConsultant;
      LinearLayout llExclusiveConsultant = ViewBindings.findChildViewById(rootView, id);
      if (llExclusiveConsultant == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvConsultantNamePhone;
      TextView tvConsultantNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultantNamePhone == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root is cast to LinearLayout here.
      return new DialogGoodsConsultDetailBinding((LinearLayout) rootView, ivClose, line,
          llDetailOnline, llExclusiveConsultant, mTvTitle, tvConsultantNamePhone);
    }
    // For example, if llExclusiveConsultant is absent, the three earlier lookups succeed, id is
    // left at R.id.llExclusiveConsultant, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
