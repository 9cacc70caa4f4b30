/*
 * Binds activity_word_pdf_excel_file: a ConstraintLayout root with a single required
 * RelativeLayout child whose id is container. Both inflate overloads end in bind, which either
 * wraps the two views or throws a NullPointerException carrying the resource name of container.
 */
package com.lorvato.fsyuncai.attachmentfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.attachmentfile.R;

public final class ActivityWordPdfExcelFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id container is also used by activity_file_upload; bind searches only under its own
   * rootView, so the two layouts do not clash.
   */
  @NonNull
  public final RelativeLayout container;

  public ActivityWordPdfExcelFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordPdfExcelFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPdfExcelFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point parent, when given, only supplies layout params; attaching happens in the next
    // step, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_word_pdf_excel_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPdfExcelFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityWordPdfExcelFileBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
