/*
 * Gives typed access to the pop_permission_notice layout: a LinearLayout root with a
 * RelativeLayout and two TextViews inside it. Calls flow from inflate to bind. bind either returns
 * a fully filled binding or throws a NullPointerException naming the first child id it could not
 * find, checking them in the order ll_notice, tv_content, tv_title.
 */
package com.lorvato.fsyuncai.logic.databinding;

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

import com.lorvato.fsyuncai.logic.R;

public final class PopPermissionNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id ll_notice must be a RelativeLayout; a different class fails the typed
   * assignment from findChildViewById with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public PopPermissionNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNotice, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the resource root rather than parent because attach is false here; attaching
    // afterwards with addView keeps that root as the view bind receives.
    View root = inflater.inflate(R.layout.pop_permission_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_notice;
      RelativeLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null views.
      return new PopPermissionNoticeBinding((LinearLayout) rootView, llNotice, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
