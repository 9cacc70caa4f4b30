/*
 * Wraps the footer_load_no_more layout, whose only bound view is its RelativeLayout root, so bind
 * just checks and casts the given view.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.logic.R;

public final class FooterLoadNoMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FooterLoadNoMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLoadNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLoadNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.footer_load_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLoadNoMoreBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation; a view that is not a
    // RelativeLayout instead fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterLoadNoMoreBinding((RelativeLayout) rootView);
  }
}
