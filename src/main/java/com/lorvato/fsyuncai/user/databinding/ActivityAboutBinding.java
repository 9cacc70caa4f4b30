/*
 * Binds the activity_about layout to typed fields. inflate creates the view tree and may add it to
 * a parent, then bind looks up each required child by id in turn. The first child that is missing
 * ends the lookup, and bind throws with that view's resource name. The title bar is an included
 * layout, reached through its own ToolbarCommonUserBinding.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

/**
 * Typed references to the views of activity_about, all non-null once built.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountLogout;

  @NonNull
  public final TextView businessLicense;

  @NonNull
  public final View logoutDivider;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ToolbarCommonUserBinding titleBar;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final LinearLayout userAgreement;

  /**
   * Stores the views as given; bind is the place that checks they exist.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView accountLogout,
      @NonNull TextView businessLicense, @NonNull View logoutDivider,
      @NonNull TextView privacyPolicy, @NonNull ToolbarCommonUserBinding titleBar,
      @NonNull TextView tvUserAgreement, @NonNull LinearLayout userAgreement) {
    this.rootView = rootView;
    this.accountLogout = accountLogout;
    this.businessLicense = businessLicense;
    this.logoutDivider = logoutDivider;
    this.privacyPolicy = privacyPolicy;
    this.titleBar = titleBar;
    this.tvUserAgreement = tvUserAgreement;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true it is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the missing view.
    int id;
    // Any lookup failure jumps past the return to the throw below.
    missingId: {
      id = R.id.accountLogout;
      TextView accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.businessLicense;
      TextView businessLicense = ViewBindings.findChildViewById(rootView, id);
      if (businessLicense == null) {
        break missingId;
      }

      id = R.id.logoutDivider;
      View logoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoutDivider == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View and then wrapped, since it is the root of an included layout.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The child binding checks its own views and can throw for them in the same way.
      ToolbarCommonUserBinding binding_titleBar = ToolbarCommonUserBinding.bind(titleBar);

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, accountLogout, businessLicense,
          logoutDivider, privacyPolicy, binding_titleBar, tvUserAgreement, userAgreement);
    }
    // The name has the package:type/entry form, which shows which id is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
