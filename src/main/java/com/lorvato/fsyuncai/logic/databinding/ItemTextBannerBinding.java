/*
 * Wraps the item_text_banner layout, whose root is itself a TextView, so there are no child views
 * to find. bind only checks and casts the root, and both inflate overloads create that view and
 * pass it to bind.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.logic.R;

import java.util.Objects;

public final class ItemTextBannerBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ItemTextBannerBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied below by addView, which needs a non-null parent when the flag
        // is true.
        View root = inflater.inflate(R.layout.item_text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBannerBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root that is not a TextView fails at
        // the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemTextBannerBinding((TextView) rootView);
    }
}
