/*
 * Binds the gp_activity_verify_statue layout, a ConstraintLayout root with a HeaderBar and five
 * text views, to final fields. inflate creates the tree, and bind collects the six children by id.
 * bind returns an instance only when all six are present and otherwise throws with the name of the
 * first absent id. getRoot returns the root typed as a ConstraintLayout.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.HeaderBar;
import com.lorvato.fsyuncai.user.R;

public final class GpActivityVerifyStatueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.title, not from an id named after the field.
   */
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final TextView failReasonTag;

  @NonNull
  public final TextView statueTitle;

  @NonNull
  public final TextView verify;

  @NonNull
  public final TextView verifyTip;

  /**
   * Views are stored without null checks. The parameter order must match the positional call at
   * the end of bind.
   */
  public GpActivityVerifyStatueBinding(@NonNull ConstraintLayout root, @NonNull HeaderBar header,
      @NonNull TextView failReason, @NonNull TextView failReasonTag,
      @NonNull TextView statueTitle, @NonNull TextView verify, @NonNull TextView verifyTip) {
    this.root = root;
    this.header = header;
    this.failReason = failReason;
    this.failReasonTag = failReasonTag;
    this.statueTitle = statueTitle;
    this.verify = verify;
    this.verifyTip = verifyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GpActivityVerifyStatueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpActivityVerifyStatueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when asked; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gp_activity_verify_statue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpActivityVerifyStatueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id first, so, for example, if the header is found but tv_fail_reason is
      // not, the block exits with id equal to R.id.tv_fail_reason and the remaining lookups are
      // skipped.
      id = R.id.title;
      HeaderBar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason_tag;
      TextView failReasonTag = ViewBindings.findChildViewById(rootView, id);
      if (failReasonTag == null) {
        break missingId;
      }

      id = R.id.tv_statue_title;
      TextView statueTitle = ViewBindings.findChildViewById(rootView, id);
      if (statueTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView verifyTip = ViewBindings.findChildViewById(rootView, id);
      if (verifyTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GpActivityVerifyStatueBinding((ConstraintLayout) rootView, header, failReason,
          failReasonTag, statueTitle, verify, verifyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
