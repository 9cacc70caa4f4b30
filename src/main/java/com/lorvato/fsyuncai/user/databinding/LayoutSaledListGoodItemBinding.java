/*
 * Gives typed access to the views of one goods row in the layout_saled_list_good_item layout: an
 * image, three text views and a divider. Inflation goes through the inflate overloads, which hand
 * the new tree to bind, and bind can also be called on an existing tree. bind fetches each child
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * RelativeLayout is stored twice, as rootLayout and as contentLayout, so both fields point to the
 * same view.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class LayoutSaledListGoodItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView goodImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView applyGoodCountText;

  @NonNull
  public final TextView goodCountText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final View dividerLine;

  /**
   * Only stores references. The caller decides whether contentLayout is the root; bind always
   * passes the root for it.
   */
  public LayoutSaledListGoodItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView goodImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView applyGoodCountText, @NonNull TextView goodCountText,
      @NonNull TextView goodNameText, @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.goodImage = goodImage;
    this.contentLayout = contentLayout;
    this.applyGoodCountText = applyGoodCountText;
    this.goodCountText = goodCountText;
    this.goodNameText = goodNameText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSaledListGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaledListGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params and the inflated view is
    // what gets bound. If attachToParent is true, parent has to be non-null for addView to work.
    View root = inflater.inflate(R.layout.layout_saled_list_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaledListGoodItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On any break, id holds the identifier of the view whose lookup returned null. That value is
    // used for the message after the block.
    missingId: {
      id = R.id.ivGood;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      // contentLayout is not looked up by id. It is the root cast to RelativeLayout, so it and
      // rootLayout are the same object, and changes to one show on the whole row.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvApplyGoodCount;
      TextView applyGoodCountText = ViewBindings.findChildViewById(rootView, id);
      if (applyGoodCountText == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView goodCountText = ViewBindings.findChildViewById(rootView, id);
      if (goodCountText == null) {
        break missingId;
      }

      id = R.id.tvGoodName;
      TextView goodNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodNameText == null) {
        break missingId;
      }

      // vLine is typed as plain View, so a view of any class with this id is accepted.
      id = R.id.vLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different type would already have failed at the
      // earlier contentLayout cast if ivGood was found.
      return new LayoutSaledListGoodItemBinding((RelativeLayout) rootView, goodImage, contentLayout,
          applyGoodCountText, goodCountText, goodNameText, dividerLine);
    }
    // getResourceName gives the full resource name for the id left by the failing step, which
    // makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
