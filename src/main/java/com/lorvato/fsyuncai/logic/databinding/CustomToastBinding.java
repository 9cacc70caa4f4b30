/*
 * Binds custom_toast: a LinearLayout root with one TextView, found by the textView id and exposed
 * as messageText. inflate creates the tree detached, adds it to the parent only when asked, and
 * passes it to bind. bind throws a NullPointerException naming the id when the TextView is absent
 * and otherwise wraps both views.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

/**
 * Complete binding implementation for custom_toast.xml
 */
public final class CustomToastBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView messageText;

    public CustomToastBinding(@NonNull LinearLayout root,
                              @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        int id;
        // The field name messageText differs from the layout id textView; the failure message
        // reports the layout id.
        TextView messageText = ViewBindings.findChildViewById(rootView, id = R.id.textView);
        if (messageText == null) {
            throw missingId(rootView, id);
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new CustomToastBinding((LinearLayout) rootView, messageText);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns rather than throws so bind can write "throw missingId(...)", and resolves the id to
     * its resource name for the message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
