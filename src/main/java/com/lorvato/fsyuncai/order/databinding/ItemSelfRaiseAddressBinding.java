/*
 * Binds the self-pickup address row, rooted at a LinearLayout. inflate creates the row and bind
 * finds six children by ID, then the constructor stores them with the root in public final fields,
 * which are all the state the class keeps. llItem is not looked up but taken from the root itself,
 * so llItem and rootView are one object. A missing child ends bind with a NullPointerException
 * naming its resource; a child of the wrong class or a root that is not a LinearLayout ends it
 * with a ClassCastException.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class ItemSelfRaiseAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clickPhone;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHasUsed;

  @NonNull
  public final TextView tvReceiveAddressName;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvSelfRaiseAddressName;

  public ItemSelfRaiseAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView clickPhone,
      @NonNull LinearLayout llItem, @NonNull TextView tvDistance, @NonNull TextView tvEmpty,
      @NonNull TextView tvHasUsed, @NonNull TextView tvReceiveAddressName,
      @NonNull TextView tvReceivePhone, @NonNull TextView tvSelfRaiseAddressName) {
    this.rootView = rootView;
    this.clickPhone = clickPhone;
    this.llItem = llItem;
    this.tvDistance = tvDistance;
    this.tvEmpty = tvEmpty;
    this.tvHasUsed = tvHasUsed;
    this.tvReceiveAddressName = tvReceiveAddressName;
    this.tvReceivePhone = tvReceivePhone;
    this.tvSelfRaiseAddressName = tvSelfRaiseAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfRaiseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfRaiseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; it is not attached by the inflater.
    View root = inflater.inflate(R.layout.item_self_raise_address, parent, false);
    // A true flag with a null parent fails at addView, before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfRaiseAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing ID available after a break: if
      // tvReceivePhone is absent, id ends as R.id.tvReceivePhone.
      id = R.id.clickPhone;
      ImageView clickPhone = ViewBindings.findChildViewById(rootView, id);
      if (clickPhone == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so it needs no null check and gets none.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHasUsed;
      TextView tvHasUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvHasUsed == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddressName;
      TextView tvReceiveAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddressName == null) {
        break missingId;
      }

      id = R.id.tvReceivePhone;
      TextView tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tvSelfRaiseAddressName;
      TextView tvSelfRaiseAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfRaiseAddressName == null) {
        break missingId;
      }

      // rootView is cast again here; both the cast above and this one require a LinearLayout root.
      return new ItemSelfRaiseAddressBinding((LinearLayout) rootView, clickPhone, llItem,
          tvDistance, tvEmpty, tvHasUsed, tvReceiveAddressName, tvReceivePhone,
          tvSelfRaiseAddressName);
    }
    // Runs only after a break, turning the stored ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
