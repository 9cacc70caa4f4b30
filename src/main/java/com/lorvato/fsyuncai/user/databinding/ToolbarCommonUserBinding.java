/*
 * Exposes the views of toolbar_common_user: a RelativeLayout root with two ImageViews and two
 * TextViews. bind checks ivBack, iv_right, tv_right and tvTitle in that order and throws, naming
 * the first one it cannot find. The root itself is kept twice, as rootView and as layout.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ToolbarCommonUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * The same object as rootView, taken from the root rather than searched for among its children.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public ToolbarCommonUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull RelativeLayout layout, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layout = layout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters only. Attaching happens next, and only when
    // asked, so a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_common_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if tv_right or tvTitle would also be missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCommonUserBinding((RelativeLayout) rootView, ivBack, ivRight, layout,
          tvRight, tvTitle);
    }
    // Reached only through a break, when id still holds the missing view's ID. For example, a
    // layout without tv_right produces a message naming tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
