/*
 * Holds the reference to the single tip text of the footer_image_search layout. inflate loads the
 * layout and calls bind. bind finds tvBottomTip by id and either wraps it with the root or throws
 * naming the missing id. The root must be a LinearLayout.
 */
package com.lorvato.fsyuncai.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.camera.R;

public final class FooterImageSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomTip;

  public FooterImageSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.footer_image_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterImageSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // If tvBottomTip is absent, the code breaks out with id still set to that id, and the message
    // names it.
    missingId: {
      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here.
      return new FooterImageSearchBinding((LinearLayout) rootView, tvBottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
