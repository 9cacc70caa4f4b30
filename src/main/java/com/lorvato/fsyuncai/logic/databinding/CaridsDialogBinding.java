/*
 * Binds carids_dialog: a LinearLayout root with a single ListView found by the lv_carids id.
 * inflate creates the tree detached, optionally attaches it, and calls bind, which throws when the
 * ListView is absent and otherwise wraps both views.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

/**
 * Complete binding implementation for carids_dialog.xml
 */
public final class CaridsDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ListView carList;

    public CaridsDialogBinding(@NonNull LinearLayout root,
                               @NonNull ListView carList) {
        this.root = root;
        this.carList = carList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CaridsDialogBinding bind(@NonNull View rootView) {
        int id;
        // The list is searched under the root; if no view carries this id, the failure branch
        // reports it by resource name.
        ListView carList = ViewBindings.findChildViewById(rootView, id = R.id.lv_carids);
        if (carList == null) {
            throw missingId(rootView, id);
        }

        // The root must be a LinearLayout; any other type makes this cast throw
        // ClassCastException.
        return new CaridsDialogBinding((LinearLayout) rootView, carList);
    }

    @NonNull
    public static CaridsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaridsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.carids_dialog, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the exception instead of throwing so the call site can throw it, and resolves the id
     * to its resource name for the message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
