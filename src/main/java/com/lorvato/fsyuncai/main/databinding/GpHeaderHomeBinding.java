/*
 * Wraps the gp_header_home layout, a LinearLayout root holding an authentication
 * LinearLayoutCompat, a status TextView, a Banner and a RoundCornersImageView. The inflate methods
 * inflate the layout and pass its root to bind. bind resolves each child by ID and either returns
 * a full binding or throws a NullPointerException naming the first missing ID.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.main.R;
import com.lorvato.fsyuncai.main.weigets.RoundCornersImageView;
import com.youth.banner.Banner;

public final class GpHeaderHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat authenticationLl;

  @NonNull
  public final TextView authenticationStatusTv;

  /**
   * bannerContainer is not a separate child: bind fills it with the root view, so it and rootView
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Banner homeBanner;

  /**
   * homeBannerDefault is looked up by ID mIvBannerBg, so the field name and the layout ID differ.
   */
  @NonNull
  public final RoundCornersImageView homeBannerDefault;

  public GpHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat authenticationLl,
      @NonNull TextView authenticationStatusTv, @NonNull LinearLayout bannerContainer,
      @NonNull Banner homeBanner, @NonNull RoundCornersImageView homeBannerDefault) {
    this.rootView = rootView;
    this.authenticationLl = authenticationLl;
    this.authenticationStatusTv = authenticationStatusTv;
    this.bannerContainer = bannerContainer;
    this.homeBanner = homeBanner;
    this.homeBannerDefault = homeBannerDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gp_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order authenticationLl, authenticationStatusTv, homeBanner,
    // mIvBannerBg. If several are absent, the error names the earliest, because id still holds it
    // after the break.
    missingId: {
      id = R.id.authenticationLl;
      LinearLayoutCompat authenticationLl = ViewBindings.findChildViewById(rootView, id);
      if (authenticationLl == null) {
        break missingId;
      }

      id = R.id.authenticationStatusTv;
      TextView authenticationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (authenticationStatusTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here and the root can never
      // be the ID named in the error.
      LinearLayout bannerContainer = (LinearLayout) rootView;

      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.mIvBannerBg;
      RoundCornersImageView homeBannerDefault = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerDefault == null) {
        break missingId;
      }

      return new GpHeaderHomeBinding((LinearLayout) rootView, authenticationLl,
          authenticationStatusTv, bannerContainer, homeBanner, homeBannerDefault);
    }
    // getResourceName yields package:type/entry, so a missing mIvBannerBg gives a message ending
    // in ":id/mIvBannerBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
