/*
 * Holds the LinearLayout root of activity_wx_login_result behind the ViewBinding interface, with
 * no child views looked up. inflate creates the tree, adds it to the parent only on request, and
 * then wraps it through bind.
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
 * Complete binding implementation for activity_wx_login_result.xml
 */
public final class ActivityWxLoginResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ActivityWxLoginResultBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWxLoginResultBinding bind(@NonNull View view) {
        // The null check runs before the cast, so a null view gives a NullPointerException naming
        // "rootView", not a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ActivityWxLoginResultBinding((LinearLayout) view);
    }

    @NonNull
    public static ActivityWxLoginResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets default layout params from
        // the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxLoginResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_wx_login_result, parent, false);
        // attachToParent true with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
