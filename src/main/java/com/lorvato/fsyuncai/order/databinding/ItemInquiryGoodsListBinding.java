/*
 * Holds typed references to the views of the item_inquiry_goods_list layout, whose LinearLayout
 * root contains nine required child views, one of them a nested RecyclerView. Callers either use
 * one of the two inflate overloads, which both end in bind, or pass a root inflated elsewhere
 * straight to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find. The binding keeps no
 * state beyond these final view fields, so it stays tied to the one view tree it was built from.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemInquiryGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout llInquiryMore;

  @NonNull
  public final RecyclerView rvInquiryGoods;

  @NonNull
  public final TextView tvCopyInquiry;

  @NonNull
  public final TextView tvInquiryKind;

  @NonNull
  public final TextView tvInquiryNum;

  @NonNull
  public final TextView tvInquiryStatus;

  @NonNull
  public final TextView tvInquiryTime;

  @NonNull
  public final TextView tvQuoteCount;

  public ItemInquiryGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyNameTv, @NonNull LinearLayout llInquiryMore,
      @NonNull RecyclerView rvInquiryGoods, @NonNull TextView tvCopyInquiry,
      @NonNull TextView tvInquiryKind, @NonNull TextView tvInquiryNum,
      @NonNull TextView tvInquiryStatus, @NonNull TextView tvInquiryTime,
      @NonNull TextView tvQuoteCount) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.llInquiryMore = llInquiryMore;
    this.rvInquiryGoods = rvInquiryGoods;
    this.tvCopyInquiry = tvCopyInquiry;
    this.tvInquiryKind = tvInquiryKind;
    this.tvInquiryNum = tvInquiryNum;
    this.tvInquiryStatus = tvInquiryStatus;
    this.tvInquiryTime = tvInquiryTime;
    this.tvQuoteCount = tvQuoteCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // always left to the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inquiry_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path after it; id always
    // holds the last id tried, which is the missing one whenever the block is left by break.
    missingId: {
      id = R.id.companyNameTv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_more;
      LinearLayout llInquiryMore = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryMore == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_goods;
      RecyclerView rvInquiryGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryGoods == null) {
        break missingId;
      }

      id = R.id.tv_copy_inquiry;
      TextView tvCopyInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInquiry == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_kind;
      TextView tvInquiryKind = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryKind == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_num;
      TextView tvInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNum == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_status;
      TextView tvInquiryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryStatus == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_time;
      TextView tvInquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryTime == null) {
        break missingId;
      }

      id = R.id.tv_quote_count;
      TextView tvQuoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemInquiryGoodsListBinding((LinearLayout) rootView, companyNameTv, llInquiryMore,
          rvInquiryGoods, tvCopyInquiry, tvInquiryKind, tvInquiryNum, tvInquiryStatus,
          tvInquiryTime, tvQuoteCount);
    }
    // Example: if companyNameTv and ll_inquiry_more are found but rv_inquiry_goods is not, id
    // still equals R.id.rv_inquiry_goods, so the message ends in id/rv_inquiry_goods and the
    // remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
