/*
 * Maps the dialog_home_lottery_draw layout onto typed fields for its image, draw button, checkbox
 * and close image. Both inflate overloads end in bind, and bind can also be called on a root that
 * is already inflated. bind looks up each child by id in a fixed order and either builds the
 * binding or throws with the first id it could not find.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnevio.repo.art.weiget.CommonCheckbox;
import com.lorvato.fsyuncai.logic.R;

public final class DialogHomeLotteryDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final AppCompatButton drawButton;

  @NonNull
  public final CommonCheckbox isCheckedCheck;

  @NonNull
  public final ImageView closeImage;

  /**
   * Stores views that bind has already resolved. It does no lookups or null checks, so a direct
   * caller must supply the matching views.
   */
  public DialogHomeLotteryDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogImage, @NonNull AppCompatButton drawButton,
      @NonNull CommonCheckbox isCheckedCheck, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.drawButton = drawButton;
    this.isCheckedCheck = isCheckedCheck;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLotteryDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching is done below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_lottery_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLotteryDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDia;
      // Field names differ from the ids: ivDia fills dialogImage, mBtnDraw fills drawButton,
      // mCbNoTip fills isCheckedCheck and mIvClose fills closeImage.
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.mBtnDraw;
      AppCompatButton drawButton = ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.mCbNoTip;
      CommonCheckbox isCheckedCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheckedCheck == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      return new DialogHomeLotteryDrawBinding((ConstraintLayout) rootView, dialogImage, drawButton,
          isCheckedCheck, closeImage);
    }
    // id is assigned before each lookup, so it names the one that failed. If ivDia is found but
    // mBtnDraw is absent, the message names mBtnDraw and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
