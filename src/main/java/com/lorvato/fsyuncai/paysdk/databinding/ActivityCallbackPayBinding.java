/*
 * Binds the views of the activity_callback_pay layout to typed fields. inflate creates the layout
 * and passes its root to bind, which resolves each required child by ID. bind wraps the included
 * toolbar in a ToolbarPayCallbackBinding and throws NullPointerException naming the first child it
 * cannot find. The root is cast to RelativeLayout, so the layout's top element must be one, and
 * getRoot returns it.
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
import com.lorvato.fsyuncai.paysdk.weigets.BankInfoView;
import com.lorvato.fsyuncai.paysdk.weigets.CallbackBtn;
import com.lorvato.fsyuncai.paysdk.weigets.PayCallbackView;

public final class ActivityCallbackPayBinding implements ViewBinding {

    @NonNull
    public final BankInfoView bankInfoView;

    @NonNull
    public final CallbackBtn callbackBtn;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final PayCallbackView payCallbackView;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ToolbarPayCallbackBinding toolbar;

    /**
     * Only assigns already-resolved views to the final fields; bind is the path that checks they
     * exist.
     */
    public ActivityCallbackPayBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull BankInfoView bankInfoView, @NonNull CallbackBtn callbackBtn, @NonNull EmptyView emptyView, @NonNull PayCallbackView payCallbackView, @NonNull ToolbarPayCallbackBinding toolbarPayCallbackBinding) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.bankInfoView = bankInfoView;
        this.callbackBtn = callbackBtn;
        this.emptyView = emptyView;
        this.payCallbackView = payCallbackView;
        this.toolbar = toolbarPayCallbackBinding;
    }

    /**
     * Checks children in the order iv_cj, mBankInfoView, mCallbackBtn, mEmptyView,
     * mPayCallbackView, toolbar_callback. The callback button here uses the ID mCallbackBtn, not
     * the mCallBtnView ID used by the order screen's binding. i is updated before each lookup so
     * that, on failure, it still holds the ID that returned null.
     */
    @NonNull
    public static ActivityCallbackPayBinding bind(@NonNull View rootView) {
        int i = R.id.iv_cj;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon != null) {
            i = R.id.mBankInfoView;
            BankInfoView bankInfoView = (BankInfoView) ViewBindings.findChildViewById(rootView, i);
            if (bankInfoView != null) {
                i = R.id.mCallbackBtn;
                CallbackBtn callbackBtn = (CallbackBtn) ViewBindings.findChildViewById(rootView, i);
                if (callbackBtn != null) {
                    i = R.id.mEmptyView;
                    EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, i);
                    if (emptyView != null) {
                        i = R.id.mPayCallbackView;
                        PayCallbackView payCallbackView = (PayCallbackView) ViewBindings.findChildViewById(rootView, i);
                        if (payCallbackView != null) {
                            i = R.id.toolbar_callback;
                            View toolbar = ViewBindings.findChildViewById(rootView, i);
                            if (toolbar != null) {
                                // The toolbar_callback view is the root of an included layout, so
                                // it gets its own binding; views missing inside it are reported by
                                // that nested bind, not by this one.
                                ToolbarPayCallbackBinding toolbarPayCallbackBinding = ToolbarPayCallbackBinding.bind(toolbar);
                                return new ActivityCallbackPayBinding((RelativeLayout) rootView, icon, bankInfoView, callbackBtn, emptyView, payCallbackView, toolbarPayCallbackBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reaching here means one lookup returned null; for example, if mPayCallbackView is
        // absent, the earlier views were found, i equals R.id.mPayCallbackView, and the message
        // ends with that resource's name.
        String strValueOf = String.valueOf(rootView.getResources().getResourceName(i));
        throw new NullPointerException(strValueOf.length() != 0 ? "Missing required view with ID: ".concat(strValueOf) : new String("Missing required view with ID: "));
    }

    @NonNull
    public static ActivityCallbackPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated without attaching, and is added to the parent only when z is true;
     * either way the returned binding wraps the same new root.
     */
    @NonNull
    public static ActivityCallbackPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_callback_pay, parent, false);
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
