/*
 * Gives typed access to the item_address_show layout, whose RelativeLayout root holds text views,
 * images, linear and relative layouts and a nested RecyclerView. The inflate overloads and outside
 * callers all reach bind. bind looks up ten children by id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. A returned binding has all twelve
 * fields set, with rootView and rootLayout both pointing at the root view itself.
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

public final class ItemAddressShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final ImageView ivAddressLine;

  @NonNull
  public final ImageView ivAddressSelectable;

  @NonNull
  public final LinearLayout llAddressEditable;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final RelativeLayout rlDefault;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvContactsData;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressPath;

  @NonNull
  public final TextView tvAddressXianX;

  public ItemAddressShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressCity,
      @NonNull ImageView ivAddressLine, @NonNull ImageView ivAddressSelectable,
      @NonNull LinearLayout llAddressEditable, @NonNull LinearLayout llAddressInfo,
      @NonNull RelativeLayout rlDefault, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvContactsData, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressPath, @NonNull TextView tvAddressXianX) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.ivAddressLine = ivAddressLine;
    this.ivAddressSelectable = ivAddressSelectable;
    this.llAddressEditable = llAddressEditable;
    this.llAddressInfo = llAddressInfo;
    this.rlDefault = rlDefault;
    this.rootLayout = rootLayout;
    this.rvContactsData = rvContactsData;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressPath = tvAddressPath;
    this.tvAddressXianX = tvAddressXianX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // attachToParent true then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in constructor-argument order, and each sets id first, so a break carries the id
    // of the first missing view. If both rl_default and tv_address_path are missing, the message
    // names rl_default.
    missingId: {
      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.iv_address_line;
      ImageView ivAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLine == null) {
        break missingId;
      }

      id = R.id.iv_address_selectable;
      ImageView ivAddressSelectable = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressSelectable == null) {
        break missingId;
      }

      id = R.id.ll_address_editable;
      LinearLayout llAddressEditable = ViewBindings.findChildViewById(rootView, id);
      if (llAddressEditable == null) {
        break missingId;
      }

      id = R.id.ll_address_Info;
      LinearLayout llAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDefault == null) {
        break missingId;
      }

      // The root fills rootLayout directly rather than through findChildViewById, which searches
      // below rootView instead of matching rootView itself. Because this cast runs before the
      // later lookups, a root that is not a RelativeLayout throws ClassCastException even when
      // later children are missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_contacts_data;
      RecyclerView rvContactsData = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsData == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_path;
      TextView tvAddressPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPath == null) {
        break missingId;
      }

      id = R.id.tv_address_xian_x;
      TextView tvAddressXianX = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressXianX == null) {
        break missingId;
      }

      // rootView and rootView_ are the same view cast twice, so getRoot() and rootLayout return
      // one object.
      return new ItemAddressShowBinding((RelativeLayout) rootView, addressCity, ivAddressLine,
          ivAddressSelectable, llAddressEditable, llAddressInfo, rlDefault, rootView_,
          rvContactsData, tvAddressDefault, tvAddressPath, tvAddressXianX);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
