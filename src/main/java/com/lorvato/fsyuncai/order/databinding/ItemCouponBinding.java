/*
 * Binds the item_coupon layout to typed references, including a CheckBox and a NoSpaceTextView,
 * with a RelativeLayout root. inflate builds the tree and calls bind. bind looks up nine child ids
 * in order, stores the root a second time as contentRoot, and throws naming the first id it cannot
 * find. A binding is returned only when every field is non-null.
 */
package com.lorvato.fsyuncai.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;
import com.lorvato.fsyuncai.order.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind sets it by casting the given view to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CheckBox couponCheckBox;

  @NonNull
  public final TextView couponTitleTv;

  /**
   * Same object as root: bind does not look it up by id but casts rootView into it.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RelativeLayout rlCouponCount;

  @NonNull
  public final TextView tvApplRange;

  /**
   * Typed as NoSpaceTextView, so the view under tvCouponCount must be of that class or the cast in
   * bind fails.
   */
  @NonNull
  public final NoSpaceTextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponTimeLimit;

  @NonNull
  public final TextView tvCouponType;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures each one was
   * found.
   */
  public ItemCouponBinding(@NonNull RelativeLayout root, @NonNull CheckBox couponCheckBox,
      @NonNull TextView couponTitleTv, @NonNull RelativeLayout contentRoot,
      @NonNull RelativeLayout rlCouponCount, @NonNull TextView tvApplRange,
      @NonNull NoSpaceTextView tvCouponCount, @NonNull TextView tvCouponDescription,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvCouponTimeLimit,
      @NonNull TextView tvCouponType) {
    this.root = root;
    this.couponCheckBox = couponCheckBox;
    this.couponTitleTv = couponTitleTv;
    this.contentRoot = contentRoot;
    this.rlCouponCount = rlCouponCount;
    this.tvApplRange = tvApplRange;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponTimeLimit = tvCouponTimeLimit;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-generated layout params.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout params during inflate; when attachToParent is true, attaching
   * happens afterwards through addView, which then needs a non-null parent.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if couponCheckBox, couponTitleTv and rlCouponCount exist but tvApplRange does not,
   * bind breaks at the fourth lookup with id set to R.id.tvApplRange, and the message carries that
   * id's resource name.
   */
  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.couponCheckBox;
      CheckBox couponCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckBox == null) {
        break missingId;
      }

      id = R.id.couponTitleTv;
      TextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      // Placed after the first two checks, so a missing couponCheckBox or couponTitleTv is
      // reported before a root that is not a RelativeLayout could fail this cast.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.rlCouponCount;
      RelativeLayout rlCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponCount == null) {
        break missingId;
      }

      id = R.id.tvApplRange;
      TextView tvApplRange = ViewBindings.findChildViewById(rootView, id);
      if (tvApplRange == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      NoSpaceTextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponDescription;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tvCouponLimit;
      TextView tvCouponLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLimit == null) {
        break missingId;
      }

      id = R.id.tvCouponTimeLimit;
      TextView tvCouponTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvCouponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      // rootView is cast again for the root field and is the same instance as contentRoot.
      return new ItemCouponBinding((RelativeLayout) rootView, couponCheckBox, couponTitleTv,
          contentRoot, rlCouponCount, tvApplRange, tvCouponCount, tvCouponDescription,
          tvCouponLimit, tvCouponTimeLimit, tvCouponType);
    }
    // Reached only through a break; id then still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
