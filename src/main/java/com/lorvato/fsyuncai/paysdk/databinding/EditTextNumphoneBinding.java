/*
 * Binds a small layout whose LinearLayout root holds one XEditText under the id et_input. The
 * inflate overloads build the tree and pass it to bind. bind looks up that single child and either
 * wraps it with the root or throws naming the id.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.XEditText;
import com.lorvato.fsyuncai.paysdk.R;

public final class EditTextNumphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XEditText etInput;

  public EditTextNumphoneBinding(@NonNull LinearLayout rootView, @NonNull XEditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextNumphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextNumphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches through the inflater;
    // addView runs only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.edit_text_numphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextNumphoneBinding bind(@NonNull View rootView) {
    // When a view is missing, id keeps the id of the view that was not found.
    int id;
    // With one required child, the labeled block holds a single check; id is R.id.et_input
    // whenever the error path runs.
    missingId: {
      id = R.id.et_input;
      XEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a tree with a different root type fails here
      // rather than in the lookup.
      return new EditTextNumphoneBinding((LinearLayout) rootView, etInput);
    }
    // The resource name comes from the root's Resources, so the message shows the entry name of
    // et_input, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
