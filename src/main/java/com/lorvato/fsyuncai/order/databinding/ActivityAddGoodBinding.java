/*
 * View binding for the activity_add_good layout. It holds typed references to a title bar, a
 * commit button and a scrolling content area with input fields and display labels for product
 * name, brand, count and description, plus two text views for the unit. inflate builds the view
 * tree and hands it to bind. bind looks up every required child by id and either returns a binding
 * whose fields are all non-null or throws naming the first id it could not find.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ClearEditText;
import com.lorvato.fsyuncai.order.R;

public final class ActivityAddGoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView barLeftIcon;

  @NonNull
  public final RelativeLayout barLeftLayout;

  @NonNull
  public final TextView barLeftText;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Input fields are ClearEditText, so the views under these ids must be of that type or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText productBrandInput;

  @NonNull
  public final TextView productBrandShow;

  @NonNull
  public final ClearEditText productCountInput;

  @NonNull
  public final TextView productCountShow;

  @NonNull
  public final ClearEditText productDesInput;

  @NonNull
  public final TextView productDesShow;

  @NonNull
  public final ClearEditText productNameInput;

  @NonNull
  public final TextView productNameShow;

  @NonNull
  public final TextView productUnitText;

  @NonNull
  public final TextView productUnitShow;

  /**
   * Stores the given views as they are; bind is the path that checks each one exists before
   * calling this.
   */
  public ActivityAddGoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barLeftIcon,
      @NonNull RelativeLayout barLeftLayout, @NonNull TextView barLeftText,
      @NonNull TextView barTitle, @NonNull Button btnCommit, @NonNull LinearLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull ClearEditText productBrandInput,
      @NonNull TextView productBrandShow, @NonNull ClearEditText productCountInput,
      @NonNull TextView productCountShow, @NonNull ClearEditText productDesInput,
      @NonNull TextView productDesShow, @NonNull ClearEditText productNameInput,
      @NonNull TextView productNameShow, @NonNull TextView productUnitText,
      @NonNull TextView productUnitShow) {
    this.rootView = rootView;
    this.barLeftIcon = barLeftIcon;
    this.barLeftLayout = barLeftLayout;
    this.barLeftText = barLeftText;
    this.barTitle = barTitle;
    this.btnCommit = btnCommit;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.productBrandInput = productBrandInput;
    this.productBrandShow = productBrandShow;
    this.productCountInput = productCountInput;
    this.productCountShow = productCountShow;
    this.productDesInput = productDesInput;
    this.productDesShow = productDesShow;
    this.productNameInput = productNameInput;
    this.productNameShow = productNameShow;
    this.productUnitText = productUnitText;
    this.productUnitShow = productUnitShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view; the explicit addView below does the adding.
    View root = inflater.inflate(R.layout.activity_add_good, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was missing. The order of lookups decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.bar_iv_left;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches.
      ImageView barLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (barLeftIcon == null) {
        break missingId;
      }

      id = R.id.bar_rl_left;
      RelativeLayout barLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLeftLayout == null) {
        break missingId;
      }

      id = R.id.bar_tv_left;
      TextView barLeftText = ViewBindings.findChildViewById(rootView, id);
      if (barLeftText == null) {
        break missingId;
      }

      id = R.id.bar_tv_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_product_brand;
      ClearEditText productBrandInput = ViewBindings.findChildViewById(rootView, id);
      if (productBrandInput == null) {
        break missingId;
      }

      id = R.id.tv_product_brand_show;
      TextView productBrandShow = ViewBindings.findChildViewById(rootView, id);
      if (productBrandShow == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      ClearEditText productCountInput = ViewBindings.findChildViewById(rootView, id);
      if (productCountInput == null) {
        break missingId;
      }

      id = R.id.tv_product_count_show;
      TextView productCountShow = ViewBindings.findChildViewById(rootView, id);
      if (productCountShow == null) {
        break missingId;
      }

      id = R.id.tv_product_des;
      ClearEditText productDesInput = ViewBindings.findChildViewById(rootView, id);
      if (productDesInput == null) {
        break missingId;
      }

      id = R.id.tv_product_des_show;
      TextView productDesShow = ViewBindings.findChildViewById(rootView, id);
      if (productDesShow == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      ClearEditText productNameInput = ViewBindings.findChildViewById(rootView, id);
      if (productNameInput == null) {
        break missingId;
      }

      id = R.id.tv_product_name_show;
      TextView productNameShow = ViewBindings.findChildViewById(rootView, id);
      if (productNameShow == null) {
        break missingId;
      }

      // Unlike the other product fields, the unit has no ClearEditText: both of its views are
      // plain TextView lookups.
      id = R.id.tv_product_unit;
      TextView productUnitText = ViewBindings.findChildViewById(rootView, id);
      if (productUnitText == null) {
        break missingId;
      }

      id = R.id.tv_product_unit_show;
      TextView productUnitShow = ViewBindings.findChildViewById(rootView, id);
      if (productUnitShow == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. The root is cast here, so a root that is
      // not a RelativeLayout fails at this point.
      return new ActivityAddGoodBinding((RelativeLayout) rootView, barLeftIcon, barLeftLayout,
          barLeftText, barTitle, btnCommit, contentLayout, scrollView, productBrandInput,
          productBrandShow, productCountInput, productCountShow, productDesInput, productDesShow,
          productNameInput, productNameShow, productUnitText, productUnitShow);
    }
    // For example, if tv_product_count is absent the block is left with id set to it, and
    // getResourceName turns it into a name of the form package:id/tv_product_count for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
