/*
 * Gives typed, non-null access to thirteen views of fragment_attachment_file_upload plus its
 * RelativeLayout root. These are two buttons, the text views cancle, delete and confirm_upload,
 * two LinearLayouts, an EmptyView, two RecyclerViews, a plain View middleView, a NestedScrollView
 * and the included toolbar. inflate builds the tree and calls bind, which checks the ids one at a
 * time in field order and stops at the first one missing. The binding is constructed only after
 * all thirteen lookups succeed, and all views are passed to the constructor at once.
 */
package com.lorvato.fsyuncai.attachmentfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.attachmentfile.R;
import com.lorvato.fsyuncai.logic.widget.EmptyView;

/**
 * Binds fragment_attachment_file_upload. Some fields differ from their ids: cancelDeleteLayout is
 * cancle_delete_ll, addFileLayout is ll_add_flie, and topbar is the included toolbar.
 */
public final class FragmentAttachmentFileUploadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btAddFile;

  @NonNull
  public final Button btAddImage;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout cancelDeleteLayout;

  @NonNull
  public final TextView confirmUpload;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Both has_upload_file_list and has_upload_file_list_not_click must be present in the layout for
   * bind to succeed, whichever of them a caller actually uses.
   */
  @NonNull
  public final RecyclerView hasUploadFileList;

  @NonNull
  public final RecyclerView hasUploadFileListNotClick;

  @NonNull
  public final LinearLayout addFileLayout;

  @NonNull
  public final View middleView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarCommonFileBinding topbar;

  /**
   * Takes every view already resolved and stores it as given, with the parameter topBar landing in
   * the field topbar; nothing here checks for null despite the annotations.
   */
  public FragmentAttachmentFileUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAddFile, @NonNull Button btAddImage, @NonNull TextView cancle,
      @NonNull LinearLayout cancelDeleteLayout, @NonNull TextView confirmUpload,
      @NonNull TextView delete, @NonNull EmptyView emptyView,
      @NonNull RecyclerView hasUploadFileList, @NonNull RecyclerView hasUploadFileListNotClick,
      @NonNull LinearLayout addFileLayout, @NonNull View middleView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ToolbarCommonFileBinding topBar) {
    this.rootView = rootView;
    this.btAddFile = btAddFile;
    this.btAddImage = btAddImage;
    this.cancle = cancle;
    this.cancelDeleteLayout = cancelDeleteLayout;
    this.confirmUpload = confirmUpload;
    this.delete = delete;
    this.emptyView = emptyView;
    this.hasUploadFileList = hasUploadFileList;
    this.hasUploadFileListNotClick = hasUploadFileListNotClick;
    this.addFileLayout = addFileLayout;
    this.middleView = middleView;
    this.nestedScrollView = nestedScrollView;
    this.topbar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the tree is complete before bind runs; parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_attachment_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentFileUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names: if both cancle and delete
      // are absent, the message reports cancle because it is checked first.
      id = R.id.btAddFile;
      Button btAddFile = ViewBindings.findChildViewById(rootView, id);
      if (btAddFile == null) {
        break missingId;
      }

      id = R.id.btAddImage;
      Button btAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btAddImage == null) {
        break missingId;
      }

      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.cancle_delete_ll;
      LinearLayout cancelDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteLayout == null) {
        break missingId;
      }

      id = R.id.confirm_upload;
      TextView confirmUpload = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpload == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.has_upload_file_list;
      RecyclerView hasUploadFileList = ViewBindings.findChildViewById(rootView, id);
      if (hasUploadFileList == null) {
        break missingId;
      }

      id = R.id.has_upload_file_list_not_click;
      RecyclerView hasUploadFileListNotClick = ViewBindings.findChildViewById(rootView, id);
      if (hasUploadFileListNotClick == null) {
        break missingId;
      }

      id = R.id.ll_add_flie;
      LinearLayout addFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFileLayout == null) {
        break missingId;
      }

      id = R.id.middleView;
      // Looked up as a plain View, so any widget type carrying the id middleView satisfies this
      // check.
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and only then wrapped by
      // ToolbarCommonFileBinding.bind; any exception thrown there passes straight out of this
      // method, not through the missing-id message below.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      ToolbarCommonFileBinding binding_topBar = ToolbarCommonFileBinding.bind(topbar);

      // Reached only when all thirteen lookups succeed; the cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new FragmentAttachmentFileUploadBinding((RelativeLayout) rootView, btAddFile,
          btAddImage, cancle, cancelDeleteLayout, confirmUpload, delete, emptyView,
          hasUploadFileList, hasUploadFileListNotClick, addFileLayout, middleView, nestedScrollView,
          binding_topBar);
    }
    // Runs only after a break, when id holds the last id tried, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
