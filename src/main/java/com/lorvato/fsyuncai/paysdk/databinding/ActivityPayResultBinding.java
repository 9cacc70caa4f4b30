/*
 * Wraps the activity_pay_result layout, whose root is a LinearLayout, and exposes no child views.
 * bind only checks the root for null and casts it, and getRoot returns that same view.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvato.fsyuncai.paysdk.R;

import java.util.Objects;

public final class ActivityPayResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ActivityPayResultBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only failure reported here, as a
        // NullPointerException naming rootView; a root that is not a LinearLayout fails the cast
        // with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityPayResultBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to the parent only when z is true; bind then
     * wraps the new root.
     */
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_pay_result, parent, false);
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
