/*
 * Declares Retrofit suspend calls that save or update a demand description, each taking a
 * caller-built raw RequestBody.
 */
package com.lorvato.fsyuncai.logic.service;

import result.ApiResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaveDemandDescService {
    @POST("product/orderMatch/saveSku")
    Object saveDemandDesc(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @POST("cart/update-demand-describe")
    Object updateDemandDesc(@Body @NotNull RequestBody body, @NotNull Continuation<? super ApiResult<Object>> continuation);
}
