/*
 * Gives typed access to the layout_local_notice layout: a LinearLayout root containing a
 * RelativeLayout and three TextViews. The inflate overloads create the tree and pass the root to
 * bind. bind finds ll_notice, tv_content, tv_time and tv_title in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;

public final class LayoutLocalNoticeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The view with id ll_notice must be a RelativeLayout, or bind throws ClassCastException when
     * assigning it.
     */
    @NonNull
    public final RelativeLayout llNotice;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public LayoutLocalNoticeBinding(@NonNull LinearLayout rootView,
                                     @NonNull RelativeLayout llNotice, @NonNull TextView tvContent, @NonNull TextView tvTime,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llNotice = llNotice;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLocalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and the caller decides where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLocalNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches, and the flag below decides instead. A true flag with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_local_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocalNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out here, and the code after the block is reached
        // only that way.
        missingId: {
            id = R.id.ll_notice;
            RelativeLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the four children are found, so a root
            // of another type fails with ClassCastException here.
            return new LayoutLocalNoticeBinding((LinearLayout) rootView, llNotice, tvContent, tvTime, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
