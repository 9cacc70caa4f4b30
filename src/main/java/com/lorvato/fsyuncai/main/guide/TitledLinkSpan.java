/*
 * Clickable span like AgreementLinkSpan, but the page title comes from the caller. A click opens
 * the agreement page through the in-app web route with that title, then reports the click to the
 * Sensors analytics helper.
 */
package com.lorvato.fsyuncai.main.guide;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TitledLinkSpan extends ClickableSpan {

    /**
     * Sent as h5_title on every click. It is fixed at construction and not null-checked.
     */
    public final String title;

    public TitledLinkSpan(String title) {
        this.title = title;
    }

    @Override // android.text.style.ClickableSpan
    @SensorsDataInstrumented
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Only h5_title differs from AgreementLinkSpan's parameters, so both spans open the same
        // page URL and type.
        ARouter.getInstance().build("/web/webUrl/native").withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/protocol_and_clause.html?type=1").withString("h5_title", this.title).withString("h5_type", "1").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Sets only the link color. Because super is not called, ClickableSpan's default underline
        // is not applied.
        textPaint.setColor(-14446102);
    }
}
