/*
 * Gives typed access to the views of the item_account_custom_field layout, which is a LinearLayout
 * root holding a TextView, an EditText and an ImageView. The inflate overloads build the layout
 * and always finish in bind. bind on its own wraps a root that was inflated elsewhere, and it
 * returns a binding only after every required child is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ItemAccountCustomFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCustomValue;

  @NonNull
  public final ImageView ivCustomDelete;

  @NonNull
  public final TextView tvCustomKey;

  public ItemAccountCustomFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomValue, @NonNull ImageView ivCustomDelete,
      @NonNull TextView tvCustomKey) {
    this.rootView = rootView;
    this.etCustomValue = etCustomValue;
    this.ivCustomDelete = ivCustomDelete;
    this.tvCustomKey = tvCustomKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters. Attaching is left false
    // here so that the addView below decides it from attachToParent.
    View root = inflater.inflate(R.layout.item_account_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCustomFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id holds the view that was
    // missing. The first absent child ends the search.
    missingId: {
      id = R.id.et_custom_value;
      EditText etCustomValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomValue == null) {
        break missingId;
      }

      id = R.id.iv_custom_delete;
      ImageView ivCustomDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDelete == null) {
        break missingId;
      }

      id = R.id.tv_custom_key;
      TextView tvCustomKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomKey == null) {
        break missingId;
      }

      return new ItemAccountCustomFieldBinding((LinearLayout) rootView, etCustomValue,
          ivCustomDelete, tvCustomKey);
    }
    // Converts the numeric id into its resource name so the exception message names the view, for
    // example the et_custom_value entry if the EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
