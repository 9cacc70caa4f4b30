/*
 * Binds ad_dialog_layout to typed fields: a LinearLayout root plus two ImageViews, an inner
 * LinearLayout and a TextView, each found by id under the root. inflate builds the tree detached,
 * adds it to the parent only when asked, then passes it to bind. bind looks up the four children
 * in a fixed order and stops with a NullPointerException at the first one that is absent, so a
 * partly built binding is never returned.
 */
package com.lorvato.fsyuncai.logic.databinding;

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

import com.lorvato.fsyuncai.logic.R;

/**
 * Complete binding implementation for ad_dialog_layout.xml
 */
public final class AdDialogLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView adImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout openLayout;
    @NonNull
    public final TextView openText;

    public AdDialogLayoutBinding(@NonNull LinearLayout root,
                                 @NonNull ImageView adImage,
                                 @NonNull ImageView closeButton,
                                 @NonNull LinearLayout openLayout,
                                 @NonNull TextView openText) {
        this.root = root;
        this.adImage = adImage;
        this.closeButton = closeButton;
        this.openLayout = openLayout;
        this.openText = openText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdDialogLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being searched, so the failure branch can report exactly that
        // one; for example, if only the close view is absent, the adImage lookup passes and the
        // exception names the close id's resource entry.
        int id;
        ImageView adImage = ViewBindings.findChildViewById(rootView, id = R.id.ad_imageview);
        if (adImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.close;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.openLl;
        LinearLayout openLayout = ViewBindings.findChildViewById(rootView, id);
        if (openLayout == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tvOpen;
        TextView openText = ViewBindings.findChildViewById(rootView, id);
        if (openText == null) {
            throw missingId(rootView, id);
        }

        // Reached only when all four lookups found a view; the cast then requires the root itself
        // to be a LinearLayout.
        return new AdDialogLayoutBinding((LinearLayout) rootView, adImage, closeButton, openLayout, openText);
    }

    @NonNull
    public static AdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_dialog_layout, parent, false);
        // With attachToParent true a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Converts the numeric id into its resource name through the root's Resources so the message
     * is readable. It returns the exception rather than throwing it, so each caller writes "throw
     * missingId(...)" and the compiler sees that branch end.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String id2Name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + id2Name);
    }
}
