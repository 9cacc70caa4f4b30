/*
 * Gives typed access to the views of the item_coupon_discount_common_logic layout. Both inflate
 * overloads build the view tree and hand its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up ten descendants by id in a fixed order and builds the holder
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;

public final class ItemCouponDiscountCommonLogicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final RelativeLayout rlCouponCount;

    @NonNull
    public final TextView tvApplRange;

    @NonNull
    public final TextView tvCanUseCouponTip;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The view with id tvCouponCount must be a NoSpaceTextView, or the assignment in bind throws
     * ClassCastException.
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

    public ItemCouponDiscountCommonLogicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
                                                 @NonNull RelativeLayout llRoot, @NonNull RelativeLayout rlCouponCount, @NonNull TextView tvApplRange,
                                                 @NonNull TextView tvCanUseCouponTip, @NonNull TextView tvConfirm, @NonNull NoSpaceTextView tvCouponCount,
                                                 @NonNull TextView tvCouponDescription, @NonNull TextView tvCouponLimit,
                                                 @NonNull TextView tvCouponTimeLimit, @NonNull TextView tvCouponType) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.llRoot = llRoot;
        this.rlCouponCount = rlCouponCount;
        this.tvApplRange = tvApplRange;
        this.tvCanUseCouponTip = tvCanUseCouponTip;
        this.tvConfirm = tvConfirm;
        this.tvCouponCount = tvCouponCount;
        this.tvCouponDescription = tvCouponDescription;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponTimeLimit = tvCouponTimeLimit;
        this.tvCouponType = tvCouponType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemCouponDiscountCommonLogicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponDiscountCommonLogicBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToRoot) {
        // Inflating with false and adding the view by hand lets parent supply layout parameters
        // while the returned view stays the item root, which bind expects. With true the inflater
        // would return parent instead.
        View root = inflater.inflate(R.layout.item_coupon_discount_common_logic, parent, false);
        // parent must be non-null whenever attachToRoot is true, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponDiscountCommonLogicBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw after the block can name the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below it.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Lookups run in this order and stop at the first miss. If both rlCouponCount and
            // tvConfirm were absent, the message would name only rlCouponCount.
            id = R.id.ll_root;
            RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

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

            id = R.id.tvCanUseCouponTip;
            TextView tvCanUseCouponTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCanUseCouponTip == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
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

            return new ItemCouponDiscountCommonLogicBinding((LinearLayout) rootView, rootLayout, llRoot, rlCouponCount,
                    tvApplRange, tvCanUseCouponTip, tvConfirm, tvCouponCount, tvCouponDescription, tvCouponLimit,
                    tvCouponTimeLimit, tvCouponType);
        }
        // The message joins a fixed prefix with the resource name of id, which still holds the
        // value set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
