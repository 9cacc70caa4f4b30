/*
 * Binds the sixteen child views of the gp_activity_submit_verify_info layout to final fields. The
 * root is a LinearLayout, and the children are seven text views, three ClearEditText inputs, five
 * image views and a RecyclerView. inflate builds the tree and passes its root to bind, which looks
 * up each child by id in a fixed order. bind either returns an instance with every field set or
 * throws, naming the first absent id. Several field names differ from their ids, so the R.id
 * constant in bind is the real link to the layout.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ClearEditText;
import com.lorvato.fsyuncai.user.R;

public final class GpActivitySubmitVerifyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView reUploadDoor;

  @NonNull
  public final TextView reUploadStore;

  @NonNull
  public final ClearEditText companyCode;

  @NonNull
  public final ClearEditText companyNameInput;

  @NonNull
  public final ImageView addDoorPhoto;

  @NonNull
  public final ImageView addStorePhoto;

  @NonNull
  public final ImageView doorPhoto;

  @NonNull
  public final ImageView storePhoto;

  /**
   * Bound from R.id.mBtnReUpload, the same constant IncludeMemberInfoBinding uses. The lookups in
   * bind search only below this root, so the two layouts never pick up each other's views.
   */
  @NonNull
  public final TextView reUpload;

  /**
   * Bound from R.id.mIvLicense and typed ImageView.
   */
  @NonNull
  public final ImageView license;

  @NonNull
  public final RecyclerView category;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tip;

  /**
   * Bound from xet_company_address; the declared type, not the id prefix, decides which class bind
   * expects.
   */
  @NonNull
  public final ClearEditText companyAddressInput;

  /**
   * Views are stored as given, with no null checks, so only bind guarantees that every field is
   * set. The parameters follow the lookup order in bind, which passes them positionally, so any
   * reordering must be made in both places.
   */
  public GpActivitySubmitVerifyInfoBinding(@NonNull LinearLayout root,
      @NonNull TextView reUploadDoor, @NonNull TextView reUploadStore,
      @NonNull ClearEditText companyCode, @NonNull ClearEditText companyNameInput,
      @NonNull ImageView addDoorPhoto, @NonNull ImageView addStorePhoto,
      @NonNull ImageView doorPhoto, @NonNull ImageView storePhoto, @NonNull TextView reUpload,
      @NonNull ImageView license, @NonNull RecyclerView category, @NonNull TextView city,
      @NonNull TextView companyType, @NonNull TextView submit, @NonNull TextView tip,
      @NonNull ClearEditText companyAddressInput) {
    this.root = root;
    this.reUploadDoor = reUploadDoor;
    this.reUploadStore = reUploadStore;
    this.companyCode = companyCode;
    this.companyNameInput = companyNameInput;
    this.addDoorPhoto = addDoorPhoto;
    this.addStorePhoto = addStorePhoto;
    this.doorPhoto = doorPhoto;
    this.storePhoto = storePhoto;
    this.reUpload = reUpload;
    this.license = license;
    this.category = category;
    this.city = city;
    this.companyType = companyType;
    this.submit = submit;
    this.tip = tip;
    this.companyAddressInput = companyAddressInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GpActivitySubmitVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivitySubmitVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root still gets LayoutParams from parent, then adds
    // it by hand. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gp_activity_submit_verify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivitySubmitVerifyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so when several views are absent only the earliest in this
      // order is reported. For example, if both btn_re_upload_door and tv_submit are absent, the
      // block exits at the first step with id equal to R.id.btn_re_upload_door.
      id = R.id.btn_re_upload_door;
      TextView reUploadDoor = ViewBindings.findChildViewById(rootView, id);
      if (reUploadDoor == null) {
        break missingId;
      }

      id = R.id.btn_re_upload_store;
      TextView reUploadStore = ViewBindings.findChildViewById(rootView, id);
      if (reUploadStore == null) {
        break missingId;
      }

      id = R.id.cet_company_code;
      ClearEditText companyCode = ViewBindings.findChildViewById(rootView, id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.cet_company_name;
      ClearEditText companyNameInput = ViewBindings.findChildViewById(rootView, id);
      if (companyNameInput == null) {
        break missingId;
      }

      id = R.id.iv_add_door_photo;
      ImageView addDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addDoorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_add_store_photo;
      ImageView addStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (addStorePhoto == null) {
        break missingId;
      }

      id = R.id.iv_door_photo;
      ImageView doorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (doorPhoto == null) {
        break missingId;
      }

      id = R.id.iv_store_photo;
      ImageView storePhoto = ViewBindings.findChildViewById(rootView, id);
      if (storePhoto == null) {
        break missingId;
      }

      id = R.id.mBtnReUpload;
      TextView reUpload = ViewBindings.findChildViewById(rootView, id);
      if (reUpload == null) {
        break missingId;
      }

      id = R.id.mIvLicense;
      ImageView license = ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // Bound like any other view; bind sets no adapter or layout manager, so the caller must
      // supply them.
      RecyclerView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.xet_company_address;
      // The lookup result is generic, so the assignment to a ClearEditText variable throws
      // ClassCastException if the layout element is of another class.
      ClearEditText companyAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressInput == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new GpActivitySubmitVerifyInfoBinding((LinearLayout) rootView, reUploadDoor,
          reUploadStore, companyCode, companyNameInput, addDoorPhoto, addStorePhoto, doorPhoto,
          storePhoto, reUpload, license, category, city, companyType, submit, tip,
          companyAddressInput);
    }
    // Reached only through a break, with id still holding the failed lookup's constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
