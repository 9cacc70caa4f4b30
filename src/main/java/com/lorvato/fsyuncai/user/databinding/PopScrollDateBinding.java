/*
 * Binds the pop_scroll_date layout to typed fields. The root is a ScrollView holding a close
 * image, a top RelativeLayout, a LinearLayout and a TextView, along with three StringScrollPicker
 * children for the day, month and year fields. inflate creates the tree and hands its root to
 * bind. bind resolves all seven children in a fixed order and returns a binding only when each is
 * present. Otherwise it throws a NullPointerException that names the first ID it failed to find.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scrollerlib.StringScrollPicker;
import com.lorvato.fsyuncai.user.R;

public final class PopScrollDateBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPicker;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final StringScrollPicker viewDay;

  @NonNull
  public final StringScrollPicker viewMonth;

  @NonNull
  public final StringScrollPicker viewYear;

  /**
   * Receives the seven verified views and the root, and keeps them in final fields.
   */
  public PopScrollDateBinding(@NonNull ScrollView rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llPicker, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvSuccess, @NonNull StringScrollPicker viewDay,
      @NonNull StringScrollPicker viewMonth, @NonNull StringScrollPicker viewYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPicker = llPicker;
    this.rlTopLayout = rlTopLayout;
    this.tvSuccess = tvSuccess;
    this.viewDay = viewDay;
    this.viewMonth = viewMonth;
    this.viewYear = viewYear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScrollDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScrollDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is done below with addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_scroll_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScrollDateBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivClose, llPicker, rlTopLayout, tv_success, viewDay, viewMonth,
    // viewYear. With both llPicker and viewYear missing, the error names llPicker, because id
    // still holds that value when the block is left.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPicker;
      LinearLayout llPicker = ViewBindings.findChildViewById(rootView, id);
      if (llPicker == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // The ID uses an underscore, tv_success, while the field it fills is tvSuccess.
      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The three pickers are looked up as plain views and returned as StringScrollPicker. Each is
      // null only if no child with that ID exists.
      id = R.id.viewDay;
      StringScrollPicker viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.viewMonth;
      StringScrollPicker viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.viewYear;
      StringScrollPicker viewYear = ViewBindings.findChildViewById(rootView, id);
      if (viewYear == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new PopScrollDateBinding((ScrollView) rootView, ivClose, llPicker, rlTopLayout,
          tvSuccess, viewDay, viewMonth, viewYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
