/*
 * Binds the views of the dialog_order_pay_type layout: a close icon, a title, and two text options
 * for password or SMS payment. inflate creates the layout and passes its root to bind, which
 * resolves all four children by ID. If any child is missing, bind throws a NullPointerException
 * naming it. The root is cast to LinearLayout and returned by getRoot.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.paysdk.R;

public final class DialogOrderPayTypeBinding implements ViewBinding {

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView passwordPayText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView smsPayText;

    @NonNull
    public final TextView titleView;

    /**
     * The three TextView parameters are assigned by position as title, password text, then SMS
     * text, so callers must keep that order.
     */
    public DialogOrderPayTypeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.closeIcon = imageView;
        this.titleView = textView;
        this.passwordPayText = textView2;
        this.smsPayText = textView3;
    }

    /**
     * Looks up ivClose, mTvTitle, passwordPayTv, then smsPayTv; the field names differ from these
     * IDs. i holds the ID being tried, so the first null result decides which name appears in the
     * exception.
     */
    @NonNull
    public static DialogOrderPayTypeBinding bind(@NonNull View rootView) {
        int i = R.id.ivClose;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (closeIcon != null) {
            i = R.id.mTvTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (titleView != null) {
                i = R.id.passwordPayTv;
                TextView passwordPayText = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (passwordPayText != null) {
                    i = R.id.smsPayTv;
                    TextView smsPayText = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (smsPayText != null) {
                        return new DialogOrderPayTypeBinding((LinearLayout) rootView, closeIcon, titleView, passwordPayText, smsPayText);
                    }
                }
            }
        }
        // For example, if smsPayTv is absent after the other three resolve, i equals
        // R.id.smsPayTv, and its resource name ends the message.
        String strValueOf = String.valueOf(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strValueOf.length() != 0 ? "Missing required view with ID: ".concat(strValueOf) : new String("Missing required view with ID: "));
    }

    @NonNull
    public static DialogOrderPayTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches to the parent only when z is true, then binds
     * the new root either way.
     */
    @NonNull
    public static DialogOrderPayTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_order_pay_type, parent, false);
        if (z) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
