/*
 * Holds the inputs of a pre-payment and sends them to PayNewService. The constructor stores them
 * and creates an empty PrePayBody. createService copies each value into that body and sets a
 * platform code from the signed-in user's account type. Unlike PayInfoOptions, no account flag is
 * sent. The masked and no-argument constructors allow any of the six inputs to be null.
 */
package com.lorvato.fsyuncai.logic.service.options;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.service.PayNewService;
import com.lorvato.fsyuncai.logic.service.body.OrderInfoEntity;
import com.lorvato.fsyuncai.logic.service.body.PrePayBody;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import network.BaseRequest;

import retrofit2.Retrofit;

public final class PrePayOptions extends BaseRequest<String> {
    private final String payType;
    private final String orderType;
    private final String orderId;
    private final String totalAmount;
    private final List<OrderInfoEntity> combineOrderList;
    private final String payMethodCode;
    /**
     * Not final, but nothing here reassigns it after the constructor creates it.
     */
    private PrePayBody prePayBody;

    /**
     * Arguments are stored without checks; a null list or amount is passed straight into the body.
     */
    public PrePayOptions(String payType, String orderType, String orderId, String totalAmount, List<OrderInfoEntity> combineOrderList, String payMethodCode) {
        this.payType = payType;
        this.orderType = orderType;
        this.orderId = orderId;
        this.totalAmount = totalAmount;
        this.combineOrderList = combineOrderList;
        this.payMethodCode = payMethodCode;
        this.prePayBody = new PrePayBody();
    }

    // Default-argument constructor: every bit set in mask replaces the matching argument with null.
    public PrePayOptions(String payType, String orderType, String orderId, String totalAmount, List orderInfoEntityList, String payMethodCode, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x10 nulls only the combined order list, and mask 63 from the
        // no-argument constructor nulls all six values.
        this((mask & 1) != 0 ? null : payType, (mask & 2) != 0 ? null : orderType,
                (mask & 4) != 0 ? null : orderId, (mask & 8) != 0 ? null : totalAmount,
                (mask & 0x10) != 0 ? null : orderInfoEntityList, (mask & 0x20) != 0 ? null : payMethodCode);
    }

    @Override
    public Observable<String> createService(Retrofit retrofit) {
        // The body is filled at send time, and each call overwrites the previous values with the
        // same stored inputs.
        this.prePayBody.setPayType(this.payType);
        this.prePayBody.setOrderType(this.orderType);
        this.prePayBody.setOrderId(this.orderId);
        this.prePayBody.setTotalAmount(this.totalAmount);
        // The list reference is handed to the body as is, so changes the caller makes to it before
        // sending appear in the request.
        this.prePayBody.setCombineOrderList(this.combineOrderList);
        this.prePayBody.setPayMethodCode(this.payMethodCode);
        PrePayBody body = this.prePayBody;
        AccountManager.Companion companion = AccountManager.Companion;
        // Account type 10 pays as "SC", types 39 and 40 as "FX", all others as "YC".
        body.setPlatform(companion.getUserInfo().accountType() == 10 ? "SC" : (companion.getUserInfo().accountType() != 39 && companion.getUserInfo().accountType() != 40 ? "YC" : "FX"));
        // The platform is computed by the same three-way account type rule as in PayInfoOptions,
        // and the user info is read when this runs.
        return retrofit.create(PayNewService.class).prePay(this.prePayBody);
    }

    public final List<OrderInfoEntity> getCombineOrderList() {
        return this.combineOrderList;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final String getPayMethodCode() {
        return this.payMethodCode;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Mask 63 has the six low bits set, so every argument becomes null.
     */
    public PrePayOptions() {
        this(null, null, null, null, null, null, 63, null);
    }
}
