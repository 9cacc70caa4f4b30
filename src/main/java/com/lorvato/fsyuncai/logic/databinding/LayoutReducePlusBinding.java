/*
 * Gives typed access to the layout_reduce_plus layout: an EditText, a nested LinearLayout, two
 * TextViews and a NoSpaceTextView inside a LinearLayout root. The inflate overloads create the
 * tree and hand its root to bind. bind looks the five views up by id in field order and builds the
 * holder only when all exist. The first missing id ends the search with a NullPointerException
 * naming it.
 */
package com.lorvato.fsyuncai.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.R;
import com.lorvato.fsyuncai.logic.widget.NoSpaceTextView;

public final class LayoutReducePlusBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final LinearLayout numLl;

    @NonNull
    public final TextView tvAdd;

    /**
     * Filled from id tv_mix_buy_count, the one id here that does not match its field name, and
     * that view must be a NoSpaceTextView.
     */
    @NonNull
    public final NoSpaceTextView tvMixBuyCount;

    @NonNull
    public final TextView tvSub;

    public LayoutReducePlusBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum, @NonNull LinearLayout numLl, @NonNull TextView tvAdd, @NonNull NoSpaceTextView tvMixBuyCount, @NonNull TextView tvSub) {
        this.rootView = rootView;
        this.etNum = etNum;
        this.numLl = numLl;
        this.tvAdd = tvAdd;
        this.tvMixBuyCount = tvMixBuyCount;
        this.tvSub = tvSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReducePlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The flag is named attachToParent here, and when it is true parent must be non-null for the
     * addView below.
     */
    @NonNull
    public static LayoutReducePlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.layout_reduce_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReducePlusBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here, past the return, to the throw, and id then still
        // holds the id that failed.
        missingId: {
            id = R.id.etNum;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.numLl;
            LinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
            if (numLl == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_mix_buy_count;
            NoSpaceTextView tvMixBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMixBuyCount == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast only after all five children were
            // found.
            return new LayoutReducePlusBinding((LinearLayout) rootView, etNum, numLl, tvAdd, tvMixBuyCount,
                    tvSub);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
