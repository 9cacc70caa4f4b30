/*
 * Binds the item_third_category_gp layout, a RelativeLayout root with a text view, to typed
 * fields. Both inflate overloads end in bind. bind treats the root itself as contentLayout and
 * searches only for tvThrCategoryGp, throwing a NullPointerException naming that id when it is
 * absent.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemThirdCategoryGpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvThrCategoryGp;

  public ItemThirdCategoryGpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvThrCategoryGp) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvThrCategoryGp = tvThrCategoryGp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThirdCategoryGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThirdCategoryGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_third_category_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdCategoryGpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if the text view exists.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvThrCategoryGp;
      TextView tvThrCategoryGp = ViewBindings.findChildViewById(rootView, id);
      if (tvThrCategoryGp == null) {
        break missingId;
      }

      return new ItemThirdCategoryGpBinding((RelativeLayout) rootView, contentLayout,
          tvThrCategoryGp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
