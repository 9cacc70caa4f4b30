/*
 * Gives typed access to the item_login_project_list layout: an ImageView and two TextViews inside
 * a LinearLayout root. The inflate overloads create the tree and hand the root to bind. bind finds
 * the children by id in the order cbSelect, tvName, tvTag and throws a NullPointerException naming
 * the first one missing.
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

public final class ItemLoginProjectListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared as ImageView, so the view with id cbSelect must be an ImageView or a subclass of it
     * for bind to succeed.
     */
    @NonNull
    public final ImageView cbSelect;

    /**
     * Refers to the same object as rootView, since bind casts the root for both.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag;

    public ItemLoginProjectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
                                        @NonNull LinearLayout rootLayout, @NonNull TextView tvName,
                                        @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginProjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToRoot) {
        View root = inflater.inflate(R.layout.item_login_project_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginProjectListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cbSelect;
            ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
            if (cbSelect == null) {
                break missingId;
            }

            // This cast runs after the cbSelect lookup, so a root without cbSelect reports the
            // missing id before its own type is checked.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new ItemLoginProjectListBinding((LinearLayout) rootView, cbSelect, rootLayout, tvName, tvTag);
        }
        // Reached only when a lookup returns null, and id then holds the id of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
