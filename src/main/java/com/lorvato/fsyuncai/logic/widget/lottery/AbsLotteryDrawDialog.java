/*
 * Base dialog for lottery prompts that holds a rotation id and a title and opens the lottery web
 * page. toLotteryDraw builds query parameters from the current account and the rotation id. It
 * opens the page through AppNavigator when the click throttle allows, then dismisses the dialog
 * 500 ms later.
 */
package com.lorvato.fsyuncai.logic.widget.lottery;

import android.os.Handler;

import androidx.viewbinding.ViewBinding;

import app.common.callback.AppNavigator;
import app.network2.ClickThrottle;

import com.dalnevio.repo.art.network.retrofit.BaseApi;
import com.dalnevio.repo.art.view.dialog.BaseScaleDialogFragment;
import com.dalnevio.repo.base.ext.StringExtKt;
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbsLotteryDrawDialog<V extends ViewBinding> extends BaseScaleDialogFragment<V> {

    private final String title;
    private final int lotteryId;

    public AbsLotteryDrawDialog(int lotteryId, String title) {
        super();
        this.lotteryId = lotteryId;
        this.title = title;
    }

    public void toLotteryDraw(){
        // LinkedHashMap keeps insertion order, so the query string lists memberId, customerType,
        // rotationId, source and platform in that order.
        Map<String, Object> parmas = new LinkedHashMap();
        parmas.put("memberId", String.valueOf(AccountManager.Companion.getUserInfo().memberId()));
        parmas.put("customerType", AccountManager.Companion.getUserInfo().accountType());
        parmas.put("rotationId", lotteryId);
        parmas.put("source", 20);
        parmas.put("platform", 10);
        String urlParams = StringExtKt.toUrlParams(parmas);

        // The page opens only when isRapidClick returns true; the delayed dismiss below is
        // scheduled either way.
        if (ClickThrottle.isRapidClick().booleanValue()) {
            AppNavigator.openWebUrl(BaseApi.baseUrlWeb() + "h5/orderlist/activityPage/rotationMobile.html?"+urlParams, title, "1", null, null, false);
        }
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the main thread.
        new Handler().postDelayed(() -> {
            dismissAllowingStateLoss();
        },500);
    }



}
