/*
 * Binds toolbar_search, which holds a search field, two text views and a text banner, to typed
 * fields. inflate inflates the layout and passes the root to bind, which looks up five children by
 * id in a fixed order and builds the binding only when all of them exist. The first one missing
 * stops the lookups and is named in the NullPointerException thrown at the end.
 */
package com.lorvato.fsyuncai.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.goods.R;
import com.lorvato.fsyuncai.logic.textBanner.TextBanner;
import com.lorvato.fsyuncai.logic.widget.XEditText;

/**
 * Holds the views of toolbar_search. Every child is required, so the fields are non-null once an
 * instance exists.
 */
public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout searchLayoutContainer;

  @NonNull
  public final XEditText searchLayoutEt;

  @NonNull
  public final TextView searchTag;

  @NonNull
  public final TextView searchTvCancelSearch;

  @NonNull
  public final TextBanner viewFlipper;

  public ToolbarSearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout searchLayoutContainer, @NonNull XEditText searchLayoutEt, @NonNull TextView searchTag, @NonNull TextView searchTvCancelSearch, @NonNull TextBanner viewFlipper) {
    this.rootView = rootView;
    this.searchLayoutContainer = searchLayoutContainer;
    this.searchLayoutEt = searchLayoutEt;
    this.searchTag = searchTag;
    this.searchTvCancelSearch = searchTvCancelSearch;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below when attachToParent is
    // true, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves the block id still holds the view
    // that was not found.
    missingId: {
      id = R.id.searchLayoutContainer;
      // Only views below rootView are searched; rootView itself is not matched.
      LinearLayout searchLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchLayoutEt;
      // The generic lookup casts to XEditText, so a view of another class at this id throws
      // ClassCastException rather than returning null.
      XEditText searchLayoutEt = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutEt == null) {
        break missingId;
      }

      id = R.id.searchTag;
      TextView searchTag = ViewBindings.findChildViewById(rootView, id);
      if (searchTag == null) {
        break missingId;
      }

      id = R.id.searchTvCancelSearch;
      TextView searchTvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchTvCancelSearch == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // Cast to TextBanner in the same way as the field above.
      TextBanner viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a RelativeLayout.
      return new ToolbarSearchBinding((RelativeLayout) rootView, searchLayoutContainer, searchLayoutEt, searchTag, searchTvCancelSearch, viewFlipper);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
