/*
 * Binds the pop_scroll_simple_text layout, a ScrollView root with one StringScrollPicker plus a
 * close image, a top RelativeLayout and a TextView. inflate creates the view tree and hands the
 * root to bind. bind resolves the four children and returns the binding, or throws a
 * NullPointerException naming the first ID it did not find.
 */
package com.lorvato.fsyuncai.user.databinding;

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
import com.lorvato.fsyuncai.user.R;

public final class PopScrollSimpleTextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from the view with ID ivClose.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * Filled from the view with ID simplePicker.
   */
  @NonNull
  public final StringScrollPicker picker;

  @NonNull
  public final TextView successText;

  public PopScrollSimpleTextBinding(@NonNull ScrollView rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout rlTopLayout, @NonNull StringScrollPicker picker,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.rlTopLayout = rlTopLayout;
    this.picker = picker;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScrollSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScrollSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.pop_scroll_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScrollSimpleTextBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ivClose, rlTopLayout, simplePicker, tvSuccess. For example, if
    // only simplePicker is absent, the first two lookups succeed and the message names
    // simplePicker.
    missingId: {
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.simplePicker;
      StringScrollPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Looked up as successText, not tv_success as in the date popup.
      id = R.id.tvSuccess;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new PopScrollSimpleTextBinding((ScrollView) rootView, closeButton, rlTopLayout,
          picker, successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
