/*
 * Binds the layout_saled_list_item card, whose root is a CardView, to sixteen typed fields
 * covering the order number and time, status, tips, action texts and the container for product
 * rows. Callers inflate through the inflate overloads, which pass the new tree to bind, or call
 * bind on a tree they already have. bind resolves the children one after another and throws on the
 * first required id it cannot find. innerCard is not a separate view; bind fills it with the root
 * itself.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class LayoutSaledListItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout productListLayout;

  /**
   * In bind this receives the root cast to CardView, so it is the same object as rootCard.
   */
  @NonNull
  public final CardView innerCard;

  @NonNull
  public final RelativeLayout applyHistoryLayout;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final TextView applyCancelText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView refundDetailsText;

  @NonNull
  public final TextView saledTuiText;

  @NonNull
  public final TextView saledXiuText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipTwoText;

  /**
   * Assigns the sixteen references in parameter order. The long run of TextView parameters means
   * swapped arguments still compile, so the call in bind must keep this exact order.
   */
  public LayoutSaledListItemBinding(@NonNull CardView rootCard,
      @NonNull LinearLayout productListLayout, @NonNull CardView innerCard,
      @NonNull RelativeLayout applyHistoryLayout, @NonNull RelativeLayout moreLayout,
      @NonNull TextView applyCancelText, @NonNull TextView copyText, @NonNull TextView moreText,
      @NonNull TextView orderNumberText, @NonNull TextView orderTimeText,
      @NonNull TextView refundDetailsText, @NonNull TextView saledTuiText,
      @NonNull TextView saledXiuText, @NonNull TextView statusText, @NonNull TextView tipText,
      @NonNull TextView tipTwoText) {
    this.rootCard = rootCard;
    this.productListLayout = productListLayout;
    this.innerCard = innerCard;
    this.applyHistoryLayout = applyHistoryLayout;
    this.moreLayout = moreLayout;
    this.applyCancelText = applyCancelText;
    this.copyText = copyText;
    this.moreText = moreText;
    this.orderNumberText = orderNumberText;
    this.orderTimeText = orderTimeText;
    this.refundDetailsText = refundDetailsText;
    this.saledTuiText = saledTuiText;
    this.saledXiuText = saledXiuText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.tipTwoText = tipTwoText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static LayoutSaledListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container, and the card stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params; attaching happens separately, so bind
    // always receives the inflated card. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_saled_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaledListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id first, so a break exits with id naming the missing view.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if rlMore and tvCopy are both absent, the message names rlMore because it is searched
      // first.
      id = R.id.llOrderProductList;
      LinearLayout productListLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }

      // The cast runs only after llOrderProductList is found. A tree lacking that child reports
      // the missing id, but a tree that has it with a non-CardView root throws ClassCastException
      // here, before the remaining lookups.
      CardView innerCard = (CardView) rootView;

      id = R.id.rlApplyHistory;
      RelativeLayout applyHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tvApplyCancel;
      TextView applyCancelText = ViewBindings.findChildViewById(rootView, id);
      if (applyCancelText == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView orderTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeText == null) {
        break missingId;
      }

      id = R.id.tvRefundDetails;
      TextView refundDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsText == null) {
        break missingId;
      }

      id = R.id.tvSaledTui;
      TextView saledTuiText = ViewBindings.findChildViewById(rootView, id);
      if (saledTuiText == null) {
        break missingId;
      }

      id = R.id.tvSaledXiu;
      TextView saledXiuText = ViewBindings.findChildViewById(rootView, id);
      if (saledXiuText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The view with id tvTip2 fills the tipTwoText field.
      id = R.id.tvTip2;
      TextView tipTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tipTwoText == null) {
        break missingId;
      }

      // The root is cast to CardView again for rootCard, giving the same reference already held in
      // innerCard.
      return new LayoutSaledListItemBinding((CardView) rootView, productListLayout, innerCard,
          applyHistoryLayout, moreLayout, applyCancelText, copyText, moreText, orderNumberText,
          orderTimeText, refundDetailsText, saledTuiText, saledXiuText, statusText, tipText,
          tipTwoText);
    }
    // Only reached on a break; the id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
