/*
 * Binds the two text views of the item_custom_configuration layout, under a RelativeLayout root,
 * into a holder of final fields. inflate builds the tree and delegates to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is absent; otherwise it
 * returns the holder.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ItemCustomConfigurationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tagTv;

  public ItemCustomConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_custom_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomConfigurationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id.
    int id;
    missingId: {
      // Field names differ from the ids: contentTv comes from tv_content and tagTv from tv_tag. A
      // rename of either id in the layout must be mirrored here, not in the field.
      id = R.id.tv_content;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCustomConfigurationBinding((RelativeLayout) rootView, contentTv, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
