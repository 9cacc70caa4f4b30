/*
 * Binds item_has_upload_file_list, a LinearLayout row with a CheckBox, an ImageView and four
 * TextViews. inflate builds one row and hands it to bind, which finds the six children in a fixed
 * order. bind either returns a binding holding them or throws a NullPointerException with the
 * resource name of the first child that is absent.
 */
package com.lorvato.fsyuncai.attachmentfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.attachmentfile.R;

public final class ItemHasUploadFileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from the id chckedfile, which is spelled differently from the field name.
   */
  @NonNull
  public final CheckBox checkedFile;

  /**
   * The ids item_file_img and item_file_name are shared with item_myphone_file_list; each bind
   * searches only under its own root.
   */
  @NonNull
  public final ImageView itemFileImg;

  @NonNull
  public final TextView itemFileName;

  @NonNull
  public final TextView itemFileTime;

  @NonNull
  public final TextView tvDownClick;

  @NonNull
  public final TextView uploadAccountNum;

  public ItemHasUploadFileListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkedFile, @NonNull ImageView itemFileImg,
      @NonNull TextView itemFileName, @NonNull TextView itemFileTime,
      @NonNull TextView tvDownClick, @NonNull TextView uploadAccountNum) {
    this.rootView = rootView;
    this.checkedFile = checkedFile;
    this.itemFileImg = itemFileImg;
    this.itemFileName = itemFileName;
    this.itemFileTime = itemFileTime;
    this.tvDownClick = tvDownClick;
    this.uploadAccountNum = uploadAccountNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasUploadFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasUploadFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the row take layout params from it; with
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_has_upload_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasUploadFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked first, so a row missing both chckedfile and item_file_time reports chckedfile.
      id = R.id.chckedfile;
      CheckBox checkedFile = ViewBindings.findChildViewById(rootView, id);
      if (checkedFile == null) {
        break missingId;
      }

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

      id = R.id.item_file_time;
      TextView itemFileTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTime == null) {
        break missingId;
      }

      // The layout must keep a TextView under tv_down_click; removing it makes every bind of this
      // row throw.
      id = R.id.tv_down_click;
      TextView tvDownClick = ViewBindings.findChildViewById(rootView, id);
      if (tvDownClick == null) {
        break missingId;
      }

      id = R.id.upload_account_num;
      TextView uploadAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (uploadAccountNum == null) {
        break missingId;
      }

      // Built only after all six views are found; a root other than a LinearLayout throws
      // ClassCastException.
      return new ItemHasUploadFileListBinding((LinearLayout) rootView, checkedFile, itemFileImg,
          itemFileName, itemFileTime, tvDownClick, uploadAccountNum);
    }
    // id still holds the failed lookup, and getResourceName gives a name ending in id/ plus the
    // entry, for example id/item_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
