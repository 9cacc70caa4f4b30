/*
 * Binds the two views of redeem_layout_detail_banner after they are inflated straight into a
 * caller's container. Unlike the other bindings, rootView is that container itself, so getRoot
 * returns the parent given to inflate rather than a view this layout created.
 */
package com.lorvato.fsyuncai.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.ChildViewPager;
import com.lorvato.fsyuncai.redeem.R;

public final class RedeemLayoutDetailBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChildViewPager imagePager;

  @NonNull
  public final TextView pointerText;

  /**
   * rootView is typed as plain View because bind accepts whatever container the layout was
   * inflated into.
   */
  public RedeemLayoutDetailBannerBinding(@NonNull View rootView,
      @NonNull TextView pointerText, @NonNull ChildViewPager imagePager) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.pointerText = pointerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemLayoutDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked explicitly despite @NonNull, because the annotation alone does not stop a
    // null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind receives and searches
    // parent, not the inflated view.
    inflater.inflate(R.layout.redeem_layout_detail_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static RedeemLayoutDetailBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tvPointer;
      TextView pointerText = ViewBindings.findChildViewById(rootView, id);
      if (pointerText == null) {
        break missingId;
      }

      id = R.id.vpImg;
      ChildViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      // No cast here, so any View type is accepted as the root.
      return new RedeemLayoutDetailBannerBinding(rootView, pointerText, imagePager);
    }
    // If vpImg is absent, the message ends with the resource name of R.id.vpImg, since id still
    // holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
