/*
 * Declares Retrofit suspend calls that add items to the shopping cart or to the inquiry basket,
 * each posting a body object.
 */
package com.lorvato.fsyuncai.logic.service;

import com.lorvato.fsyuncai.logic.data.AddCartEntity;
import com.lorvato.fsyuncai.logic.service.body.AddCartBody;
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody;

import result.ApiResult;
import h5.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PurchasingService {
    @POST("cart/addShoppingCartReturnSku")
    Object addCartMVI(@Body @NotNull AddCartBody addCartBody, @NotNull Continuation<? super AddCartEntity> continuation);

    @POST("cart/inquiryBasket/saveInquiryItem")
    Object addInquiryCartMVI(@Body @NotNull AddCartInquiryBody addCartInquiryBody, @NotNull Continuation<? super BaseResponse> continuation);

    @POST("cart/inquiryBasket/saveInquiryItem")
    Object addInquiryCartNew(@Body @NotNull AddCartInquiryBody addCartInquiryBody, @NotNull Continuation<? super ApiResult<Object>> continuation);
}
