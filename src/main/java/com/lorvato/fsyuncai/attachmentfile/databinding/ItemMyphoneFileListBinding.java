/*
 * Binds item_myphone_file_list, a LinearLayout row with an ImageView and two TextViews. inflate
 * builds one row and passes it to bind. bind finds item_file_img, item_file_name and
 * item_file_size in that order. It either returns a binding with all three or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemMyphoneFileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemFileImg;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final TextView itemFileSize;

  public ItemMyphoneFileListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFileImg, @NonNull TextView itemFileName,
      @NonNull TextView itemFileSize) {
    this.rootView = rootView;
    this.itemFileImg = itemFileImg;
    this.itemFileName = itemFileName;
    this.itemFileSize = itemFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyphoneFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyphoneFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked for, follows through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_myphone_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyphoneFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Same ids as the image and name in item_has_upload_file_list; bind looks only under this
      // rootView, so the ids do not clash.
      id = R.id.item_file_img;
      ImageView itemFileImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFileImg == null) {
        break missingId;
      }

      id = R.id.item_file_name;
      TextView itemFileName = ViewBindings.findChildViewById(rootView, id);
      if (itemFileName == null) {
        break missingId;
      }

      id = R.id.item_file_size;
      TextView itemFileSize = ViewBindings.findChildViewById(rootView, id);
      if (itemFileSize == null) {
        break missingId;
      }

      // All three views were found; a root that is not a LinearLayout throws ClassCastException in
      // this cast.
      return new ItemMyphoneFileListBinding((LinearLayout) rootView, itemFileImg, itemFileName,
          itemFileSize);
    }
    // id names the lookup that returned null, for example item_file_size if only that view is
    // absent from the row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
