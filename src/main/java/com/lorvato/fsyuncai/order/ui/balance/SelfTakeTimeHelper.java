/*
 * Builds the self-pickup time query from the confirm-order data, sends it through HttpManager and
 * lets SelfTakeTimeQueryCallback parse the answer. The callback stores the returned date list in
 * the static selectDateList, which any code can read or replace through the companion or the
 * static accessors. The list persists across queries until it is overwritten. formatTimeText
 * assembles a display string from a date and its optional time parts. One helper instance is
 * created lazily and reached through Companion.getInstance.
 */
package com.lorvato.fsyuncai.order.ui.balance;

import app.balance.BalanceHelper;

import app.ext.StringExtKt2;

import app.order.network.SelfTakeTimeRequest;

import com.dalnevio.repo.art.common.listener.BaseCommonInterfaceWithDialog;
import com.lorvato.fsyuncai.order.entity.ConfirmOrderEntity;
import com.lorvato.fsyuncai.order.entity.SelfTakeDateArray;
import com.lorvato.fsyuncai.order.entity.SelfTakeTimeData;
import com.lorvato.fsyuncai.order.service.body.GetSelfTakeTimeBody;

import http.HttpManager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 获取自提时间辅助类
 */
public final class SelfTakeTimeHelper {

    public static final int CODE_SELF_TAKE = 68;
    public static final int CODE_RAISE_BEAN = 69;
    @NotNull
    public static final String CHOICE_TIME_KEY = "choiceTime";
    @NotNull
    public static final String RAISE_BEAN_TO_KEY = "raiseBeanTo";
    /**
     * Shared across all callers and threads without synchronization; a response without dates
     * leaves the previous list in place.
     */
    @Nullable
    public static ArrayList<SelfTakeDateArray> selectDateList = null;
    public static final Companion companion = new Companion(null);
    public static final Lazy<SelfTakeTimeHelper> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SelfTakeTimeHelperFactory.INSTANCE);

    public GetSelfTakeTimeBody buildSelfTakeBody(ConfirmOrderEntity confirmOrderEntity) {
        // Any exception, such as one from a null self address model, makes this return null, and
        // querySelfTakeTime treats that as nothing to send.
        try {
            // The max arrival cycle is parsed to an int with 0 passed as the fallback, and a null
            // transfer cycle is sent as 0.
            GetSelfTakeTimeBody getSelfTakeTimeBody = new GetSelfTakeTimeBody(
                    StringExtKt2.parseIntOr(confirmOrderEntity.getMaxArrivalCycle(), 0),
                    String.valueOf(confirmOrderEntity.getSelfAddressModel().getSelfTakeType()),
                    String.valueOf(confirmOrderEntity.getSelfAddressModel().getSelfTakeHour()),
                    String.valueOf(confirmOrderEntity.getStoreSufficient()),
                    confirmOrderEntity.getSelfAddressModel().getTransferCycle() != null ? confirmOrderEntity.getSelfAddressModel().getTransferCycle() : 0
            );
            return getSelfTakeTimeBody;
        }catch (Exception e) {
            return null;
        }
    }

    @NotNull
    public String formatTimeText(@Nullable String date, @Nullable String time, @Nullable String timePeriod, @Nullable String switchHour) {
        // Example: time "09:00", timePeriod "AM" and switchHour "14" give the formatted date
        // followed by "09:00 AM14点后". Null or empty parts drop out, and only timePeriod gets a
        // leading space. A null date is formatted from an empty string.
        String timeText = BalanceHelper.INSTANCE.formatDateToChinese(date == null ? "" : date) ;
        String timeText1 = time == null || time.length() == 0 ? "" : time;
        String timePeriodText = timePeriod == null || timePeriod.length() == 0 ? "" : " "+timePeriod;
        String timeText2 = switchHour == null || switchHour.length() == 0 ? "" : switchHour + "点后";
        return timeText + timeText1 + timePeriodText + timeText2;
    }

    public void querySelfTakeTime(@NotNull ConfirmOrderEntity confirmOrderEntity, boolean showError, @NotNull Function1<? super SelfTakeTimeData, Unit> returnData) {
        GetSelfTakeTimeBody body = buildSelfTakeBody(confirmOrderEntity);
        // A null body ends the call silently: no request is sent and returnData is never invoked.
        if (body == null) return;
        // showError goes to both the request and the callback.
        SelfTakeTimeRequest request = new SelfTakeTimeRequest(body, showError);
        BaseCommonInterfaceWithDialog dialog = new BaseCommonInterfaceWithDialog(null, null);
        HttpManager.Companion.getInstance().request(request, new SelfTakeTimeQueryCallback(returnData, showError, dialog));
    }
    /**
     * Static access point to the singleton and to the shared date list.
     */
    public static final class Companion {
        public Companion() {
        }
        @NotNull
        public final SelfTakeTimeHelper getInstance() {
            return SelfTakeTimeHelper.lazyInstance.getValue();
        }

        @Nullable
        public final ArrayList<SelfTakeDateArray> getSelectDateList() {
            return SelfTakeTimeHelper.getSelectDateList();
        }

        public final void setSelectDateList(@Nullable ArrayList<SelfTakeDateArray> arrayList) {
            SelfTakeTimeHelper.setSelectDateList(arrayList);
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Lazy<SelfTakeTimeHelper> getLazyInstance() {
        return lazyInstance;
    }

    public static final ArrayList<SelfTakeDateArray> getSelectDateList() {
        return selectDateList;
    }

    public static final void setSelectDateList(ArrayList<SelfTakeDateArray> arrayList) {
        selectDateList = arrayList;
    }
}
