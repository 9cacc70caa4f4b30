/*
 * Gives typed access to the layout_invoice_email layout: a ClearEditText, a RecyclerView and three
 * TextViews inside a RelativeLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind finds the five children by id in a fixed order. It either returns a holder
 * referencing all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.ClearEditText;

public final class LayoutInvoiceEmailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ClearEditText cetSendEmail;

    @NonNull
    public final RecyclerView rvCcEmail;

    @NonNull
    public final TextView tvAddCcEmail;

    @NonNull
    public final TextView tvCcEmailTag;

    @NonNull
    public final TextView tvSendEmailTag;

    public LayoutInvoiceEmailBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText cetSendEmail,
                                      @NonNull RecyclerView rvCcEmail, @NonNull TextView tvAddCcEmail,
                                      @NonNull TextView tvCcEmailTag, @NonNull TextView tvSendEmailTag) {
        this.rootView = rootView;
        this.cetSendEmail = cetSendEmail;
        this.rvCcEmail = rvCcEmail;
        this.tvAddCcEmail = tvAddCcEmail;
        this.tvCcEmailTag = tvCcEmailTag;
        this.tvSendEmailTag = tvSendEmailTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and attachment off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // The false flag keeps the inflater from attaching, so the returned view is the layout
        // root, not parent.
        View root = inflater.inflate(R.layout.layout_invoice_email, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only once the view is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutInvoiceEmailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cet_send_email, rv_cc_email, tv_add_cc_email, tv_cc_email_tag,
        // tv_send_email_tag. If rv_cc_email and tv_cc_email_tag were both missing, only
        // rv_cc_email would be reported.
        missingId: {
            id = R.id.cet_send_email;
            ClearEditText cetSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (cetSendEmail == null) {
                break missingId;
            }

            id = R.id.rv_cc_email;
            RecyclerView rvCcEmail = ViewBindings.findChildViewById(rootView, id);
            if (rvCcEmail == null) {
                break missingId;
            }

            id = R.id.tv_add_cc_email;
            TextView tvAddCcEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddCcEmail == null) {
                break missingId;
            }

            id = R.id.tv_cc_email_tag;
            TextView tvCcEmailTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCcEmailTag == null) {
                break missingId;
            }

            id = R.id.tv_send_email_tag;
            TextView tvSendEmailTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSendEmailTag == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all five lookups, so a wrong root type is
            // reported only when every child exists.
            return new LayoutInvoiceEmailBinding((RelativeLayout) rootView, cetSendEmail, rvCcEmail, tvAddCcEmail,
                    tvCcEmailTag, tvSendEmailTag);
        }
        // id holds the id last assigned before the break, and its resource name completes the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
