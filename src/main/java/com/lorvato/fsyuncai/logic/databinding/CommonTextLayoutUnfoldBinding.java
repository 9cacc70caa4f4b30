/*
 * Binds common_text_layout_unfold: a RelativeLayout root holding a CheckBox and a TextView, found
 * by the mCbUnfold and mTvContent ids. inflate makes the tree detached, adds it to the parent only
 * when asked, and hands it to bind. bind checks the CheckBox first, then the TextView, and throws
 * on the first one missing, so callers get a binding with every field non-null or an exception.
 */
package com.lorvato.fsyuncai.logic.databinding;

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

import com.lorvato.fsyuncai.logic.R;

/**
 * Complete binding implementation for common_text_layout_unfold.xml
 */
public final class CommonTextLayoutUnfoldBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CheckBox unfoldCheckBox;
    @NonNull
    public final TextView contentText;

    public CommonTextLayoutUnfoldBinding(@NonNull RelativeLayout root,
                                        @NonNull CheckBox unfoldCheckBox,
                                        @NonNull TextView contentText) {
        this.root = root;
        this.unfoldCheckBox = unfoldCheckBox;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonTextLayoutUnfoldBinding bind(@NonNull View rootView) {
        int id;
        // Searched first; when both children are missing, only this id is reported.
        CheckBox unfoldCheckBox = ViewBindings.findChildViewById(rootView, id = R.id.mCbUnfold);
        if (unfoldCheckBox == null) {
            throw missingId(rootView, id);
        }

        // Reusing id before the lookup keeps the failure message pointed at this view rather than
        // the CheckBox.
        id = R.id.mTvContent;
        TextView contentText = ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
            throw missingId(rootView, id);
        }

        // Both children were found; the root must be a RelativeLayout or the cast throws
        // ClassCastException.
        return new CommonTextLayoutUnfoldBinding((RelativeLayout) rootView, unfoldCheckBox, contentText);
    }

    @NonNull
    public static CommonTextLayoutUnfoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTextLayoutUnfoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_text_layout_unfold, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Maps the id to its resource name through the root's Resources so the message says which view
     * is missing.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
