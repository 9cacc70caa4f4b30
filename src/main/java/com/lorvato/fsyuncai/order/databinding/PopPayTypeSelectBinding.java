/*
 * Keeps direct references to the views of the pay type selection popup, so callers reach them
 * without repeated lookups. Both inflate methods build the tree from R.layout.pop_pay_type_select
 * and then pass it to bind. bind checks every required child by id and calls the constructor only
 * when all of them are found. bind can also be called on its own for a view that is already
 * inflated.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class PopPayTypeSelectBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout because bind casts the view it gets to that type, so a
   * layout whose root is a different type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvTitle;

  public PopPayTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPayType, @NonNull RecyclerView rvPayType,
      @NonNull TextView tvConfirm, @NonNull TextView tvPayTypeTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPayType = llPayType;
    this.rvPayType = rvPayType;
    this.tvConfirm = tvConfirm;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in field order, starting with ivClose and ending with tv_title, so when
   * several views are absent the exception names the earliest one. Visibility plays no part, so
   * hidden views must still carry their ids.
   */
  @NonNull
  public static PopPayTypeSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_tip;
      TextView tvPayTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopPayTypeSelectBinding((ConstraintLayout) rootView, ivClose, llPayType, rvPayType,
          tvConfirm, tvPayTypeTip, tvTitle);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is done
   * afterwards with addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopPayTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pay_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
