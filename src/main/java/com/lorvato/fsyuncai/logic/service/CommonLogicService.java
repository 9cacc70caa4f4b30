package com.lorvato.fsyuncai.logic.service;

import cg.Call2;

import com.lorvato.fsyuncai.logic.data.ShoppingCart;
import com.lorvato.fsyuncai.logic.service.body.CouponsListBody;
import com.lorvato.fsyuncai.logic.service.options.PostShareEventBody;

import h5.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import th.Continuation;

import zk.NotNull;
import zk.Nullable;

public interface CommonLogicService {

    /**
     * Null arguments are omitted from the form body rather than sent as empty values.
     */
    @FormUrlEncoded
    @POST("coupon/getCouponForBind")
    @NotNull Call2<String> receiveCoupons(@Field("memberId") @Nullable String memberId,
                                          @Field("couponCode") @Nullable String couponCode,
                                          @Field("isSpecialTopic") @Nullable String isSpecialTopic);

    /**
     * postShareEvent and postShareEventNew share one path, so change both together.
     */
    @POST("membership/event/addGrowthEventHandler")
    @NotNull Call2<String> postShareEvent(@Body @NotNull PostShareEventBody postShareEventBody);

    @POST("membership/event/addGrowthEventHandler")
    @Nullable Object postShareEventNew(@Body @NotNull PostShareEventBody postShareEventBody, @NotNull Continuation<? super BaseResponse> $completion);

    /**
     * queryCouponsList and getCouponsList post the same body to one path. Only this one parses the
     * result into ShoppingCart.
     */
    @POST("coupon/queryCoupons")
    @Nullable
    Object queryCouponsList(@Body @NotNull CouponsListBody body,
                             @NotNull Continuation<? super ShoppingCart> continuation);

    @POST("coupon/queryCoupons")
    @NotNull
    Call2<String> getCouponsList(@Body @NotNull CouponsListBody couponsListBody);
}
