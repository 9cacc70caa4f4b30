/*
 * Clickable span for the service agreement title in the policy dialog. A click routes to the
 * in-app web page at /web/webUrl/native with the agreement page URL, a fixed title and type "1",
 * and then reports the click to the Sensors analytics helper.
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

public final class AgreementLinkSpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    @SensorsDataInstrumented
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The URL is the web base URL from BaseApi plus a relative page path with type=1 as its
        // query.
        ARouter.getInstance().build("/web/webUrl/native").withString("h5_url", BaseApi.baseUrlWeb() + "h5/orderlist/account/protocol_and_clause.html?type=1").withString("h5_title", "《示例商平台服务协议》").withString("h5_type", "1").navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Only the text color is set. Because super is not called, ClickableSpan's default link
        // color and underline are not applied.
        textPaint.setColor(-14446102);
    }
}
