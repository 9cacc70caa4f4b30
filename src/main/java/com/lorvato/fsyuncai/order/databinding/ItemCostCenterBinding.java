/*
 * Binds the item_cost_center layout to typed fields. inflate builds the view tree, bind looks up
 * seven child ids in order, and the constructor stores them together with the LinearLayout root. A
 * missing id stops bind at that point with a NullPointerException naming it, so a returned binding
 * has every field filled.
 */
package com.lorvato.fsyuncai.order.databinding;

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

import com.lorvato.fsyuncai.order.R;

public final class ItemCostCenterBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout rlCostCenterCode;

  @NonNull
  public final TextView tvCostCenterCode;

  @NonNull
  public final TextView tvCostCenterCodeTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuotaType;

  @NonNull
  public final TextView tvUsedQuota;

  public ItemCostCenterBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout rlCostCenterCode, @NonNull TextView tvCostCenterCode,
      @NonNull TextView tvCostCenterCodeTag, @NonNull TextView tvName, @NonNull TextView tvQuota,
      @NonNull TextView tvQuotaType, @NonNull TextView tvUsedQuota) {
    this.root = root;
    this.rlCostCenterCode = rlCostCenterCode;
    this.tvCostCenterCode = tvCostCenterCode;
    this.tvCostCenterCodeTag = tvCostCenterCodeTag;
    this.tvName = tvName;
    this.tvQuota = tvQuota;
    this.tvQuotaType = tvQuotaType;
    this.tvUsedQuota = tvUsedQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root without parent-generated layout
   * params.
   */
  @NonNull
  public static ItemCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params; when attachToParent is
   * true, addView attaches the root, and parent must then be non-null.
   */
  @NonNull
  public static ItemCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cost_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with rl_cost_center_code and tv_cost_center_code present but tv_cost_center_code_tag
   * absent, the third lookup breaks, id is R.id.tv_cost_center_code_tag, and that name appears in
   * the thrown message.
   */
  @NonNull
  public static ItemCostCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.rl_cost_center_code;
      RelativeLayout rlCostCenterCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCostCenterCode == null) {
        break missingId;
      }

      id = R.id.tv_cost_center_code;
      TextView tvCostCenterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCenterCode == null) {
        break missingId;
      }

      id = R.id.tv_cost_center_code_tag;
      TextView tvCostCenterCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCenterCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_quota_type;
      TextView tvQuotaType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaType == null) {
        break missingId;
      }

      id = R.id.tv_used_quota;
      TextView tvUsedQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedQuota == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a missing child is reported
      // before a root of the wrong type could fail the cast.
      return new ItemCostCenterBinding((LinearLayout) rootView, rlCostCenterCode, tvCostCenterCode,
          tvCostCenterCodeTag, tvName, tvQuota, tvQuotaType, tvUsedQuota);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
