/*
 * Handles the result of the call-permission request that SubmitSuccActivity.dialNumber starts. It
 * first closes the permission tip popup in every case, then opens the dialer only when the
 * permission was granted.
 */
package com.lorvato.fsyuncai.user.ui.vip;

import android.content.Intent;
import android.net.Uri;

import cn.udesk.PermissionTipPopHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class CallPermissionHandler extends Lambda implements Function1 {
    public final String $phone;
    public final SubmitSuccActivity this$0;

    public CallPermissionHandler(String phone, SubmitSuccActivity activity) {
        super(1);
        this.$phone = phone;
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry casts its argument to Boolean, so a value of another type
        // throws ClassCastException.
        invoke((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean granted) {
        PermissionTipPopHelper.getInstance().closeTipPop();
        if (granted.booleanValue()) {
            Intent intent = new Intent("android.intent.action.DIAL");
            // Hyphens are removed before the tel: URI is built, so 010-12345678 becomes
            // tel:01012345678.
            intent.setData(Uri.parse("tel:" + StringsKt.replace(this.$phone, "-", "", false)));
            this.this$0.startActivity(intent);
        }
    }
}
