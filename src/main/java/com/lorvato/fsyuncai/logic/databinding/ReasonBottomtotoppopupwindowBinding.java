/*
 * Binds the reason_bottomtotoppopupwindow layout to a LinearLayout root, an EasyPickerView, an
 * ImageView and two TextViews. Both inflate overloads end in bind, which checks ep_view, ivClose,
 * title_pop and tvConfirm in that order. It either constructs the binding with all four or throws
 * a NullPointerException naming the first id not found. The fields are final, so the binding
 * reflects the views present when bind ran.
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

public final class ReasonBottomtotoppopupwindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyPickerView epView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView titlePop;

  @NonNull
  public final TextView tvConfirm;

  public ReasonBottomtotoppopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull EasyPickerView epView, @NonNull ImageView ivClose, @NonNull TextView titlePop,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.epView = epView;
    this.ivClose = ivClose;
    this.titlePop = titlePop;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonBottomtotoppopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonBottomtotoppopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root, which bind requires as its rootView.
    View root = inflater.inflate(R.layout.reason_bottomtotoppopupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonBottomtotoppopupwindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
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

      id = R.id.title_pop;
      TextView titlePop = ViewBindings.findChildViewById(rootView, id);
      if (titlePop == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast is checked only at run time; a root other than LinearLayout throws
      // ClassCastException.
      return new ReasonBottomtotoppopupwindowBinding((LinearLayout) rootView, epView, ivClose,
          titlePop, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
