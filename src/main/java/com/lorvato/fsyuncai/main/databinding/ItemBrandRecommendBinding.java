/*
 * Binds the item_brand_recommend layout: a LinearLayout root with an ImageView and a TextView
 * beneath it. inflate builds the view tree and delegates to bind. bind looks up
 * imageBrandRecommendIcon and then tvBrandRecommendName, returning a binding with final
 * references, or throwing a NullPointerException that names the first id it could not find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;

public final class ItemBrandRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView brandRecommendIcon;

  @NonNull
  public final TextView brandRecommendName;

  public ItemBrandRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brandRecommendIcon, @NonNull TextView brandRecommendName) {
    this.rootView = rootView;
    this.brandRecommendIcon = brandRecommendIcon;
    this.brandRecommendName = brandRecommendName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root and not the parent, whose only role here
    // is to supply layout params.
    View root = inflater.inflate(R.layout.item_brand_recommend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandRecommendBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    // The id is assigned before each lookup, so after a break it holds the id that failed. For
    // example, if only tvBrandRecommendName is absent, the icon lookup succeeds and that text id
    // is reported.
    missingId: {
      id = R.id.imageBrandRecommendIcon;
      ImageView brandRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandRecommendIcon == null) {
        break missingId;
      }

      id = R.id.tvBrandRecommendName;
      TextView brandRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (brandRecommendName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemBrandRecommendBinding((LinearLayout) rootView, brandRecommendIcon,
          brandRecommendName);
    }
    // The resource name of the missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
