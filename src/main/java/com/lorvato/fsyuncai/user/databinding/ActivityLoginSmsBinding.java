/*
 * Binds the activity_login_sms layout: inflate inflates it and hands the root to bind. bind finds
 * eleven children by id in a fixed order and builds the binding only when all are present. Two of
 * the children are included layouts, and bind wraps each in its own binding class as soon as it is
 * found, before the later ids are checked. The first absent id ends in a NullPointerException
 * naming that resource. All fields are final and set once by the constructor.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.CommonWebView;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.user.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds a nested binding, not a View, for the included layout found under R.id.layoutLoginType.
   * Its views are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutLoginTypeBinding layoutLoginType;

  /**
   * The field name and the id differ: this TextView is looked up under R.id.mBtnGetSms, and
   * btnLogin under R.id.mBtnLogin. A search of the layout by field name will not find these ids.
   */
  @NonNull
  public final TextView btnGetSms;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final XEditText mEtCode;

  @NonNull
  public final XEditText mEtMob;

  @NonNull
  public final LayoutLoginTitleBinding mRlTitle;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final CommonWebView webView;

  public ActivityLoginSmsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPolicy,
      @NonNull ImageView ivLogo, @NonNull LayoutLoginTypeBinding layoutLoginType,
      @NonNull TextView btnGetSms, @NonNull Button btnLogin, @NonNull XEditText mEtCode,
      @NonNull XEditText mEtMob, @NonNull LayoutLoginTitleBinding mRlTitle, @NonNull TextView tip,
      @NonNull TextView tvPolice, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.cbPolicy = cbPolicy;
    this.ivLogo = ivLogo;
    this.layoutLoginType = layoutLoginType;
    this.btnGetSms = btnGetSms;
    this.btnLogin = btnLogin;
    this.mEtCode = mEtCode;
    this.mEtMob = mEtMob;
    this.mRlTitle = mRlTitle;
    this.tip = tip;
    this.tvPolice = tvPolice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false reads the root's layout attributes against it without
    // attaching. The explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cbPolicy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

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
      // The nested bind runs right after the include is found. Whatever it does with the included
      // views happens before mBtnGetSms and the later ids are looked up.
      LayoutLoginTypeBinding binding_layoutLoginType = LayoutLoginTypeBinding.bind(layoutLoginType);

      id = R.id.mBtnGetSms;
      TextView btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.mBtnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.mEtCode;
      XEditText mEtCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtCode == null) {
        break missingId;
      }

      id = R.id.mEtMob;
      XEditText mEtMob = ViewBindings.findChildViewById(rootView, id);
      if (mEtMob == null) {
        break missingId;
      }

      id = R.id.mRlTitle;
      View mRlTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRlTitle == null) {
        break missingId;
      }
      LayoutLoginTitleBinding binding_mRlTitle = LayoutLoginTitleBinding.bind(mRlTitle);

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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

      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout, and the
      // two nested bindings are passed in the positions where their include views were found.
      return new ActivityLoginSmsBinding((RelativeLayout) rootView, cbPolicy, ivLogo,
          binding_layoutLoginType, btnGetSms, btnLogin, mEtCode, mEtMob, binding_mRlTitle, tip,
          tvPolice, webView);
    }
    // Example: if only webView is absent, the first ten lookups succeed, id still holds
    // R.id.webView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
