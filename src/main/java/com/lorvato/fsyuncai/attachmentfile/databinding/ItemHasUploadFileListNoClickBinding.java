/*
 * Binds item_has_upload_file_list_no_click, a LinearLayout row with one ImageView and four
 * TextViews, all under ids ending in noclick or no_click. It has the same views as
 * item_has_upload_file_list except the CheckBox. inflate builds a row and passes it to bind. bind
 * returns a binding only when all five children exist and otherwise throws naming the first
 * missing id.
 */
package com.lorvato.fsyuncai.attachmentfile.databinding;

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

import com.lorvato.fsyuncai.attachmentfile.R;

public final class ItemHasUploadFileListNoClickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemFileImgNoClick;

  @NonNull
  public final TextView itemFileNameNoClick;

  @NonNull
  public final TextView itemFileTimeNoClick;

  @NonNull
  public final TextView tvDownNoClick;

  @NonNull
  public final TextView uploadAccountNumNoClick;

  /**
   * Stores the views as passed without any lookup or null check; bind is the path that fills every
   * field from a real layout.
   */
  public ItemHasUploadFileListNoClickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFileImgNoClick, @NonNull TextView itemFileNameNoClick,
      @NonNull TextView itemFileTimeNoClick, @NonNull TextView tvDownNoClick,
      @NonNull TextView uploadAccountNumNoClick) {
    this.rootView = rootView;
    this.itemFileImgNoClick = itemFileImgNoClick;
    this.itemFileNameNoClick = itemFileNameNoClick;
    this.itemFileTimeNoClick = itemFileTimeNoClick;
    this.tvDownNoClick = tvDownNoClick;
    this.uploadAccountNumNoClick = uploadAccountNumNoClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasUploadFileListNoClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasUploadFileListNoClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind always gets the row itself; when attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_has_upload_file_list_no_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasUploadFileListNoClickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The five lookups run in this order and the first null breaks out; for example, a layout
      // lacking only tv_down_no_click fails after three successful lookups, with that id in the
      // message.
      id = R.id.item_file_img_noclick;
      ImageView itemFileImgNoClick = ViewBindings.findChildViewById(rootView, id);
      if (itemFileImgNoClick == null) {
        break missingId;
      }

      id = R.id.item_file_name_noclick;
      TextView itemFileNameNoClick = ViewBindings.findChildViewById(rootView, id);
      if (itemFileNameNoClick == null) {
        break missingId;
      }

      id = R.id.item_file_time_noclick;
      TextView itemFileTimeNoClick = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTimeNoClick == null) {
        break missingId;
      }

      id = R.id.tv_down_no_click;
      TextView tvDownNoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvDownNoClick == null) {
        break missingId;
      }

      // The last check; passing it means the row has every view this binding needs.
      id = R.id.upload_account_num_noclick;
      TextView uploadAccountNumNoClick = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccountNumNoClick == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHasUploadFileListNoClickBinding((LinearLayout) rootView, itemFileImgNoClick,
          itemFileNameNoClick, itemFileTimeNoClick, tvDownNoClick, uploadAccountNumNoClick);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
