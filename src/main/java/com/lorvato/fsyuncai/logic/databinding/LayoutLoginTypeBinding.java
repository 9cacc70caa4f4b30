/*
 * Gives typed access to the layout_login_type layout: three TextViews inside a LinearLayout root.
 * The inflate overloads create the tree and hand its root to bind. bind looks the three views up
 * by id and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutLoginTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The three fields are filled from ids mIvWx, mTvAccount and mTvSms in that order. Field names
     * and ids differ, so look up the id, not the field name, in the layout.
     */
    @NonNull
    public final TextView wxLogin;

    @NonNull
    public final TextView accountLogin;

    @NonNull
    public final TextView smsLogin;

    public LayoutLoginTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView wxLogin,
                                   @NonNull TextView accountLogin, @NonNull TextView smsLogin) {
        this.rootView = rootView;
        this.wxLogin = wxLogin;
        this.accountLogin = accountLogin;
        this.smsLogin = smsLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToRoot) {
        // parent is used only for layout parameters. Attaching is left to the check below, which
        // requires parent to be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.layout_login_type, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go mIvWx, mTvAccount, mTvSms. If the first two were missing, the message
            // would name mIvWx.
            id = R.id.mIvWx;
            TextView wxLogin = ViewBindings.findChildViewById(rootView, id);
            if (wxLogin == null) {
                break missingId;
            }

            id = R.id.mTvAccount;
            TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
            if (accountLogin == null) {
                break missingId;
            }

            id = R.id.mTvSms;
            TextView smsLogin = ViewBindings.findChildViewById(rootView, id);
            if (smsLogin == null) {
                break missingId;
            }

            return new LayoutLoginTypeBinding((LinearLayout) rootView, wxLogin, accountLogin, smsLogin);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
