/*
 * Binds the views of the gp_activity_company_info layout to final fields so callers can reach them
 * without further lookups. The root is a LinearLayout holding a content LinearLayout, two image
 * views and five text views. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id and either returns an instance with every field set or throws,
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class GpActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView doorPhoto;

  @NonNull
  public final ImageView storePhoto;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final TextView companyCategory;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final TextView name;

  public GpActivityCompanyInfoBinding(@NonNull LinearLayout root, @NonNull ImageView doorPhoto,
      @NonNull ImageView storePhoto, @NonNull LinearLayout content,
      @NonNull TextView companyAddress, @NonNull TextView companyCategory,
      @NonNull TextView companyName, @NonNull TextView companyType, @NonNull TextView name) {
    this.root = root;
    this.doorPhoto = doorPhoto;
    this.storePhoto = storePhoto;
    this.content = content;
    this.companyAddress = companyAddress;
    this.companyCategory = companyCategory;
    this.companyName = companyName;
    this.companyType = companyType;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GpActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the root is added by hand below when asked. Passing
    // parent still lets the inflater create LayoutParams for the root. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gp_activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static GpActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a null result breaks out with id naming that view.
      // For example, if iv_door_photo is found but iv_store_photo is not, the block exits with id
      // equal to R.id.iv_store_photo.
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

      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_category;
      TextView companyCategory = ViewBindings.findChildViewById(rootView, id);
      if (companyCategory == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new GpActivityCompanyInfoBinding((LinearLayout) rootView, doorPhoto, storePhoto,
          content, companyAddress, companyCategory, companyName, companyType, name);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
