/*
 * Binds the promotion selection dialog layout: a LinearLayout root with the image closeImage and
 * the text views joinPromotion, noJoinPromotion and tvPromotionTitle. Either inflate method hands
 * the inflated root to bind. Bind finds the four children in order and throws on the first missing
 * one, so an instance never holds a null view.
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

public final class DialogSelectPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView joinPromotion;

  @NonNull
  public final TextView noJoinPromotion;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Most field names differ from the layout ids they come from: closeImage from ivPromotionClose,
   * joinPromotion from tvJoinPromotion, noJoinPromotion from tvNoJoinPromotion; only
   * tvPromotionTitle matches.
   */
  public DialogSelectPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView joinPromotion,
      @NonNull TextView noJoinPromotion, @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.joinPromotion = joinPromotion;
    this.noJoinPromotion = noJoinPromotion;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent; a
    // requested attach happens through addView afterwards.
    View root = inflater.inflate(R.layout.dialog_select_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPromotionBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // If tvJoinPromotion is missing, the exception names it even when later views are missing too,
    // and tvPromotionTitle is never looked up, because the block exits at the first failure.
    missingId: {
      id = R.id.ivPromotionClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvJoinPromotion;
      TextView joinPromotion = ViewBindings.findChildViewById(rootView, id);
      if (joinPromotion == null) {
        break missingId;
      }

      id = R.id.tvNoJoinPromotion;
      TextView noJoinPromotion = ViewBindings.findChildViewById(rootView, id);
      if (noJoinPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotionTitle;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type gives ClassCastException instead
      // of the missing-view message.
      return new DialogSelectPromotionBinding((LinearLayout) rootView, closeImage,
          joinPromotion, noJoinPromotion, tvPromotionTitle);
    }
    // getResourceName converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
