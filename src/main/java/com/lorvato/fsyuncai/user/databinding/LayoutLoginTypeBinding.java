/*
 * Binds the layout_login_type layout, whose root is a LinearLayout, to three TextView fields, one
 * for each login option the layout shows. The inflate overloads create the tree and then call
 * bind, and bind can also take a tree inflated elsewhere. bind looks up the three children in a
 * fixed order and throws on the first missing one. The binding holds no state beyond these final
 * references.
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

public final class LayoutLoginTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvSmsLogin;

  /**
   * Plain field assignment in the same order as the parameters; bind always passes views it has
   * already checked for null.
   */
  public LayoutLoginTypeBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView tvWxLogin, @NonNull TextView tvAccountLogin,
      @NonNull TextView tvSmsLogin) {
    this.rootLayout = rootLayout;
    this.tvWxLogin = tvWxLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; attaching is done separately so that
    // the inflated view, not the parent, is what bind receives. A true attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_login_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so breaking out leaves it pointing at the first required
    // view that is absent.
    missingId: {
      // tvWxLogin is bound to the view with id mIvWx, and that view must be a TextView or the
      // assignment throws ClassCastException.
      id = R.id.mIvWx;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.mTvAccount;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.mTvSms;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new LayoutLoginTypeBinding((LinearLayout) rootView, tvWxLogin, tvAccountLogin,
          tvSmsLogin);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
