/*
 * Binds the screen shown after an application is submitted: a success message, back and query
 * buttons, and an included common toolbar. inflate builds the tree and calls bind. bind looks up
 * each view in turn, converts the toolbar include into its own binding, and constructs the object.
 * If any view is missing, it throws instead of returning a partial binding.
 */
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

public final class ActivityApplyCommitSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView successText;

  @NonNull
  public final Button queryButton;

  @NonNull
  public final ToolbarCommonUserBinding toolbarCommon;

  public ActivityApplyCommitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull TextView successText, @NonNull Button queryButton,
      @NonNull ToolbarCommonUserBinding toolbarCommon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.successText = successText;
    this.queryButton = queryButton;
    this.toolbarCommon = toolbarCommon;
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
    // Inflation never attaches directly. The later addView is the only place the root joins the
    // parent, and it needs a parent when the flag is true.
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
    missingId: {
      id = R.id.mBtnBack;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mTvSuc;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.queryBtn;
      Button queryButton = ViewBindings.findChildViewById(rootView, id);
      if (queryButton == null) {
        break missingId;
      }

      // The field is named toolbarCommon, but the id is R.id.toolBarCommon, the same id the
      // association screen binding uses for its included toolbar.
      id = R.id.toolBarCommon;
      View toolbarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Only the wrapped binding is kept, not the raw toolbar view. Callers reach the toolbar's
      // children through toolbarCommon.
      ToolbarCommonUserBinding binding_toolBarCommon = ToolbarCommonUserBinding.bind(toolbarCommon);

      // Arguments follow the constructor order: back button, success text, query button, then
      // toolbar binding. The root must be a LinearLayout.
      return new ActivityApplyCommitSuccessBinding((LinearLayout) rootView, backButton, successText,
          queryButton, binding_toolBarCommon);
    }
    // This runs only after a break, with id holding the failed lookup. For example, a missing
    // queryBtn is reported even if the toolbar is also absent, because queryBtn is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
