/*
 * Binds the login fragment layout, whose root is a RelativeLayout, to fifteen typed children.
 * These include name and password inputs, three checkboxes, a web view, and two included
 * sub-layouts held as LayoutLoginTypeBinding and LayoutLoginTitleBinding. inflate builds
 * R.layout.fragment_login and passes the root to bind. bind looks the children up one by one,
 * passing each included view to its own binding's bind. The first ID not found aborts with a
 * NullPointerException naming it, so a caller never receives a binding with a missing view.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.CommonWebView;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.user.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbClose;

  @NonNull
  public final CheckBox cbOpen;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final TextView currentUrlTv;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Binding of an included layout; its inner views are reached through this object, not through
   * fields here.
   */
  @NonNull
  public final LayoutLoginTypeBinding layoutLoginType;

  @NonNull
  public final LinearLayout mLLProduct;

  @NonNull
  public final LinearLayout mLLPwd;

  /**
   * Also an included-layout binding, despite the field name suggesting a plain layout view.
   */
  @NonNull
  public final LayoutLoginTitleBinding mRlTitle;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final CommonWebView webView;

  /**
   * The constructor does not check its arguments; bind is what guarantees each one was found.
   */
  public FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbClose, @NonNull CheckBox cbOpen, @NonNull CheckBox cbPolicy,
      @NonNull TextView currentUrlTv, @NonNull XEditText etName, @NonNull XEditText etPwd,
      @NonNull ImageView ivLogo, @NonNull LayoutLoginTypeBinding layoutLoginType,
      @NonNull LinearLayout mLLProduct, @NonNull LinearLayout mLLPwd,
      @NonNull LayoutLoginTitleBinding mRlTitle, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvPolice, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbClose = cbClose;
    this.cbOpen = cbOpen;
    this.cbPolicy = cbPolicy;
    this.currentUrlTv = currentUrlTv;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.layoutLoginType = layoutLoginType;
    this.mLLProduct = mLLProduct;
    this.mLLPwd = mLLPwd;
    this.mRlTitle = mRlTitle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPolice = tvPolice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order shown, and each assigns id first, so an early missing child hides
    // any later ones.
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbClose;
      CheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
      if (cbClose == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      CheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      // The XML ID current_url_tv differs from the field name currentUrlTv; the lookup depends on
      // the XML name.
      id = R.id.current_url_tv;
      TextView currentUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (currentUrlTv == null) {
        break missingId;
      }

      id = R.id.etName;
      XEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPwd;
      XEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // Likewise the XML ID iv_logo maps to the field ivLogo.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutLoginType;
      View layoutLoginType = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginType == null) {
        break missingId;
      }
      // Called only after the null check, so LayoutLoginTypeBinding.bind always gets the included
      // view that was found.
      LayoutLoginTypeBinding binding_layoutLoginType = LayoutLoginTypeBinding.bind(layoutLoginType);

      id = R.id.mLLProduct;
      LinearLayout mLLProduct = ViewBindings.findChildViewById(rootView, id);
      if (mLLProduct == null) {
        break missingId;
      }

      id = R.id.mLLPwd;
      LinearLayout mLLPwd = ViewBindings.findChildViewById(rootView, id);
      if (mLLPwd == null) {
        break missingId;
      }

      id = R.id.mRlTitle;
      View mRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRlTitle == null) {
        break missingId;
      }
      // Wraps the view found under mRlTitle in a LayoutLoginTitleBinding, in the same way as the
      // login-type include.
      LayoutLoginTitleBinding binding_mRlTitle = LayoutLoginTitleBinding.bind(mRlTitle);

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvPolice;
      TextView tvPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvPolice == null) {
        break missingId;
      }

      id = R.id.webView;
      CommonWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnLogin, cbClose, cbOpen, cbPolicy,
          currentUrlTv, etName, etPwd, ivLogo, binding_layoutLoginType, mLLProduct, mLLPwd,
          binding_mRlTitle, tvForgetPwd, tvPolice, webView);
    }
    // Turns the failing ID into its package:type/entry name. For example, a missing tvForgetPwd
    // yields a message ending in id/tvForgetPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
