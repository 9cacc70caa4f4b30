/*
 * Binds goods_layout_detail_header to typed fields. inflate inflates the layout and hands its root
 * to bind, which looks up the four children by id and builds the binding only when all of them are
 * found. Otherwise it throws, naming the first id it could not find; getRoot returns the
 * FrameLayout root.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;

/**
 * Holds the views of goods_layout_detail_header. Every child is required, so the fields are non-null once an
 * instance exists.
 */
public final class GoodsLayoutDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  @NonNull
  public final TextView viewTitle;

  public GoodsLayoutDetailHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHeader, @NonNull View viewEnd, @NonNull View viewStart, @NonNull TextView viewTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsLayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsLayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's LayoutParams; attaching is done by hand below,
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.goods_layout_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsLayoutDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the view not found, and the
    // throw after the block names it.
    missingId: {
      id = R.id.llHeader;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new GoodsLayoutDetailHeaderBinding((FrameLayout) rootView, llHeader, viewEnd, viewStart, viewTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
