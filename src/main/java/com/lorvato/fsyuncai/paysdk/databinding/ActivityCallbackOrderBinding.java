/*
 * Binds the views of the activity_callback_order layout to typed fields so callers reach them
 * without repeated lookups. inflate creates the layout and passes its root to bind. bind looks up
 * each required child by ID, wraps the included toolbar in its own ToolbarPayCallbackBinding, and
 * throws at once if any child is missing. The root must be a RelativeLayout because bind casts it,
 * and getRoot returns that same view.
 */
package com.lorvato.fsyuncai.paysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvato.fsyuncai.logic.widget.EmptyView;
import com.lorvato.fsyuncai.paysdk.R;
import com.lorvato.fsyuncai.paysdk.weigets.CallbackBtn;

public final class ActivityCallbackOrderBinding implements ViewBinding {

    @NonNull
    public final CallbackBtn callbackBtn;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout orderInfoLayout;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ToolbarPayCallbackBinding toolbar;

    /**
     * Only stores views that are already resolved; it performs no lookups, so nothing here checks
     * that the views belong to this layout.
     */
    public ActivityCallbackOrderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull CallbackBtn callbackBtn, @NonNull EmptyView emptyView, @NonNull RelativeLayout relativeLayout2, @NonNull ToolbarPayCallbackBinding toolbarPayCallbackBinding) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.callbackBtn = callbackBtn;
        this.emptyView = emptyView;
        this.orderInfoLayout = relativeLayout2;
        this.toolbar = toolbarPayCallbackBinding;
    }

    /**
     * Looks up children in a fixed order: iv_cj, mCallBtnView, mEmptyView, mRlOrderInfo, then
     * toolbar_callback. i always holds the ID being tried, so when a lookup returns null the
     * nested ifs fall through with i naming the first missing view.
     */
    @NonNull
    public static ActivityCallbackOrderBinding bind(@NonNull View rootView) {
        int i = R.id.iv_cj;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon != null) {
            i = R.id.mCallBtnView;
            CallbackBtn callbackBtn = (CallbackBtn) ViewBindings.findChildViewById(rootView, i);
            if (callbackBtn != null) {
                i = R.id.mEmptyView;
                EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, i);
                if (emptyView != null) {
                    i = R.id.mRlOrderInfo;
                    RelativeLayout orderInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (orderInfoLayout != null) {
                        i = R.id.toolbar_callback;
                        View toolbar = ViewBindings.findChildViewById(rootView, i);
                        if (toolbar != null) {
                            // The toolbar is an included layout, so it is bound through its own
                            // binding class rather than stored as a bare View; a child missing
                            // inside it makes that nested bind throw.
                            ToolbarPayCallbackBinding toolbarPayCallbackBinding = ToolbarPayCallbackBinding.bind(toolbar);
                            return new ActivityCallbackOrderBinding((RelativeLayout) rootView, icon, callbackBtn, emptyView, orderInfoLayout, toolbarPayCallbackBinding);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the first missing ID; for example, a
        // missing mEmptyView gives a message ending in its full name, such as the package followed
        // by id/mEmptyView.
        String strValueOf = String.valueOf(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strValueOf.length() != 0 ? "Missing required view with ID: ".concat(strValueOf) : new String("Missing required view with ID: "));
    }

    @NonNull
    public static ActivityCallbackOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params; when z is true
     * the new view is added to the parent afterwards, and bind runs on the new root in both cases.
     */
    @NonNull
    public static ActivityCallbackOrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_callback_order, parent, false);
        if (z) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
