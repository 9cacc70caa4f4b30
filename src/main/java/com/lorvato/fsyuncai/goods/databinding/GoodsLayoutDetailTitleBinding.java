/*
 * Holds typed references to the views of the goods_layout_detail_title layout so callers can use
 * them without looking each one up again. A binding comes either from one of the two inflate
 * methods, which both end in bind, or from calling bind on a view tree that is already inflated.
 * bind looks up eighteen child views by id in a fixed order and builds the binding only when all
 * of them are present. Otherwise it throws, naming the first id it could not find. The instance
 * then exposes the found views as final fields and the root through getRoot.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.logic.widget.GoodTagView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was bound to.
 */
public final class GoodsLayoutDetailTitleBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to ConstraintLayout, so this is
   * the object passed to bind, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCostPrice;

  @NonNull
  public final LinearLayout costAndTaxLl;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout llCostPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView mTvAd;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvPrice2;

  @NonNull
  public final TextView mTvPriceStr;

  @NonNull
  public final TextView mTvSymbol;

  @NonNull
  public final TextView mTvUnit;

  /**
   * Looked up by id like the others. Its class comes from the declared type, so a view of another
   * class under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final GoodTagView tagView;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final TextView tvTitle;

  public GoodsLayoutDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCostPrice, @NonNull LinearLayout costAndTaxLl,
      @NonNull ImageView ivRemark, @NonNull LinearLayout llCostPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRemark, @NonNull TextView mTvAd,
      @NonNull TextView mTvPrice, @NonNull TextView mTvPrice2, @NonNull TextView mTvPriceStr,
      @NonNull TextView mTvSymbol, @NonNull TextView mTvUnit, @NonNull GoodTagView tagView,
      @NonNull TextView tvCostPrice, @NonNull TextView tvRemark, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTaxPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCostPrice = cbCostPrice;
    this.costAndTaxLl = costAndTaxLl;
    this.ivRemark = ivRemark;
    this.llCostPrice = llCostPrice;
    this.llPrice = llPrice;
    this.llRemark = llRemark;
    this.mTvAd = mTvAd;
    this.mTvPrice = mTvPrice;
    this.mTvPrice2 = mTvPrice2;
    this.mTvPriceStr = mTvPriceStr;
    this.mTvSymbol = mTvSymbol;
    this.mTvUnit = mTvUnit;
    this.tagView = tagView;
    this.tvCostPrice = tvCostPrice;
    this.tvRemark = tvRemark;
    this.tvSubTitle = tvSubTitle;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root object stored at construction, so every call yields the same view.
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that match it.
    // Attaching is always refused here and done explicitly below, which keeps bind receiving the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.goods_layout_detail_title, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, so breaking out leaves id holding the
    // id that was not found. The order of the lookups therefore decides which view is named when
    // several are absent.
    missingId: {
      id = R.id.cbCostPrice;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A non-null result is cast to the local variable's type.
      CheckBox cbCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbCostPrice == null) {
        break missingId;
      }

      id = R.id.costAndTaxLl;
      LinearLayout costAndTaxLl = ViewBindings.findChildViewById(rootView, id);
      if (costAndTaxLl == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.llCostPrice;
      LinearLayout llCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCostPrice == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.mTvAd;
      TextView mTvAd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAd == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvPrice2;
      TextView mTvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice2 == null) {
        break missingId;
      }

      id = R.id.mTvPriceStr;
      TextView mTvPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (mTvPriceStr == null) {
        break missingId;
      }

      id = R.id.mTvSymbol;
      TextView mTvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mTvSymbol == null) {
        break missingId;
      }

      id = R.id.mTvUnit;
      TextView mTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = R.id.tagView;
      GoodTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTaxPrice;
      TextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires rootView itself to be
      // a ConstraintLayout; any other root type throws ClassCastException.
      return new GoodsLayoutDetailTitleBinding((ConstraintLayout) rootView, cbCostPrice,
          costAndTaxLl, ivRemark, llCostPrice, llPrice, llRemark, mTvAd, mTvPrice, mTvPrice2,
          mTvPriceStr, mTvSymbol, mTvUnit, tagView, tvCostPrice, tvRemark, tvSubTitle, tvTaxPrice,
          tvTitle);
    }
    // Example: if cbCostPrice and costAndTaxLl are found but ivRemark is not, id still holds
    // R.id.ivRemark. getResourceName then turns that number into its resource name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind keeps its @NonNull result: callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
