/*
 * Binds the activity_check_stand layout, exposing its container RelativeLayout and its included
 * check-stand toolbar. inflate creates the layout and passes its root to bind. bind finds both
 * required children by ID, binds the toolbar through ToolbarCheckStandBinding, and throws a
 * NullPointerException naming the first missing ID. The root is cast to RelativeLayout and
 * returned by getRoot.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

public final class ActivityCheckStandBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ToolbarCheckStandBinding toolbar;

    public ActivityCheckStandBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ToolbarCheckStandBinding toolbarCheckStandBinding) {
        this.rootView = relativeLayout;
        this.container = relativeLayout2;
        this.toolbar = toolbarCheckStandBinding;
    }

    /**
     * Resolves container first, then toolbarCheckStand; i tracks the ID being tried, so a missing
     * container is reported even if the toolbar exists.
     */
    @NonNull
    public static ActivityCheckStandBinding bind(@NonNull View rootView) {
        int i = R.id.container;
        RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
        if (container != null) {
            i = R.id.toolbarCheckStand;
            View toolbar = ViewBindings.findChildViewById(rootView, i);
            if (toolbar != null) {
                // The toolbar is an included layout bound through its own class, so its inner
                // views are checked there as well.
                ToolbarCheckStandBinding toolbarCheckStandBinding = ToolbarCheckStandBinding.bind(toolbar);
                return new ActivityCheckStandBinding((RelativeLayout) rootView, container, toolbarCheckStandBinding);
            }
        }
        String strValueOf = String.valueOf(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strValueOf.length() != 0 ? "Missing required view with ID: ".concat(strValueOf) : new String("Missing required view with ID: "));
    }

    @NonNull
    public static ActivityCheckStandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false during inflation; the view is added to the parent only when z is true,
     * after which bind wraps the new root.
     */
    @NonNull
    public static ActivityCheckStandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_check_stand, parent, false);
        if (z) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
