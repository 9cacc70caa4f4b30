/*
 * Binds contancts_phone_dialog: a RelativeLayout root with an ImageView, a LinearLayout, two
 * XEditText fields and a TextView, each found by id. bind searches iv_close, ll_name, name, phone
 * and tv_title in that order and throws a NullPointerException naming the first id with no view,
 * so it never returns a binding with a null field. inflate creates the tree detached, adds it to
 * the parent only when asked, then delegates to bind.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.XEditText;

/**
 * Complete binding implementation for contancts_phone_dialog.xml
 */
public final class ContanctsPhoneDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout nameLayout;
    /**
     * nameInput and phoneInput share the XEditText type, so the constructor cannot tell them apart
     * by type; their positions must match the name and phone ids.
     */
    @NonNull
    public final XEditText nameInput;
    @NonNull
    public final XEditText phoneInput;
    @NonNull
    public final TextView titleText;

    public ContanctsPhoneDialogBinding(@NonNull RelativeLayout root,
                                       @NonNull ImageView closeIcon,
                                       @NonNull LinearLayout nameLayout,
                                       @NonNull XEditText nameInput,
                                       @NonNull XEditText phoneInput,
                                       @NonNull TextView titleText) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContanctsPhoneDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set inside the call so the failure branch reports the id that was just searched.
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id = R.id.iv_close);
        if (closeIcon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.ll_name;
        LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
        if (nameLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.name;
        // Looked up by the name id, separate from the ll_name LinearLayout found above.
        XEditText nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput == null) {
            throw missingId(rootView, id);
        }

        id = R.id.phone;
        XEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
        if (phoneInput == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tv_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        // All five lookups passed; the root must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        return new ContanctsPhoneDialogBinding((RelativeLayout) rootView, closeIcon, nameLayout, nameInput, phoneInput, titleText);
    }

    @NonNull
    public static ContanctsPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContanctsPhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contancts_phone_dialog, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the id to its resource name for the message and returns the exception so the
     * caller's throw ends its branch.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
