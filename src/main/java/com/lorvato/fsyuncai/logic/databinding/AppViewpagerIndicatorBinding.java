/*
 * Binds app_viewpager_indicator: a LinearLayout root and one child found by the indView id. bind
 * passes the root for both root and container, so a binding built that way has two fields pointing
 * at the same object. inflate makes the tree detached, adds it to the parent when asked, and
 * delegates to bind.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

/**
 * Complete binding implementation for app_viewpager_indicator.xml
 */
public final class AppViewpagerIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View indicator;
    /**
     * Set to the root itself by bind; only a direct constructor call can make it a different view.
     */
    @NonNull
    public final LinearLayout container;

    public AppViewpagerIndicatorBinding(@NonNull LinearLayout root,
                                       @NonNull View indicator,
                                       @NonNull LinearLayout container) {
        this.root = root;
        this.indicator = indicator;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppViewpagerIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // The single required child; if it is absent, bind throws before the root is cast.
        View indicator = ViewBindings.findChildViewById(rootView, id = R.id.indView);
        if (indicator == null) {
            throw missingId(rootView, id);
        }

        // The root is cast twice and used for both the root and container arguments, so a root
        // that is not a LinearLayout fails with ClassCastException.
        return new AppViewpagerIndicatorBinding((LinearLayout) rootView, indicator, (LinearLayout) rootView);
    }

    @NonNull
    public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_viewpager_indicator, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static NullPointerException missingId(View rootView, int id) {
        // Looks up the id's resource name through the root's Resources so the message names the
        // missing view.
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
