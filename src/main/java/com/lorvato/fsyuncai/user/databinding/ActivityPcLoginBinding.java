/*
 * Binds the activity_pc_login layout, a LinearLayout root holding a login button and a cancel
 * label. inflate creates the tree, and bind resolves both views by id, throwing with the missing
 * view's resource name if either is absent.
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

public final class ActivityPcLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvCancel;

  public ActivityPcLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand below when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pc_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run btn_login and then tv_cancel; the first null breaks to the throw with id
    // still set to that view's id.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type fails with a
      // ClassCastException.
      return new ActivityPcLoginBinding((LinearLayout) rootView, btnLogin, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
