/*
 * Binds a filter panel layout: a RelativeLayout root holding two RecyclerViews and six TextViews.
 * bind looks up the eight children one at a time in a fixed order and stores them, along with the
 * root, in final fields. Both inflate overloads build the tree and then go through bind. The root
 * appears twice in the result, as the private rootView returned by getRoot and as the public
 * llInquiryTime.
 */
package com.lorvato.fsyuncai.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.bridge.R;

public final class GpLayoutManZengFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, exposed under this name; bind never searches for it by id.
   */
  @NonNull
  public final RelativeLayout llInquiryTime;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvStatue;

  @NonNull
  public final TextView tvGroupAll;

  @NonNull
  public final TextView tvGroupTag;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatueAll;

  @NonNull
  public final TextView tvStatueTag;

  @NonNull
  public final TextView tvSure;

  private GpLayoutManZengFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llInquiryTime, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvStatue, @NonNull TextView tvGroupAll, @NonNull TextView tvGroupTag,
      @NonNull TextView tvReset, @NonNull TextView tvStatueAll, @NonNull TextView tvStatueTag,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llInquiryTime = llInquiryTime;
    this.rvGroup = rvGroup;
    this.rvStatue = rvStatue;
    this.tvGroupAll = tvGroupAll;
    this.tvGroupTag = tvGroupTag;
    this.tvReset = tvReset;
    this.tvStatueAll = tvStatueAll;
    this.tvStatueTag = tvStatueTag;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpLayoutManZengFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpLayoutManZengFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. Attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.gp_layout_man_zeng_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpLayoutManZengFilterBinding bind(@NonNull View rootView) {
    // The first child that is not found has its id reported in the exception.
    int id;
    // Lookups run in the order rv_group, rv_statue, tv_group_all, tv_group_tag, tv_reset,
    // tv_statue_all, tv_statue_tag, tv_sure. For example, if both tv_reset and tv_sure were
    // absent, id would still hold tv_reset when the block breaks, so only that one is named in the
    // exception.
    missingId: {
      // Taken from the root by a cast instead of a lookup, so it can never be the missing id. A
      // root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
      RelativeLayout llInquiryTime = (RelativeLayout) rootView;

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_statue;
      RecyclerView rvStatue = ViewBindings.findChildViewById(rootView, id);
      if (rvStatue == null) {
        break missingId;
      }

      id = R.id.tv_group_all;
      TextView tvGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupAll == null) {
        break missingId;
      }

      id = R.id.tv_group_tag;
      TextView tvGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTag == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_statue_all;
      TextView tvStatueAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStatueAll == null) {
        break missingId;
      }

      id = R.id.tv_statue_tag;
      TextView tvStatueTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatueTag == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new GpLayoutManZengFilterBinding((RelativeLayout) rootView, llInquiryTime, rvGroup,
          rvStatue, tvGroupAll, tvGroupTag, tvReset, tvStatueAll, tvStatueTag, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
