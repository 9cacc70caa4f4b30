/*
 * Holds typed references to the root LinearLayout and thirteen child views of the layout_order_zt
 * layout, so callers can reach them without repeated findViewById calls. An instance comes from
 * inflate, which builds the view tree and passes it to bind, or from bind on a tree that already
 * exists. bind resolves every id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a binding it returns never holds a null view. getRoot hands back the
 * top view for the caller to display or attach.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.order.R;

public final class LayoutOrderZtBinding implements ViewBinding {
  /**
   * The view passed to bind itself, not a child of it, and the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under the id iv_arrow_right; arrowRight2 likewise comes from iv_arrow_right2, so the
   * field names and ids differ by the prefix.
   */
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView arrowRight2;

  @NonNull
  public final RelativeLayout rlMap;

  @NonNull
  public final RelativeLayout rlTakeAddress;

  @NonNull
  public final RelativeLayout rlTakeTime;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views exactly as given and checks none of them, so the non-null promise holds only
   * for instances that bind builds.
   */
  public LayoutOrderZtBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull ImageView arrowRight2, @NonNull RelativeLayout rlMap,
      @NonNull RelativeLayout rlTakeAddress, @NonNull RelativeLayout rlTakeTime,
      @NonNull TextView tvMobile, @NonNull TextView tvPersonName, @NonNull TextView tvSelectTip,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName, @NonNull TextView tvTag,
      @NonNull TextView tvTakeTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.arrowRight2 = arrowRight2;
    this.rlMap = rlMap;
    this.rlTakeAddress = rlTakeAddress;
    this.rlTakeTime = rlTakeTime;
    this.tvMobile = tvMobile;
    this.tvPersonName = tvPersonName;
    this.tvSelectTip = tvSelectTip;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvTag = tvTag;
    this.tvTakeTime = tvTakeTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static LayoutOrderZtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderZtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is left to addView below; when attachToParent is true the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.layout_order_zt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderZtBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the return and fall to the error path; id is
    // set before each lookup, so after a break it still holds the id that was not found. For
    // example, if only tv_tag is absent, the eleven earlier lookups succeed, the break leaves id
    // as R.id.tv_tag, and the message ends with that id's resource name.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right2;
      ImageView arrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight2 == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rl_take_address;
      RelativeLayout rlTakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeAddress == null) {
        break missingId;
      }

      id = R.id.rl_take_time;
      RelativeLayout rlTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast assumes the layout's top element is a LinearLayout and
      // throws ClassCastException otherwise.
      return new LayoutOrderZtBinding((LinearLayout) rootView, arrowRight, arrowRight2, rlMap,
          rlTakeAddress, rlTakeTime, tvMobile, tvPersonName, tvSelectTip, tvStoreAddress,
          tvStoreName, tvTag, tvTakeTime, tvTip);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
