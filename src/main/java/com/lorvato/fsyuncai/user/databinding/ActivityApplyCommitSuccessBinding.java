package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

/**
 * Holds the views of activity_apply_commit_success. All fields are non-null after bind, which
 * throws on the first missing view.
 */
public final class ActivityApplyCommitSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button mBtnBack;

  @NonNull
  public final TextView mTvSuc;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final ToolbarCommonUserBinding toolBarCommon;

  public ActivityApplyCommitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button mBtnBack, @NonNull TextView mTvSuc, @NonNull Button queryBtn,
      @NonNull ToolbarCommonUserBinding toolBarCommon) {
    this.rootView = rootView;
    this.mBtnBack = mBtnBack;
    this.mTvSuc = mTvSuc;
    this.queryBtn = queryBtn;
    this.toolBarCommon = toolBarCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below, so the parent only supplies layout params.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCommitSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The include is checked last. If an earlier view is missing, the toolbar is never looked up
    // or bound.
    missingId: {
      id = R.id.mBtnBack;
      Button mBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mBtnBack == null) {
        break missingId;
      }

      id = R.id.mTvSuc;
      TextView mTvSuc = ViewBindings.findChildViewById(rootView, id);
      if (mTvSuc == null) {
        break missingId;
      }

      id = R.id.queryBtn;
      Button queryBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.toolBarCommon;
      View toolBarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommon == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding, and a child missing there throws from
      // that call.
      ToolbarCommonUserBinding binding_toolBarCommon = ToolbarCommonUserBinding.bind(toolBarCommon);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityApplyCommitSuccessBinding((LinearLayout) rootView, mBtnBack, mTvSuc,
          queryBtn, binding_toolBarCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
