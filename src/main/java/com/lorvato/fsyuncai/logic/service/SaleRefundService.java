/*
 * Declares one Retrofit suspend call that fetches refund reasons for a given type.
 */
package com.lorvato.fsyuncai.logic.service;

import com.lorvato.fsyuncai.logic.service.response.ReasonListResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaleRefundService {
    @POST("order/applyrefund/queryRefundReason")
    @FormUrlEncoded
    Object getRefundReason(@Field("type") @NotNull String type, @NotNull Continuation<? super ReasonListResponse> continuation);
}
