/*
 * Binds the brand fragment layout, whose root is a SpringView containing two RecyclerViews, an
 * EmptyView and two TextViews. Both inflate methods lead to bind and so to the same checks. Bind
 * looks up five children in order and throws naming the first one missing. refreshLayout is not
 * looked up but is the root itself, so rootView and refreshLayout are the same object.
 */
package com.lorvato.fsyuncai.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.main.R;

public final class FragmentBrandBinding implements ViewBinding {
  @NonNull
  public final SpringView rootView;

  @NonNull
  public final RecyclerView brandRecommendRv;

  @NonNull
  public final RecyclerView brandRv;

  @NonNull
  public final SpringView refreshLayout;

  @NonNull
  public final EmptyView mEmptyView;

  @NonNull
  public final TextView tvAllBrand;

  @NonNull
  public final TextView tvBrandRecommend;

  /**
   * Stores the references as given; bind passes the cast root both as rootView and as
   * refreshLayout.
   */
  public FragmentBrandBinding(@NonNull SpringView rootView,
      @NonNull RecyclerView brandRecommendRv, @NonNull RecyclerView brandRv,
      @NonNull SpringView refreshLayout, @NonNull EmptyView mEmptyView,
      @NonNull TextView tvAllBrand, @NonNull TextView tvBrandRecommend) {
    this.rootView = rootView;
    this.brandRecommendRv = brandRecommendRv;
    this.brandRv = brandRv;
    this.refreshLayout = refreshLayout;
    this.mEmptyView = mEmptyView;
    this.tvAllBrand = tvAllBrand;
    this.tvBrandRecommend = tvBrandRecommend;
  }

  @Override
  @NonNull
  public SpringView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent;
    // attachment, if requested, is a separate addView.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    // Lookups run brandRecommendRv, brandRv, mEmptyView, tvAllBrand, tvBrandRecommend; if brandRv
    // and tvAllBrand were both absent, the error names brandRv, since the block is left at the
    // first failure.
    missingId: {
      id = R.id.brandRecommendRv;
      RecyclerView brandRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRecommendRv == null) {
        break missingId;
      }

      id = R.id.brandRv;
      RecyclerView brandRv = ViewBindings.findChildViewById(rootView, id);
      if (brandRv == null) {
        break missingId;
      }

      // This cast of the root needs no null check, and id still holds brandRv; a root that is not
      // a SpringView fails here with ClassCastException.
      SpringView refreshLayout = (SpringView) rootView;

      id = R.id.mEmptyView;
      // The generic lookup result is typed by this assignment, so a view with this id that is not
      // an EmptyView fails with ClassCastException rather than the missing-view message.
      EmptyView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.tvAllBrand;
      TextView tvAllBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandRecommend;
      TextView tvBrandRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandRecommend == null) {
        break missingId;
      }

      return new FragmentBrandBinding((SpringView) rootView, brandRecommendRv, brandRv, refreshLayout,
          mEmptyView, tvAllBrand, tvBrandRecommend);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
