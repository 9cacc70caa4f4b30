/*
 * Wraps the inflated account-association screen so callers get typed, non-null references to its
 * views instead of calling findViewById themselves. The inflate methods build the view tree and
 * pass its root to bind. bind finds each required child by id, turns the included toolbar into its
 * own binding, and hands everything to the constructor.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

public final class ActivityAccountSettingAssociatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView inGuanlian;

  @NonNull
  public final ToolbarCommonUserBinding toolBarCommon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final RelativeLayout wxGuanlian;

  public ActivityAccountSettingAssociatedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView inGuanlian, @NonNull ToolbarCommonUserBinding toolBarCommon,
      @NonNull TextView tvHint, @NonNull TextView tvText, @NonNull RelativeLayout wxGuanlian) {
    this.rootView = rootView;
    this.inGuanlian = inGuanlian;
    this.toolBarCommon = toolBarCommon;
    this.tvHint = tvHint;
    this.tvText = tvText;
    this.wxGuanlian = wxGuanlian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_setting_associated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingAssociatedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the first missing view in
      // this order. For example, if tvHint and tvText are both absent, the message reports tvHint.
      id = R.id.in_guanlian;
      ImageView inGuanlian = ViewBindings.findChildViewById(rootView, id);
      if (inGuanlian == null) {
        break missingId;
      }

      id = R.id.toolBarCommon;
      View toolBarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCommon == null) {
        break missingId;
      }
      // The included toolbar is stored as a ToolbarCommonUserBinding rather than a raw View,
      // giving typed access into the included layout.
      ToolbarCommonUserBinding binding_toolBarCommon = ToolbarCommonUserBinding.bind(toolBarCommon);

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.wx_guanlian;
      RelativeLayout wxGuanlian = ViewBindings.findChildViewById(rootView, id);
      if (wxGuanlian == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type fails here with
      // ClassCastException even when every child was found.
      return new ActivityAccountSettingAssociatedBinding((LinearLayout) rootView, inGuanlian,
          binding_toolBarCommon, tvHint, tvText, wxGuanlian);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
