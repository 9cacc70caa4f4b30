package com.lorvato.fsyuncai.logic.service;

import rx.Call2;

import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse;
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse;
import com.lorvato.fsyuncai.logic.service.body.PayInfoBody;
import com.lorvato.fsyuncai.logic.service.body.PrePayBody;
import com.lorvato.fsyuncai.logic.service.body.QuerySettleBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable2;

public interface PayNewService {
    /**
     * pay and payMVI hit the same path. This variant returns the raw string for the caller to
     * parse, while payMVI suspends and yields a PayInfoResponse.
     */
    @NotNull
    @POST("payment/center/pay")
    Call2<String> pay(@Body @NotNull PayInfoBody payInfoBody);

    @POST("payment/center/pay")
    @Nullable2
    Object payMVI(@Body @NotNull PayInfoBody payInfoBody, @NotNull Continuation<? super PayInfoResponse> continuation);

    @NotNull
    @POST("payment/center/pre-pay")
    Call2<String> prePay(@Body @NotNull PrePayBody prePayBody);

    @POST("payment/center/pre-pay")
    @Nullable2
    Object prePayMVI(@Body @NotNull PrePayBody prePayBody, @NotNull Continuation<? super PrePayResponse> continuation);

    /**
     * Only a Call2 variant exists for this endpoint.
     */
    @POST("payment/settle/query")
    @NotNull
    Call2<String> querySettleInfo(@Body @NotNull QuerySettleBody querySettleBody);
}
