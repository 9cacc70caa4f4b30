/*
 * Gives typed access to the two child views of the item_invoice_cc_email layout, a RelativeLayout
 * root holding a ClearEditText and a TextView. The inflate overloads create the tree and pass its
 * root to bind. bind finds both children by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.ClearEditText;

public final class ItemInvoiceCcEmailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ClearEditText cetCcEmail;

    @NonNull
    public final TextView tvRemove;

    public ItemInvoiceCcEmailBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText cetCcEmail,
                                      @NonNull TextView tvRemove) {
        this.rootView = rootView;
        this.cetCcEmail = cetCcEmail;
        this.tvRemove = tvRemove;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceCcEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceCcEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // Here parent only supplies layout parameters. Attaching happens below, and a true
        // attachToRoot requires a non-null parent.
        View root = inflater.inflate(R.layout.item_invoice_cc_email, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceCcEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field cetCcEmail is filled from id cet_cc_email1, so that id, not one matching
            // the field name, must exist in the layout.
            id = R.id.cet_cc_email1;
            ClearEditText cetCcEmail = ViewBindings.findChildViewById(rootView, id);
            if (cetCcEmail == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvRemove == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // RelativeLayout but has both children throws ClassCastException here.
            return new ItemInvoiceCcEmailBinding((RelativeLayout) rootView, cetCcEmail, tvRemove);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
