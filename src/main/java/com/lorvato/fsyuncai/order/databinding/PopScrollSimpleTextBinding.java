/*
 * Wraps the scroll picker popup layout and exposes its close icon, top bar, string picker and
 * confirm text as final fields. The inflate overloads inflate R.layout.pop_scroll_simple_text and
 * end in bind. bind resolves the four children in order and builds the instance only once none of
 * them is missing.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scrollerlib.StringScrollPicker;
import com.lorvato.fsyuncai.order.R;

public final class PopScrollSimpleTextBinding implements ViewBinding {
  /**
   * bind casts the root view to ScrollView, so the layout's root element must stay a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final StringScrollPicker simplePicker;

  @NonNull
  public final TextView tvSuccess;

  public PopScrollSimpleTextBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTopLayout, @NonNull StringScrollPicker simplePicker,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTopLayout = rlTopLayout;
    this.simplePicker = simplePicker;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The order is ivClose, rlTopLayout, simplePicker, then tvSuccess. The first null stops the
   * search, and later ids are never looked up.
   */
  @NonNull
  public static PopScrollSimpleTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.simplePicker;
      // findChildViewById returns whatever type the target asks for. If the view under
      // simplePicker is not a StringScrollPicker, the assignment fails with a ClassCastException
      // rather than returning null.
      StringScrollPicker simplePicker = ViewBindings.findChildViewById(rootView, id);
      if (simplePicker == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new PopScrollSimpleTextBinding((ScrollView) rootView, ivClose, rlTopLayout,
          simplePicker, tvSuccess);
    }
    // getResourceName turns the numeric id held in id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopScrollSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PopScrollSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_scroll_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
