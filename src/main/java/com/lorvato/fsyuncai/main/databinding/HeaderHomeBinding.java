/*
 * Binds the header_home layout. Its CardView root is itself the banner container and holds a
 * Banner widget and a RoundCornersImageView. inflate builds the tree and passes the root to bind.
 * bind resolves the two children by id and throws, naming the first one it could not find.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.weigets.RoundCornersImageView;
import com.youth.banner.Banner;

public final class HeaderHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, because bind passes the root for both parameters; changes made
   * through either field affect one view.
   */
  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundCornersImageView bannerPlaceholder;

  public HeaderHomeBinding(@NonNull CardView rootView, @NonNull CardView bannerLayout,
      @NonNull Banner banner, @NonNull RoundCornersImageView bannerPlaceholder) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.banner = banner;
    this.bannerPlaceholder = bannerPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind sees this layout's root; a given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBinding bind(@NonNull View rootView) {
    // When the block is left, id holds the id of the missing view.
    int id;
    missingId: {
      // The root serves as the banner layout, so no lookup is needed for it. The cast throws
      // ClassCastException before any child lookup if the root is not a CardView.
      CardView bannerLayout = (CardView) rootView;

      id = R.id.homeBanner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mIvBannerBg;
      // Looked up only after the banner was found, so if both are missing only homeBanner is
      // reported.
      RoundCornersImageView bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholder == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and bannerLayout.
      return new HeaderHomeBinding(bannerLayout, bannerLayout, banner, bannerPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
