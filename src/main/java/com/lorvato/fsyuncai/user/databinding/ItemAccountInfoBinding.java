/*
 * Gives typed access to the twelve named child views of the item_account_info layout under its
 * LinearLayout root: three EditTexts, three ImageViews, four TextViews, a plain divider View and a
 * RecyclerView. inflate creates the layout from the inflater and hands the root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind resolves the children one by one
 * in a fixed order and builds the binding only when all twelve exist, so every field of a returned
 * binding is non-null.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemAccountInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivDepartment;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivUser;

  /**
   * The RecyclerView is exposed as it is, and no adapter or layout manager is set on it here, so
   * the caller must supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView rvCustomField;

  @NonNull
  public final TextView tvInfoCompany;

  @NonNull
  public final TextView tvInfoMemberNumber;

  @NonNull
  public final TextView tvInfoMemberType;

  @NonNull
  public final TextView tvMobile;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each one was
   * found under rootView.
   */
  public ItemAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etDepartment, @NonNull EditText etEmail, @NonNull EditText etUser,
      @NonNull ImageView ivDepartment, @NonNull ImageView ivEmail, @NonNull ImageView ivUser,
      @NonNull RecyclerView rvCustomField, @NonNull TextView tvInfoCompany,
      @NonNull TextView tvInfoMemberNumber, @NonNull TextView tvInfoMemberType,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.divider = divider;
    this.etDepartment = etDepartment;
    this.etEmail = etEmail;
    this.etUser = etUser;
    this.ivDepartment = ivDepartment;
    this.ivEmail = ivEmail;
    this.ivUser = ivUser;
    this.rvCustomField = rvCustomField;
    this.tvInfoCompany = tvInfoCompany;
    this.tvInfoMemberNumber = tvInfoMemberNumber;
    this.tvInfoMemberType = tvInfoMemberType;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read the parent's layout
    // parameters for the root, while the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and after a break it names the child that was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If the divider is present
      // but et_department is absent, the search stops at the second step and the message names
      // et_department.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_department;
      EditText etDepartment = ViewBindings.findChildViewById(rootView, id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_user;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_department;
      ImageView ivDepartment = ViewBindings.findChildViewById(rootView, id);
      if (ivDepartment == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rv_custom_field;
      RecyclerView rvCustomField = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomField == null) {
        break missingId;
      }

      id = R.id.tvInfoCompany;
      TextView tvInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCompany == null) {
        break missingId;
      }

      id = R.id.tvInfoMemberNumber;
      TextView tvInfoMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMemberNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoMemberType;
      TextView tvInfoMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMemberType == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new ItemAccountInfoBinding((LinearLayout) rootView, divider, etDepartment, etEmail,
          etUser, ivDepartment, ivEmail, ivUser, rvCustomField, tvInfoCompany, tvInfoMemberNumber,
          tvInfoMemberType, tvMobile);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
