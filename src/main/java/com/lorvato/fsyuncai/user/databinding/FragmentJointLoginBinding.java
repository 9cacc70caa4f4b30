/*
 * Binds the joint-login fragment layout: a policy checkbox, phone and code inputs, two buttons, a
 * policy text, a web view and an included toolbar. inflate builds R.layout.fragment_joint_login
 * and passes the root to bind. bind finds each child in a fixed order, and for the toolbar it
 * wraps the found view in its own ToolbarFastRegisterBinding. The first child that cannot be found
 * stops the process with a NullPointerException naming its ID. No binding is created in that case.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.CommonWebView;
import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.user.R;

public final class FragmentJointLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPolicyJoint;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final XEditText etPhone;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final TextView mBtnCode;

  @NonNull
  public final Button mBtnNext;

  /**
   * Holds the binding of the included toolbar rather than a raw view, so callers reach the
   * toolbar's children through this object.
   */
  @NonNull
  public final ToolbarFastRegisterBinding toolBarFastRegister;

  @NonNull
  public final TextView tvPolice;

  @NonNull
  public final CommonWebView webView;

  /**
   * Stores ready-made references only; the toolbar argument must already be a binding built from
   * the included view.
   */
  public FragmentJointLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPolicyJoint, @NonNull XEditText etCode, @NonNull XEditText etPhone,
      @NonNull LinearLayout llPolicy, @NonNull TextView mBtnCode, @NonNull Button mBtnNext,
      @NonNull ToolbarFastRegisterBinding toolBarFastRegister, @NonNull TextView tvPolice,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.cbPolicyJoint = cbPolicyJoint;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llPolicy = llPolicy;
    this.mBtnCode = mBtnCode;
    this.mBtnNext = mBtnNext;
    this.toolBarFastRegister = toolBarFastRegister;
    this.tvPolice = tvPolice;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJointLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJointLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_joint_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJointLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cbPolicyJoint;
      CheckBox cbPolicyJoint = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicyJoint == null) {
        break missingId;
      }

      id = R.id.etCode;
      XEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      XEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The layout ID is ll_policy while the field is llPolicy, so renaming either side must keep
      // this lookup in step with the XML.
      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.mBtnCode;
      TextView mBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (mBtnCode == null) {
        break missingId;
      }

      id = R.id.mBtnNext;
      Button mBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (mBtnNext == null) {
        break missingId;
      }

      id = R.id.toolBarFastRegister;
      // Looked up as a plain View because it is the root of an included layout, not a single
      // widget.
      View toolBarFastRegister = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFastRegister == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarFastRegisterBinding.bind always receives a
      // found view.
      ToolbarFastRegisterBinding binding_toolBarFastRegister = ToolbarFastRegisterBinding.bind(toolBarFastRegister);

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

      // Reached only when all nine lookups passed; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentJointLoginBinding((LinearLayout) rootView, cbPolicyJoint, etCode, etPhone,
          llPolicy, mBtnCode, mBtnNext, binding_toolBarFastRegister, tvPolice, webView);
    }
    // id still holds the last ID assigned before the break. For example, if webView is missing,
    // the message names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
