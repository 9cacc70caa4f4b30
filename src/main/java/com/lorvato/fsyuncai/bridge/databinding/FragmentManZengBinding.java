/*
 * Binds a layout whose root is a SpringView wrapping a CommonWebView, and gives typed access to
 * both. inflate builds the view tree detached, optionally adds it to a parent, and then defers to
 * bind. bind performs the single id lookup and throws if the web view is absent.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.bridge.R;
import com.lorvato.fsyuncai.logic.widget.CommonWebView;

public final class FragmentManZengBinding implements ViewBinding {
  @NonNull
  private final SpringView rootView;

  @NonNull
  public final SpringView swipeView;

  @NonNull
  public final CommonWebView webView;

  private FragmentManZengBinding(@NonNull SpringView rootView, @NonNull SpringView swipeView,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.swipeView = swipeView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SpringView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManZengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManZengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the explicit addView, never by the inflater; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_man_zeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManZengBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    missingId: {
      // swipeView is the root itself rather than a child, so it needs no lookup and can never be
      // the id reported missing. A root that is not a SpringView throws ClassCastException here,
      // before any id is checked.
      SpringView swipeView = (SpringView) rootView;

      id = R.id.web_view;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentManZengBinding((SpringView) rootView, swipeView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
