/*
 * Declares three Retrofit suspend endpoints under promotion/lotteryDraw. Two check draw permission
 * and decode into HasDrawResponse, and one posts a NoTipDrawBody and decodes into BaseResponse.
 */
package com.lorvato.fsyuncai.logic.service;

import com.lorvato.fsyuncai.logic.data.HasDrawResponse;
import com.lorvato.fsyuncai.logic.service.body.HasPermissionDrawBody;
import com.lorvato.fsyuncai.logic.service.body.NoTipDrawBody;

import h5.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface CommonAwardService {

    @POST("promotion/lotteryDraw/orderAfterDraw")
    Object hasDrawPermission(@Body @NotNull HasPermissionDrawBody hasPermissionDrawBody,
                             @NotNull Continuation<? super HasDrawResponse> continuation);

    /**
     * Takes the same HasPermissionDrawBody as hasDrawPermission but posts to orderPayAfterDraw, so
     * the method the caller picks decides the endpoint reached.
     */
    @POST("promotion/lotteryDraw/orderPayAfterDraw")
    Object hasDrawPermissionFromOrder(@Body @NotNull HasPermissionDrawBody hasPermissionDrawBody,
                             @NotNull Continuation<? super HasDrawResponse> continuation);

    @POST("promotion/lotteryDraw/noLongerTips")
    Object noTipDraw(@Body @NotNull NoTipDrawBody hasPermissionDrawBody,
                             @NotNull Continuation<? super BaseResponse> continuation);
}
