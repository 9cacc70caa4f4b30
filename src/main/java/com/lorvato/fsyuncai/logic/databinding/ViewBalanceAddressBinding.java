/*
 * Holds typed references to the views of the view_balance_address layout: five text views, three
 * image views, two container layouts and a RecyclerView. The inflate overloads create the tree
 * from the layout resource and pass its root to bind. bind looks up eleven children in a fixed
 * order and builds the binding only when every one is found. Callers then read the views straight
 * from the public final fields, and the class keeps no other state.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class ViewBalanceAddressBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addAddressDetail;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressLimit;

  @NonNull
  public final TextView contactsType;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView goAddressList;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout addressInfoLayout;

  /**
   * A child found by its own ID, so it is a different view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * bind attaches no adapter or layout manager to this list; it only finds it.
   */
  @NonNull
  public final RecyclerView contactsList;

  public ViewBalanceAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddressDetail, @NonNull TextView addressCity,
      @NonNull TextView addressDetail, @NonNull TextView addressLimit,
      @NonNull TextView contactsType, @NonNull ImageView divider,
      @NonNull ImageView goAddressList, @NonNull ImageView locationIcon,
      @NonNull LinearLayout addressInfoLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView contactsList) {
    this.rootView = rootView;
    this.addAddressDetail = addAddressDetail;
    this.addressCity = addressCity;
    this.addressDetail = addressDetail;
    this.addressLimit = addressLimit;
    this.contactsType = contactsType;
    this.divider = divider;
    this.goAddressList = goAddressList;
    this.locationIcon = locationIcon;
    this.addressInfoLayout = addressInfoLayout;
    this.contentLayout = contentLayout;
    this.contactsList = contactsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor measured against a parent's layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, which bind
    // needs. Attaching, when asked, is done by addView, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_balance_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, skipping
    // the constructor call. Order only decides which ID is reported when several are missing. For
    // example, if both address_city and divider are absent, address_city is reported because it is
    // checked second.
    missingId: {
      id = R.id.add_address_detail;
      TextView addAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDetail == null) {
        break missingId;
      }

      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_detail;
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_limit;
      TextView addressLimit = ViewBindings.findChildViewById(rootView, id);
      if (addressLimit == null) {
        break missingId;
      }

      id = R.id.contants_type;
      TextView contactsType = ViewBindings.findChildViewById(rootView, id);
      if (contactsType == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_address_list;
      ImageView goAddressList = ViewBindings.findChildViewById(rootView, id);
      if (goAddressList == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.ll_address_Info;
      // The lookup's generic type is inferred from the variable, so a view with this ID that is
      // not a LinearLayout fails with ClassCastException here rather than reaching the missing-ID
      // path.
      LinearLayout addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_contacts_data;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewBalanceAddressBinding((RelativeLayout) rootView, addAddressDetail,
          addressCity, addressDetail, addressLimit, contactsType, divider, goAddressList,
          locationIcon, addressInfoLayout, contentLayout, contactsList);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
