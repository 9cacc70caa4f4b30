/*
 * Binds the activity_inquiry_product layout to typed fields so callers reach its views without
 * repeated id lookups. Either inflate overload builds the view tree from the layout resource and
 * hands its root to bind. bind finds each required child by id and passes them all to the
 * constructor; it can also be called on a tree that is already inflated. The binding holds only
 * final view references. The order of lookups in bind decides which id an error names when several
 * views are missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.order.R;

public final class ActivityInquiryProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBalance;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final EmptyView emptyViewInquiryProduct;

  /**
   * Not looked up by id: bind fills it with the root view itself, so contentLayout and rootView
   * refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SpringView mSpringViewInquiryGoodsList;

  @NonNull
  public final RelativeLayout rlSum;

  @NonNull
  public final TextView showFade;

  @NonNull
  public final HeaderBar titleList;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvSumPrice;

  public ActivityInquiryProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnBalance,
      @NonNull CheckBox cbSelectAll, @NonNull EmptyView emptyViewInquiryProduct,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SpringView mSpringViewInquiryGoodsList, @NonNull RelativeLayout rlSum,
      @NonNull TextView showFade, @NonNull HeaderBar titleList, @NonNull TextView tvOfferPrice,
      @NonNull TextView tvSumPrice) {
    this.rootView = rootView;
    this.btnBalance = btnBalance;
    this.cbSelectAll = cbSelectAll;
    this.emptyViewInquiryProduct = emptyViewInquiryProduct;
    this.contentLayout = contentLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSpringViewInquiryGoodsList = mSpringViewInquiryGoodsList;
    this.rlSum = rlSum;
    this.showFade = showFade;
    this.titleList = titleList;
    this.tvOfferPrice = tvOfferPrice;
    this.tvSumPrice = tvSumPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityInquiryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout attributes on the root are not turned
    // into layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so root is the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.activity_inquiry_product, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // With both btnBalance and tvSumPrice missing, only btnBalance is reported, because it is
    // checked first.
    missingId: {
      id = R.id.btnBalance;
      Button btnBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnBalance == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.emptyViewInquiryProduct;
      EmptyView emptyViewInquiryProduct = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewInquiryProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, before any
      // later lookup runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSpringViewInquiryGoodsList;
      SpringView mSpringViewInquiryGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (mSpringViewInquiryGoodsList == null) {
        break missingId;
      }

      id = R.id.rlSum;
      RelativeLayout rlSum = ViewBindings.findChildViewById(rootView, id);
      if (rlSum == null) {
        break missingId;
      }

      id = R.id.showFade;
      TextView showFade = ViewBindings.findChildViewById(rootView, id);
      if (showFade == null) {
        break missingId;
      }

      id = R.id.titleList;
      HeaderBar titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.tvOfferPrice;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new binding is null.
      return new ActivityInquiryProductBinding((LinearLayout) rootView, btnBalance, cbSelectAll,
          emptyViewInquiryProduct, contentLayout, mRecyclerView, mSpringViewInquiryGoodsList,
          rlSum, showFade, titleList, tvOfferPrice, tvSumPrice);
    }
    // Turns the int id into its full resource name (package, type and entry), which is more
    // readable than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing tvOfferPrice, for example, fails with "Missing required view with ID: "
    // followed by that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
