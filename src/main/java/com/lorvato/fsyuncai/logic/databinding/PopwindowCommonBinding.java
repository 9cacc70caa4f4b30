/*
 * Holds the popwindow_common layout's LinearLayout root together with an EasyPickerView, an
 * ImageView and two TextViews. inflate creates the tree and forwards its root to bind. bind finds
 * each child by id, stopping at the first one absent and turning its id into a
 * NullPointerException message. Otherwise it passes all four views and the cast root to the
 * constructor.
 */
package com.lorvato.fsyuncai.logic.databinding;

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

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.EasyPickerView;

public final class PopwindowCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by id ep_view; each binding looks it up under the root it is given, so only views
   * inside that root are matched.
   */
  @NonNull
  public final EasyPickerView epView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPopwindowTitle;

  public PopwindowCommonBinding(@NonNull LinearLayout rootView, @NonNull EasyPickerView epView,
      @NonNull ImageView ivClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvPopwindowTitle) {
    this.rootView = rootView;
    this.epView = epView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvPopwindowTitle = tvPopwindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the root comes back detached, and the caller is responsible
    // for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      // Example: if ep_view and ivClose exist but tvConfirm is missing, the labelled block is left
      // with id equal to R.id.tvConfirm and the exception names that resource.
      id = R.id.ep_view;
      EasyPickerView epView = ViewBindings.findChildViewById(rootView, id);
      if (epView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popwindow_title;
      TextView tvPopwindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopwindowTitle == null) {
        break missingId;
      }

      return new PopwindowCommonBinding((LinearLayout) rootView, epView, ivClose, tvConfirm,
          tvPopwindowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
