/*
 * Gives typed access to the item_think_address layout, a ConstraintLayout root holding one
 * TextView with id addressTv. Both inflate overloads create the tree and pass its root to bind.
 * bind finds that TextView or throws a NullPointerException naming the missing id.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class ItemThinkAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressTv;

    public ItemThinkAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThinkAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThinkAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToRoot) {
        // Inflates against parent without attaching, so parent only shapes the layout parameters.
        // Attachment follows when attachToRoot is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_think_address, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThinkAddressBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, this block is left without returning only when addressTv is
        // missing.
        missingId: {
            id = R.id.addressTv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the child was already found.
            return new ItemThinkAddressBinding((ConstraintLayout) rootView, addressTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
