/*
 * Maps the dialog_other_lottery_draw layout onto two typed fields, the image ivDia and the button
 * mBtnDraw, under a ConstraintLayout root. bind finds them in that order and throws with whichever
 * id it reaches first without a match.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class DialogOtherLotteryDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDia;

  @NonNull
  public final Button mBtnDraw;

  public DialogOtherLotteryDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDia, @NonNull Button mBtnDraw) {
    this.rootView = rootView;
    this.ivDia = ivDia;
    this.mBtnDraw = mBtnDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherLotteryDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherLotteryDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_other_lottery_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherLotteryDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDia;
      ImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.mBtnDraw;
      // mBtnDraw is typed as android.widget.Button, so the view with this id must be a Button or a
      // subclass for the assignment to hold.
      Button mBtnDraw = ViewBindings.findChildViewById(rootView, id);
      if (mBtnDraw == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root itself must also be a ConstraintLayout,
      // or the cast throws.
      return new DialogOtherLotteryDrawBinding((ConstraintLayout) rootView, ivDia, mBtnDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
