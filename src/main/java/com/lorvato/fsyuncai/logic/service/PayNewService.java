/*
 * Declares Retrofit calls for the payment center. Pay and pre-pay each hit one path through two
 * methods: an RxJava Observable of String and a suspend variant with a typed response. The
 * Observable methods only issue their request when subscribed.
 */
package com.lorvato.fsyuncai.logic.service;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.entity.response.PayInfoResponse;
import com.lorvato.fsyuncai.logic.data.entity.response.PrePayResponse;
import com.lorvato.fsyuncai.logic.service.body.PayInfoBody;
import com.lorvato.fsyuncai.logic.service.body.PrePayBody;
import com.lorvato.fsyuncai.logic.service.body.QuerySettleBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PayNewService {
    @NotNull
    @POST("payment/center/pay")
    Observable<String> pay(@Body @NotNull PayInfoBody payInfoBody);

    /**
     * Same endpoint and body as pay; the response is converted to PayInfoResponse and not returned
     * as a String.
     */
    @POST("payment/center/pay")
    Object payMVI(@Body @NotNull PayInfoBody payInfoBody, @NotNull Continuation<? super PayInfoResponse> continuation);

    @NotNull
    @POST("payment/center/pre-pay")
    Observable<String> prePay(@Body @NotNull PrePayBody prePayBody);

    /**
     * Same endpoint and body as prePay, with the result converted to PrePayResponse.
     */
    @POST("payment/center/pre-pay")
    Object prePayMVI(@Body @NotNull PrePayBody prePayBody, @NotNull Continuation<? super PrePayResponse> continuation);

    /**
     * Only a Observable variant exists for this endpoint.
     */
    @POST("payment/settle/query")
    @NotNull
    Observable<String> querySettleInfo(@Body @NotNull QuerySettleBody querySettleBody);
}
