/*
 * Binds the order_activtiy_exchange_list layout, a LinearLayout root holding a header bar and a
 * RecyclerView, to typed fields. The inflate overloads create the tree and pass it to bind, which
 * can also take a tree inflated elsewhere. bind finds both children in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class OrderActivtiyExchangeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final HeaderBar titleBar;

  /**
   * Stores the three references; bind supplies views it has already checked for null.
   */
  public OrderActivtiyExchangeListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView listRecycler, @NonNull HeaderBar titleBar) {
    this.rootLayout = rootLayout;
    this.listRecycler = listRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OrderActivtiyExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderActivtiyExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches the view when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.order_activtiy_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderActivtiyExchangeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so it names the missing view when the block is left early.
    missingId: {
      id = R.id.recyclerViewList;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      // titleBar is checked after recyclerViewList, so a layout missing both reports
      // recyclerViewList.
      id = R.id.titleBar;
      HeaderBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new OrderActivtiyExchangeListBinding((LinearLayout) rootView, listRecycler, titleBar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
