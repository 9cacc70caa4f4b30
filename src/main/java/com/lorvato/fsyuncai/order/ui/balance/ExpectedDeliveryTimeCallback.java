/*
 * Parses the JSON response of the expected-delivery-time request into an ExpectedDeliveryTimeBean
 * and hands it to the caller's function. It passes null when the response code is not "0" or
 * parsing fails. The showError flag decides whether failures are shown to the user, either through
 * the parent's error handling or as a toast of the server message.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import callback.HttpCallback;

import com.dalnevio.repo.art.common.listener.BaseCommonInterfaceWithDialog;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.dalnevio.repo.art.uitls.ToastUtil;
import com.lorvato.fsyuncai.order.entity.ExpectedDeliveryTimeBean;

import error.ApiErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cookie.CookieListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 查询期望送达时间回调
 */
public final class ExpectedDeliveryTimeCallback extends HttpCallback<String> {
    public final Function1<ExpectedDeliveryTimeBean, Unit> returnData;
    public final boolean showError;

    public ExpectedDeliveryTimeCallback(@NotNull Function1<? super ExpectedDeliveryTimeBean, Unit> returnData, boolean showError, @NotNull BaseCommonInterfaceWithDialog dialog) {
        super(dialog);
        this.returnData = (Function1<ExpectedDeliveryTimeBean, Unit>) returnData;
        this.showError = showError;
    }

    /**
     * Transport errors reach the parent only when showError is set, and returnData is not invoked
     * on this path.
     */
    @Override
    public void onError(@Nullable ApiErrorModel apiErrorModel) {
        if (showError) {
            super.onError(apiErrorModel);
        }
    }

    @Override
    public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
        try {
            ExpectedDeliveryTimeBean data = GsonUtil.INSTANCE.gson().fromJson(obj, ExpectedDeliveryTimeBean.class);
            // A null parse result, which Gson gives for empty input, throws on getCode and is
            // caught below, so the caller gets null.
            if (Intrinsics.areEqual(data.getCode(), "0")){
                this.returnData.invoke(data);
            }else {
                this.returnData.invoke(null);
                if (showError) {
                    ToastUtil.INSTANCE.showToast(data.getMsg());
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            this.returnData.invoke(null);
        }
    }
}
