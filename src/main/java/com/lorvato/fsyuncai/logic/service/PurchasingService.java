package com.lorvato.fsyuncai.logic.service;

import com.lorvato.fsyuncai.logic.data.AddCartEntity;
import com.lorvato.fsyuncai.logic.service.body.AddCartBody;
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody;

import result.ApiResult;
import result.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable2;

public interface PurchasingService {
    @POST("cart/addShoppingCartReturnSku")
    @Nullable2
    Object addCartMVI(@Body @NotNull AddCartBody addCartBody, @NotNull Continuation<? super AddCartEntity> continuation);

    /**
     * Same path as addInquiryCartNew, with a different response type; change both if the path
     * changes.
     */
    @Nullable2
    @POST("cart/inquiryBasket/saveInquiryItem")
    Object addInquiryCartMVI(@Body @NotNull AddCartInquiryBody addCartInquiryBody, @NotNull Continuation<? super BaseResponse> continuation);

    @Nullable2
    @POST("cart/inquiryBasket/saveInquiryItem")
    Object addInquiryCartNew(@Body @NotNull AddCartInquiryBody addCartInquiryBody, @NotNull Continuation<? super ApiResult<Object>> continuation);
}
