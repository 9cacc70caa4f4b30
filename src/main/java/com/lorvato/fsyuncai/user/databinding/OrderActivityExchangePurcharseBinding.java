/*
 * Gives typed access to the sixteen views of the order_activity_exchange_purcharse screen: a
 * header bar, an empty-state view, two recycler lists, two editable text fields, a submit button
 * and several labels. The inflate overloads build the tree and pass it to bind, and bind can also
 * be called on a tree the caller already has. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first one missing. Three fields use custom view
 * classes, so each view in the layout must be an instance of that class.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;
import com.lorvato.fsyuncai.user.weiget.ExchangeRelativeLayout;

public final class OrderActivityExchangePurcharseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Filled from the constructor's exchangeReasonEdit, which bind sets to the EditText with id
   * etExchangeReason.
   */
  @NonNull
  public final EditText etExchangeReason;

  @NonNull
  public final TextView kindlyReminderText;

  @NonNull
  public final LinearLayout applyCountLayout;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Typed as this module's ExchangeRelativeLayout, so the view with id rlProductList must be of
   * that class. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExchangeRelativeLayout productListLayout;

  @NonNull
  public final RecyclerView uploadRecycler;

  @NonNull
  public final HeaderBar titleBar;

  @NonNull
  public final TextView applyTotalCountText;

  @NonNull
  public final TextView countLimitText;

  /**
   * Holds the EditText with id tvExchangeReason, a second editable field separate from
   * etExchangeReason.
   */
  @NonNull
  public final EditText exchangeReasonText;

  @NonNull
  public final TextView imageToastText;

  @NonNull
  public final TextView showReasonText;

  /**
   * Parameters are assigned positionally. The two EditText and many TextView parameters sit close
   * together, so an argument swap in bind would compile and silently bind the wrong views.
   */
  public OrderActivityExchangePurcharseBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button submitButton, @NonNull EmptyView emptyView,
      @NonNull EditText exchangeReasonEdit, @NonNull TextView kindlyReminderText,
      @NonNull LinearLayout applyCountLayout, @NonNull RecyclerView orderRecycler,
      @NonNull ImageView rightArrow, @NonNull ExchangeRelativeLayout productListLayout,
      @NonNull RecyclerView uploadRecycler, @NonNull HeaderBar titleBar,
      @NonNull TextView applyTotalCountText, @NonNull TextView countLimitText,
      @NonNull EditText exchangeReasonText, @NonNull TextView imageToastText,
      @NonNull TextView showReasonText) {
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.emptyView = emptyView;
    this.etExchangeReason = exchangeReasonEdit;
    this.kindlyReminderText = kindlyReminderText;
    this.applyCountLayout = applyCountLayout;
    this.orderRecycler = orderRecycler;
    this.rightArrow = rightArrow;
    this.productListLayout = productListLayout;
    this.uploadRecycler = uploadRecycler;
    this.titleBar = titleBar;
    this.applyTotalCountText = applyTotalCountText;
    this.countLimitText = countLimitText;
    this.exchangeReasonText = exchangeReasonText;
    this.imageToastText = imageToastText;
    this.showReasonText = showReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderActivityExchangePurcharseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivityExchangePurcharseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is a separate step so that
    // bind receives the inflated root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_activity_exchange_purcharse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivityExchangePurcharseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so on a break id identifies the first view in this
    // sequence that was not found.
    missingId: {
      id = R.id.btnOrderSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the assignment casts the found view. A view
      // with id emptyView that is not an EmptyView throws ClassCastException rather than the
      // missing-view message.
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etExchangeReason;
      EditText exchangeReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (exchangeReasonEdit == null) {
        break missingId;
      }

      // The snake_case ids kindly_reminder, ll_apply_count and right_arrow are used exactly as
      // named here; renaming one in the layout requires the same change in this lookup.
      id = R.id.kindly_reminder;
      TextView kindlyReminderText = ViewBindings.findChildViewById(rootView, id);
      if (kindlyReminderText == null) {
        break missingId;
      }

      id = R.id.ll_apply_count;
      LinearLayout applyCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyCountLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rlProductList;
      ExchangeRelativeLayout productListLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }

      id = R.id.rvUpload;
      RecyclerView uploadRecycler = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecycler == null) {
        break missingId;
      }

      id = R.id.titleBar;
      HeaderBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvApplyTotalCount;
      TextView applyTotalCountText = ViewBindings.findChildViewById(rootView, id);
      if (applyTotalCountText == null) {
        break missingId;
      }

      id = R.id.tvCountLimit;
      TextView countLimitText = ViewBindings.findChildViewById(rootView, id);
      if (countLimitText == null) {
        break missingId;
      }

      // This second EditText is looked up under the id tvExchangeReason, distinct from
      // etExchangeReason above.
      id = R.id.tvExchangeReason;
      EditText exchangeReasonText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeReasonText == null) {
        break missingId;
      }

      id = R.id.tvImageToast;
      TextView imageToastText = ViewBindings.findChildViewById(rootView, id);
      if (imageToastText == null) {
        break missingId;
      }

      id = R.id.tvShowReason;
      TextView showReasonText = ViewBindings.findChildViewById(rootView, id);
      if (showReasonText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the arguments follow the constructor's parameter
      // order exactly.
      return new OrderActivityExchangePurcharseBinding((LinearLayout) rootView, submitButton,
          emptyView, exchangeReasonEdit, kindlyReminderText, applyCountLayout, orderRecycler,
          rightArrow, productListLayout, uploadRecycler, titleBar, applyTotalCountText,
          countLimitText, exchangeReasonText, imageToastText, showReasonText);
    }
    // getResourceName gives the full name of the id left by the failing step, so the message
    // states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
