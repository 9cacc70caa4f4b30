/*
 * Wraps the LinearLayout root of activity_preload so callers can reach it through the ViewBinding
 * interface; the layout has no child views bound by id. Both inflate overloads finish in bind, so
 * the inflated root must be a LinearLayout.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.logic.R;

import java.util.Objects;

/**
 * Complete binding implementation for activity_preload.xml
 */
public final class ActivityPreloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ActivityPreloadBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPreloadBinding bind(@NonNull View view) {
        // A null view fails here with NullPointerException carrying the message "rootView"; a
        // non-LinearLayout view passes this check but then fails the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ActivityPreloadBinding((LinearLayout) view);
    }

    @NonNull
    public static ActivityPreloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater but attachment is false, so its layout params still
        // come from the parent while the view stays detached.
        View view = inflater.inflate(R.layout.activity_preload, parent, false);
        // When this is true the parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
