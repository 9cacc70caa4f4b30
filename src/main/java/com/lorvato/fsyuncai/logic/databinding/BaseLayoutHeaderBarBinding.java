/*
 * Binds base_layout_header_bar: a RelativeLayout root with an ImageView and two TextViews found by
 * id. bind searches mLeftIv, mRightTv and mTitleTv in that order, throwing on the first that is
 * absent. The headerBar field gets the root view too, so after bind it and root are the same
 * object. inflate builds detached, optionally adds to the parent, then binds.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

/**
 * Complete binding implementation for base_layout_header_bar.xml
 */
public final class BaseLayoutHeaderBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView titleText;
    /**
     * Through bind this is the root itself, not a nested child.
     */
    @NonNull
    public final RelativeLayout headerBar;

    public BaseLayoutHeaderBarBinding(@NonNull RelativeLayout root,
                                      @NonNull ImageView leftIcon,
                                      @NonNull TextView rightText,
                                      @NonNull TextView titleText,
                                      @NonNull RelativeLayout headerBar) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightText = rightText;
        this.titleText = titleText;
        this.headerBar = headerBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BaseLayoutHeaderBarBinding bind(@NonNull View rootView) {
        int id;
        // The assignment inside the call records the id first, so the failure branch reports the
        // id just searched.
        ImageView leftIcon = ViewBindings.findChildViewById(rootView, id = R.id.mLeftIv);
        if (leftIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mRightTv;
        TextView rightText = ViewBindings.findChildViewById(rootView, id);
        if (rightText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mTitleTv;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        // The root is passed for both root and headerBar; it must be a RelativeLayout or the cast
        // throws ClassCastException.
        return new BaseLayoutHeaderBarBinding((RelativeLayout) rootView, leftIcon, rightText, titleText, (RelativeLayout) rootView);
    }

    @NonNull
    public static BaseLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutHeaderBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_layout_header_bar, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds, without throwing, a NullPointerException whose message carries the id's resource
     * name; callers throw it so their branch ends there.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
