/*
 * Binds the layout_person_hearder_unlogin header, rooted at a ConstraintLayout, to a holder of
 * five child views. inflate creates the layout and passes its root to bind. bind finds each child
 * by ID in order, then either returns the filled holder or throws a NullPointerException naming
 * the first absent ID.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lorvato.fsyuncai.logic.widget.RoundImageView;
import com.lorvato.fsyuncai.main.R;

public final class LayoutPersonHearderUnloginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout cardViewHeader;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlHeaderUnLogin;

  /**
   * This and cardViewHeader are two separate ShadowLayout children, told apart only by their IDs
   * shadowLayout and cardViewHeader.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Holds the view with ID tvAccount, the same ID the other person headers bind to differently
   * named fields.
   */
  @NonNull
  public final TextView tvLogin;

  public LayoutPersonHearderUnloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout cardViewHeader, @NonNull RoundImageView ivAvatar,
      @NonNull RelativeLayout rlHeaderUnLogin, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cardViewHeader = cardViewHeader;
    this.ivAvatar = ivAvatar;
    this.rlHeaderUnLogin = rlHeaderUnLogin;
    this.shadowLayout = shadowLayout;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonHearderUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonHearderUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params, and the addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_person_hearder_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonHearderUnloginBinding bind(@NonNull View rootView) {
    // On a break, id still names the lookup that failed, and the lines after the block report
    // exactly that one.
    int id;
    missingId: {
      id = R.id.cardViewHeader;
      ShadowLayout cardViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rlHeaderUnLogin;
      RelativeLayout rlHeaderUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderUnLogin == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new LayoutPersonHearderUnloginBinding((ConstraintLayout) rootView, cardViewHeader,
          ivAvatar, rlHeaderUnLogin, shadowLayout, tvLogin);
    }
    // For example, if the rlHeaderUnLogin lookup returned null, id holds R.id.rlHeaderUnLogin and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
