/*
 * Finds the EditText and the counter TextView of user_layout_suggest_desc inside its root. inflate
 * builds the tree, adds it to a parent if asked, then calls bind. bind throws, naming the first id
 * it cannot find.
 */
package com.lorvato.fsyuncai.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.user.R;

/**
 * Binding for user_layout_suggest_desc: mEtDesc and tvCounter under a FrameLayout root, both
 * required.
 */
public final class UserLayoutSuggestDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText mEtDesc;

  @NonNull
  public final TextView tvCounter;

  public UserLayoutSuggestDescBinding(@NonNull FrameLayout rootView, @NonNull EditText mEtDesc,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.mEtDesc = mEtDesc;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutSuggestDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and the root's layout attributes get no
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutSuggestDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the FrameLayout root; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_suggest_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutSuggestDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mEtDesc;
      EditText mEtDesc = ViewBindings.findChildViewById(rootView, id);
      if (mEtDesc == null) {
        break missingId;
      }

      // The field tvCounter comes from the id mTvCounter, not tvCounter, so renaming that id in
      // the layout means changing this line too.
      id = R.id.mTvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout, even after both
      // children were found.
      return new UserLayoutSuggestDescBinding((FrameLayout) rootView, mEtDesc, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
