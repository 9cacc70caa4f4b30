/*
 * Binds fragment_word_pdf_excel_file: a RelativeLayout root holding a RecyclerView, an EmptyView
 * and an included toolbar. inflate produces the tree and passes it to bind, which resolves the
 * three children in order. bind throws a NullPointerException naming the first child that is
 * missing. Otherwise the returned binding exposes all three through final fields.
 */
package com.lorvato.fsyuncai.attachmentfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.attachmentfile.R;
import com.lorvato.fsyuncai.logic.widget.EmptyView;

public final class FragmentWordPdfExcelFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fileList;

  /**
   * Filled from the id mEmptyView, not emptyView as in fragment_attachment_file_upload.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Stores the toolbar's binding built from the view with id topbar_in, not the View itself.
   */
  @NonNull
  public final ToolbarCommonFileBinding topBarIn;

  public FragmentWordPdfExcelFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fileList, @NonNull EmptyView emptyView,
      @NonNull ToolbarCommonFileBinding topBarIn) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.emptyView = emptyView;
    this.topBarIn = topBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordPdfExcelFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordPdfExcelFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; attaching, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_pdf_excel_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordPdfExcelFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fileList;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.topbar_in;
      View topbarIn = ViewBindings.findChildViewById(rootView, id);
      if (topbarIn == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method directly, not as the missing-id
      // NullPointerException.
      ToolbarCommonFileBinding binding_topBarIn = ToolbarCommonFileBinding.bind(topbarIn);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentWordPdfExcelFileBinding((RelativeLayout) rootView, fileList, emptyView,
          binding_topBarIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
