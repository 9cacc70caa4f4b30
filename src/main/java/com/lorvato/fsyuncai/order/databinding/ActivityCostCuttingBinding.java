/*
 * Binds the activity_cost_cutting layout: a LinearLayout root, a LinearLayout with id cuttingLl,
 * an included toolbar and two TextViews with ids tvCutting and tvNoCutting. Either inflate
 * overload builds the tree and calls bind, which resolves the children by id in order. bind
 * returns a binding holding all of them or throws with the first absent id's name. The toolbar is
 * found as a plain View and wrapped by ToolbarCommonOrderBinding.bind, so the field holds that
 * nested binding rather than the view.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class ActivityCostCuttingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cuttingLayout;

  /**
   * A nested binding, not a View; it is built from the view found under id toolBarCommon.
   */
  @NonNull
  public final ToolbarCommonOrderBinding toolbarCommon;

  @NonNull
  public final TextView cuttingText;

  @NonNull
  public final TextView noCuttingText;

  public ActivityCostCuttingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cuttingLayout, @NonNull ToolbarCommonOrderBinding toolbarCommon,
      @NonNull TextView cuttingText, @NonNull TextView noCuttingText) {
    this.rootView = rootView;
    this.cuttingLayout = cuttingLayout;
    this.toolbarCommon = toolbarCommon;
    this.cuttingText = cuttingText;
    this.noCuttingText = noCuttingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cost_cutting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostCuttingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cuttingLl;
      LinearLayout cuttingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuttingLayout == null) {
        break missingId;
      }

      id = R.id.toolBarCommon;
      // Found as a plain View; a null here breaks out with id at R.id.toolBarCommon before the
      // nested bind is tried.
      View toolBarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommon == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null; nothing here catches what it
      // throws, so any exception passes straight out of this bind.
      ToolbarCommonOrderBinding binding_toolBarCommon = ToolbarCommonOrderBinding.bind(toolBarCommon);

      id = R.id.tvCutting;
      TextView cuttingText = ViewBindings.findChildViewById(rootView, id);
      if (cuttingText == null) {
        break missingId;
      }

      id = R.id.tvNoCutting;
      TextView noCuttingText = ViewBindings.findChildViewById(rootView, id);
      if (noCuttingText == null) {
        break missingId;
      }

      // Reached after all four lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityCostCuttingBinding((LinearLayout) rootView, cuttingLayout,
          binding_toolBarCommon, cuttingText, noCuttingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
