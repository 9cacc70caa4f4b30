/*
 * Declares Retrofit endpoints for claiming coupons, listing coupons and posting share events. The
 * share-event and coupon-list paths each have an Observable<String> variant that returns the raw
 * body and a suspend variant that decodes the reply into a typed response.
 */
package com.lorvato.fsyuncai.logic.service;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.ShoppingCart;
import com.lorvato.fsyuncai.logic.service.body.CouponsListBody;
import com.lorvato.fsyuncai.logic.service.options.PostShareEventBody;

import h5.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommonLogicService {

    /**
     * All three fields are nullable Strings, and any that is null is omitted from the form body
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("coupon/getCouponForBind")
    @NotNull Observable<String> receiveCoupons(@Field("memberId") @Nullable String memberId,
                                          @Field("couponCode") @Nullable String couponCode,
                                          @Field("isSpecialTopic") @Nullable String isSpecialTopic);

    @POST("membership/event/addGrowthEventHandler")
    @NotNull Observable<String> postShareEvent(@Body @NotNull PostShareEventBody postShareEventBody);

    /**
     * Shares its path and body type with postShareEvent but decodes the reply into BaseResponse,
     * so a path change must be made in both.
     */
    @POST("membership/event/addGrowthEventHandler")
    Object postShareEventNew(@Body @NotNull PostShareEventBody postShareEventBody, @NotNull Continuation<? super BaseResponse> $completion);

    /**
     * A suspend twin of getCouponsList on the same path that decodes the reply into ShoppingCart,
     * so a path change must be made in both.
     */
    @POST("coupon/queryCoupons")
    Object queryCouponsList(@Body @NotNull CouponsListBody body,
                             @NotNull Continuation<? super ShoppingCart> continuation);

    @POST("coupon/queryCoupons")
    @NotNull
    Observable<String> getCouponsList(@Body @NotNull CouponsListBody couponsListBody);
}
