/*
 * Holds typed references to the views of the activity_detail layout that it names, so callers
 * reach them as fields instead of looking them up by ID. The inflate overloads build the view tree
 * from R.layout.activity_detail and pass its root to bind. bind looks up each required child in a
 * fixed order, builds a nested ToolbarDetailBinding for the toolbar view, and stores everything
 * through the constructor. If any lookup fails, bind stops at that view and throws with its
 * resource name, so a returned binding never holds a missing view.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

/**
 * Instances never change: each field is final and is set once by the constructor, and all of them
 * point into the single view tree rooted at rootView.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final Button btnAddInquiryBasket;

  @NonNull
  public final Button btnAddPurchasing;

  @NonNull
  public final Button btnAddPurchasingGp;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnBuyNowGp;

  @NonNull
  public final FrameLayout flGoodsCollection;

  @NonNull
  public final FrameLayout flGoodsCollectionGp;

  @NonNull
  public final FrameLayout flGoodsConsultGp;

  @NonNull
  public final FrameLayout flOnline;

  @NonNull
  public final FrameLayout flPlanInventory;

  @NonNull
  public final FrameLayout flPlanInventoryGp;

  @NonNull
  public final FrameLayout flPurchasing;

  @NonNull
  public final FrameLayout flPurchasingGp;

  /**
   * Looked up by R.id.goods_container; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final FrameLayout goodsContainer;

  @NonNull
  public final ImageView ivGoodsCollection;

  @NonNull
  public final ImageView ivGoodsCollectionGp;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivShoppingCartGp;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llNavGp;

  /**
   * Not a plain view but a nested binding, returned by ToolbarDetailBinding.bind for the view
   * whose ID is rl_detail_toolbar.
   */
  @NonNull
  public final ToolbarDetailBinding toolbarDetail;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvDirectorGp;

  @NonNull
  public final TextView tvGoodsCollection;

  @NonNull
  public final TextView tvGoodsCollectionGp;

  /**
   * Stores the given views without checking them. bind is the path that guarantees none is null,
   * and callers using this constructor directly get no such check.
   */
  public ActivityDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomFl,
      @NonNull Button btnAddInquiryBasket, @NonNull Button btnAddPurchasing,
      @NonNull Button btnAddPurchasingGp, @NonNull Button btnBuyNow, @NonNull Button btnBuyNowGp,
      @NonNull FrameLayout flGoodsCollection, @NonNull FrameLayout flGoodsCollectionGp,
      @NonNull FrameLayout flGoodsConsultGp, @NonNull FrameLayout flOnline,
      @NonNull FrameLayout flPlanInventory, @NonNull FrameLayout flPlanInventoryGp,
      @NonNull FrameLayout flPurchasing, @NonNull FrameLayout flPurchasingGp,
      @NonNull FrameLayout goodsContainer, @NonNull ImageView ivGoodsCollection,
      @NonNull ImageView ivGoodsCollectionGp, @NonNull ImageView ivShoppingCart,
      @NonNull ImageView ivShoppingCartGp, @NonNull LinearLayout llNav, @NonNull LinearLayout llNavGp,
      @NonNull ToolbarDetailBinding toolbarDetail, @NonNull TextView tvDirector,
      @NonNull TextView tvDirectorGp, @NonNull TextView tvGoodsCollection,
      @NonNull TextView tvGoodsCollectionGp) {
    this.rootView = rootView;
    this.bottomFl = bottomFl;
    this.btnAddInquiryBasket = btnAddInquiryBasket;
    this.btnAddPurchasing = btnAddPurchasing;
    this.btnAddPurchasingGp = btnAddPurchasingGp;
    this.btnBuyNow = btnBuyNow;
    this.btnBuyNowGp = btnBuyNowGp;
    this.flGoodsCollection = flGoodsCollection;
    this.flGoodsCollectionGp = flGoodsCollectionGp;
    this.flGoodsConsultGp = flGoodsConsultGp;
    this.flOnline = flOnline;
    this.flPlanInventory = flPlanInventory;
    this.flPlanInventoryGp = flPlanInventoryGp;
    this.flPurchasing = flPurchasing;
    this.flPurchasingGp = flPurchasingGp;
    this.goodsContainer = goodsContainer;
    this.ivGoodsCollection = ivGoodsCollection;
    this.ivGoodsCollectionGp = ivGoodsCollectionGp;
    this.ivShoppingCart = ivShoppingCart;
    this.ivShoppingCartGp = ivShoppingCartGp;
    this.llNav = llNav;
    this.llNavGp = llNavGp;
    this.toolbarDetail = toolbarDetail;
    this.tvDirector = tvDirector;
    this.tvDirectorGp = tvDirectorGp;
    this.tvGoodsCollection = tvGoodsCollection;
    this.tvGoodsCollectionGp = tvGoodsCollectionGp;
  }

  /**
   * Returns the same RelativeLayout the binding was built from, which is the view to hand to
   * setContentView or a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only shapes the
   * layout params. The view is added afterwards by addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup. When a lookup returns null and breaks out of the labeled
   * block, id still names the view that was absent.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failure; the only normal way out is the return at its
    // end.
    missingId: {
      id = R.id.bottomFl;
      FrameLayout bottomFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomFl == null) {
        break missingId;
      }

      id = R.id.btnAddInquiryBasket;
      Button btnAddInquiryBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInquiryBasket == null) {
        break missingId;
      }

      id = R.id.btnAddPurchasing;
      Button btnAddPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPurchasing == null) {
        break missingId;
      }

      id = R.id.btnAddPurchasingGp;
      Button btnAddPurchasingGp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPurchasingGp == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnBuyNowGp;
      Button btnBuyNowGp = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNowGp == null) {
        break missingId;
      }

      id = R.id.flGoodsCollection;
      FrameLayout flGoodsCollection = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsCollection == null) {
        break missingId;
      }

      id = R.id.flGoodsCollectionGp;
      FrameLayout flGoodsCollectionGp = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsCollectionGp == null) {
        break missingId;
      }

      id = R.id.flGoodsConsultGp;
      FrameLayout flGoodsConsultGp = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsConsultGp == null) {
        break missingId;
      }

      id = R.id.flOnline;
      FrameLayout flOnline = ViewBindings.findChildViewById(rootView, id);
      if (flOnline == null) {
        break missingId;
      }

      id = R.id.flPlanInventory;
      FrameLayout flPlanInventory = ViewBindings.findChildViewById(rootView, id);
      if (flPlanInventory == null) {
        break missingId;
      }

      id = R.id.flPlanInventoryGp;
      FrameLayout flPlanInventoryGp = ViewBindings.findChildViewById(rootView, id);
      if (flPlanInventoryGp == null) {
        break missingId;
      }

      id = R.id.flPurchasing;
      FrameLayout flPurchasing = ViewBindings.findChildViewById(rootView, id);
      if (flPurchasing == null) {
        break missingId;
      }

      id = R.id.flPurchasingGp;
      FrameLayout flPurchasingGp = ViewBindings.findChildViewById(rootView, id);
      if (flPurchasingGp == null) {
        break missingId;
      }

      id = R.id.goods_container;
      FrameLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }

      id = R.id.ivGoodsCollection;
      ImageView ivGoodsCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCollection == null) {
        break missingId;
      }

      id = R.id.ivGoodsCollectionGp;
      ImageView ivGoodsCollectionGp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCollectionGp == null) {
        break missingId;
      }

      id = R.id.ivShoppingCart;
      ImageView ivShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCart == null) {
        break missingId;
      }

      id = R.id.ivShoppingCartGp;
      ImageView ivShoppingCartGp = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCartGp == null) {
        break missingId;
      }

      id = R.id.llNav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.llNavGp;
      LinearLayout llNavGp = ViewBindings.findChildViewById(rootView, id);
      if (llNavGp == null) {
        break missingId;
      }

      // Found as a plain View and passed to ToolbarDetailBinding.bind, whose result is kept as
      // toolbarDetail.
      id = R.id.rl_detail_toolbar;
      View rlDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailToolbar == null) {
        break missingId;
      }
      ToolbarDetailBinding toolbarDetail = ToolbarDetailBinding.bind(rlDetailToolbar);

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvDirectorGp;
      TextView tvDirectorGp = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorGp == null) {
        break missingId;
      }

      id = R.id.tvGoodsCollection;
      TextView tvGoodsCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCollection == null) {
        break missingId;
      }

      id = R.id.tvGoodsCollectionGp;
      TextView tvGoodsCollectionGp = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCollectionGp == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast assumes the root is a RelativeLayout
      // and throws ClassCastException otherwise.
      return new ActivityDetailBinding((RelativeLayout) rootView, bottomFl, btnAddInquiryBasket,
          btnAddPurchasing, btnAddPurchasingGp, btnBuyNow, btnBuyNowGp, flGoodsCollection,
          flGoodsCollectionGp, flGoodsConsultGp, flOnline, flPlanInventory, flPlanInventoryGp,
          flPurchasing, flPurchasingGp, goodsContainer, ivGoodsCollection, ivGoodsCollectionGp,
          ivShoppingCart, ivShoppingCartGp, llNav, llNavGp, toolbarDetail, tvDirector,
          tvDirectorGp, tvGoodsCollection, tvGoodsCollectionGp);
    }
    // Turns the int ID left at the failed step into its full resource name in package:id/name
    // form. For example, a missing btnBuyNow yields a message ending in id/btnBuyNow.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
