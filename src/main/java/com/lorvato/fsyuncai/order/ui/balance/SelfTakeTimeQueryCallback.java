/*
 * Parses the self-pickup time response, marks the date that matches the pickup date as selected,
 * publishes the date list to SelfTakeTimeHelper's shared field and passes the data to the caller.
 * Every failure path goes through onError with code -1, so the caller receives null. This covers a
 * null parse result, a code other than "0" and an exception.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import callback.HttpCallback;

import com.dalnevio.repo.art.common.listener.BaseCommonInterfaceWithDialog;
import com.dalnevio.repo.art.uitls.GsonUtil;
import com.lorvato.fsyuncai.order.entity.SelfTakeDateArray;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeBean;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData;

import error.ApiErrorModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cookie.CookieListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 获取自提时间回调
 */
public final class SelfTakeTimeQueryCallback extends HttpCallback<String> {
    public final Function1<SelfTakeTimeData, Unit> returnData;
    public final boolean showError;

    public SelfTakeTimeQueryCallback(@NotNull Function1<? super SelfTakeTimeData, Unit> returnData, boolean showError, @NotNull BaseCommonInterfaceWithDialog dialog) {
        super(dialog);
        this.returnData = (Function1<SelfTakeTimeData, Unit>) returnData;
        this.showError = showError;
    }

    @Override
    public void onError(@Nullable ApiErrorModel apiErrorModel) {
        // Always ends by invoking returnData with null; the parent's error reporting runs first,
        // and only when showError is set.
        if (this.showError) {
            super.onError(apiErrorModel);
        }
        this.returnData.invoke(null);
    }

    @Override
    public void onSuccess(@NotNull String obj, @NotNull CookieListener cookieListener) {
        try {
            SelfTakeTimeBean data = GsonUtil.INSTANCE.gson().fromJson(obj, SelfTakeTimeBean.class);
            if (data == null) {
                onError(new ApiErrorModel(-1, "系统异常，请稍后重试"));
                return;
            }
            if (!Intrinsics.areEqual(data.getCode(), "0")){
                onError(new ApiErrorModel(-1, data.getMsg()));
                return;
            }

            // 遍历可选日期，把与自提日期相同的日期标为选中
            if (!(data.getData() == null || data.getData().getSelectDate() == null || data.getData().getSelectDate().isEmpty())) {
                List<SelfTakeDateArray> dateArrays =  data.getData().getSelectDate();
                if (dateArrays != null) {
                    for (SelfTakeDateArray dateArray : dateArrays) {
                        // Every date whose string equals the pickup date is marked, so duplicates
                        // are all selected; other dates keep whatever select flag the parser gave
                        // them.
                        if (Intrinsics.areEqual(data.getData().getSelfPickupDate(), dateArray.getDateStr())){
                            dateArray.setSelect(true);
                        }
                    }
                }
                SelfTakeTimeHelper.companion.setSelectDateList(data.getData().getSelectDate());
            }

            this.returnData.invoke(data.getData());
        }catch (Exception e){
            e.printStackTrace();
            onError(new ApiErrorModel(-1,"系统异常，请稍后重试"));
        }
    }
}
