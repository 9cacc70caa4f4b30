/*
 * Binds activity_saled_search, a LinearLayout root with a search EditText, start and end date
 * labels, reset and finish labels, an order row and a nested toolbar binding. inflate builds the
 * tree and passes its root to bind. bind resolves each view by id in a fixed order and sets id
 * before every lookup, so the first missing view is named in the NullPointerException it throws.
 * The instance is built only when every lookup succeeds, and contentLayout is the root itself.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ActivitySaledSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  /**
   * Same object as rootView, assigned by casting the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rlOrder;

  /**
   * Binding for the subtree found under toolBarCommon.
   */
  @NonNull
  public final ToolbarCommonUserBinding toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvOrderRightTip;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTime;

  public ActivitySaledSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout rlOrder,
      @NonNull ToolbarCommonUserBinding toolbar, @NonNull TextView tvEndDate,
      @NonNull TextView tvFinish, @NonNull TextView tvOrderRightTip, @NonNull TextView tvReset,
      @NonNull TextView tvStartDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.contentLayout = contentLayout;
    this.rlOrder = rlOrder;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvFinish = tvFinish;
    this.tvOrderRightTip = tvOrderRightTip;
    this.tvReset = tvReset;
    this.tvStartDate = tvStartDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaledSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaledSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_saled_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaledSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, and a null result breaks out to the throw below.
    missingId: {
      id = R.id.etSearchKey;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      // Cast, not looked up; id still holds etSearchKey's id here, but a failed cast throws a
      // ClassCastException and never reaches the missing-view report.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rlOrder;
      RelativeLayout rlOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      // activity_saled_list looks up the same id; each search runs only under the rootView passed
      // in, so the two layouts do not interfere.
      id = R.id.toolBarCommon;
      View toolBarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommon == null) {
        break missingId;
      }
      ToolbarCommonUserBinding binding_toolBarCommon = ToolbarCommonUserBinding.bind(toolBarCommon);

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvOrderRightTip;
      TextView tvOrderRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRightTip == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the constructor: binding_toolBarCommon goes into toolbar,
      // and contentLayout repeats the root.
      return new ActivitySaledSearchBinding((LinearLayout) rootView, etSearchKey, contentLayout,
          rlOrder, binding_toolBarCommon, tvEndDate, tvFinish, tvOrderRightTip, tvReset, tvStartDate,
          tvTime);
    }
    // If tvReset is absent, the lookups from etSearchKey through tvOrderRightTip have succeeded,
    // id holds tvReset's id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
