/*
 * Maps the dialog_person_selector layout onto typed fields for an EasyPickerView, a close image
 * and a select text view, under a LinearLayout root. Inflating goes through bind. bind resolves
 * the three children by id in order and either returns the binding or throws for the first id that
 * is missing.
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

public final class DialogPersonSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyPickerView peoplePerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView select;

  /**
   * Arguments are stored as given, and only the bind path checks that they are non-null.
   */
  public DialogPersonSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull EasyPickerView peoplePerView, @NonNull ImageView ivClose, @NonNull TextView select) {
    this.rootView = rootView;
    this.peoplePerView = peoplePerView;
    this.ivClose = ivClose;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The addView call below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_person_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // epView fills peoplePerView, so code that looks this view up must use R.id.epView.
      id = R.id.epView;
      EasyPickerView peoplePerView = ViewBindings.findChildViewById(rootView, id);
      if (peoplePerView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new DialogPersonSelectorBinding((LinearLayout) rootView, peoplePerView, ivClose,
          select);
    }
    // For example, once epView has been found, a missing ivClose is reported by its resource name
    // and select is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
