/*
 * Binds the pop_scroll_date layout, whose root is a ScrollView, to seven typed children: an
 * ImageView, a LinearLayout, a RelativeLayout, a TextView and three StringScrollPicker views held
 * as viewDay, viewMonth and viewYear. inflate passes the new root to bind. bind looks up the seven
 * ids one by one and builds the binding only after the last succeeds, so any missing child aborts
 * with a NullPointerException naming its id. Because the root field is a ScrollView, getRoot
 * returns that type to callers directly.
 */
package com.lorvato.fsyuncai.logic.databinding;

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
import com.lorvato.fsyuncai.logic.R;

public final class PopScrollDateBinding implements ViewBinding {
  /**
   * Also the value of getRoot; bind fills it by casting the view it was given, so a layout whose
   * root is not a ScrollView throws ClassCastException there.
   */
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
    // The root is inflated unattached so the returned view is the ScrollView itself. When
    // attachToParent is true it is added to parent afterwards, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.pop_scroll_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScrollDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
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

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The three pickers are checked day, month, year; with all three absent, the error names
      // viewDay because the block exits at the first null.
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

      return new PopScrollDateBinding((ScrollView) rootView, ivClose, llPicker, rlTopLayout,
          tvSuccess, viewDay, viewMonth, viewYear);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
