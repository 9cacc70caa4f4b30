/*
 * Declares Retrofit endpoints for credit, member info, customer list, avatar, pay-password and
 * one-key login requests. Several paths are declared twice. One version returns the unparsed body
 * as an Observable<String> or String. The other takes a trailing Continuation, which Retrofit runs
 * as a Kotlin suspend call that decodes the reply into the Continuation's type argument. A path
 * change must therefore be made in both versions.
 */
package com.lorvato.fsyuncai.logic.service;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.accont.strategy.CustomerInfoBean;
import com.lorvato.fsyuncai.logic.data.accont.strategy.RequestCustomerListBody;
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity;
import com.lorvato.fsyuncai.logic.data.entity.IsSetPayPwdEntity;
import com.lorvato.fsyuncai.logic.service.body.UpdateAvatarBody;
import com.lorvato.fsyuncai.logic.service.response.AccountAmountResponse;

import h5.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Description: 账户相关接口
 */
public interface AccountService {
    /**
     * Returns the raw response text in a Observable. queryAvailableCreditNew posts to the same path, so
     * a change to the path must be made in both methods.
     */
    @POST("order/data/queryCredit")
    @NotNull Observable<String> queryAvailableCredit(
            @Body @NotNull RequestBody createStr);

    /**
     * Decodes the reply into AccountAmountResponse, and the Object return is the suspend result
     * Retrofit hands back.
     */
    @POST("order/data/queryCredit")
    Object queryAvailableCreditNew(@Body @NotNull RequestBody createStr, @NotNull Continuation<? super AccountAmountResponse> $completion);

    @FormUrlEncoded
    @POST("membership/fx/loginQueryMemberInfoV3")
    @NotNull Observable<String> getGPUserInfoByMemBerId(@Field("memberId") int memberId);

    /**
     * Uses the same fx path and form field as getGPUserInfoByMemBerId but decodes the reply into
     * AccountEntity.
     */
    @FormUrlEncoded
    @POST("membership/fx/loginQueryMemberInfoV3")
    Object getGPUserInfoByMemBerIdNew(@Field("memberId") int memberId, @NotNull Continuation<? super AccountEntity> $completion);

    /**
     * Sends the same form body as getGPUserInfoByMemBerId to the path without the fx/ segment.
     */
    @FormUrlEncoded
    @POST("membership/loginQueryMemberInfoV3")
    @NotNull Observable<String> getUserInfoByMemBerId(@Field("memberId") int memberId);

    @FormUrlEncoded
    @POST("membership/loginQueryMemberInfoV3")
    Object getUserInfoByMemBerIdNew(@Field("memberId") int memberId, @NotNull Continuation<? super AccountEntity> $completion);

    /**
     * The leading slash makes Retrofit resolve the path from the base URL's host root, dropping
     * any path the base URL has. A null customerId is omitted from the form, while both ints are
     * always sent.
     */
    @FormUrlEncoded
    @POST("/membership/loginQueryMemberInfoSimple")
    @NotNull
    Observable<String> getUserInfoSimple(@Field("isQueryCustomer") int isQueryCustomer,
                                     @Field("customerId") @Nullable String customerId,
                                     @Field("memberId") int memberId);

    /**
     * Must keep the same leading slash as getUserInfoSimple, or the two variants reach different
     * URLs.
     */
    @FormUrlEncoded
    @POST("/membership/loginQueryMemberInfoSimple")
    Object getUserInfoSimpleNew(@Field("isQueryCustomer") int isQueryCustomer, @Field("customerId") @Nullable String customerId, @Field("memberId") int memberId, @NotNull Continuation<? super AccountEntity> $completion);

    @POST("membership/customer/queryCustomerList")
    Object getCustomerList(@Body @NotNull RequestCustomerListBody body,
                           @NotNull Continuation<? super CustomerInfoBean> continuation);

    /**
     * updateAvatarMVI posts the same body to this path but decodes the reply into BaseResponse
     * instead of String.
     */
    @POST("membership/updateHeadPicture")
    Object updateAvatarNew(@Body @NotNull UpdateAvatarBody updateAvatarBody, @NotNull Continuation<? super String> $completion);

    @POST("membership/updateHeadPicture")
    Object updateAvatarMVI(@Body @NotNull UpdateAvatarBody updateAvatarBody, @NotNull Continuation<? super BaseResponse> $completion);

    /**
     * memberId is a nullable String here, unlike the int in the lookups above, and a null memberId
     * or token is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("membership/queryPayPwdIsSet")
    Object hasSetPayPwd(@Field("memberId") @Nullable String memberId,
                        @Field("token") @Nullable String token,
                        @NotNull Continuation<? super IsSetPayPwdEntity> continuation);

    @FormUrlEncoded
    @POST("membership/fx/verifyJiGuangLogin")
    @NotNull
    Observable<String> gpOneKeyLogin(@Field("loginToken") @Nullable String loginToken,
                                @Field("channelSource") @Nullable Integer channelSource,
                                @Field("platform") @Nullable String platform,
                                @Field("distinctId") @Nullable String distinctId,
                                @Field("registerSource") @Nullable String registerSource,
                                @Field("registerPlatform") @Nullable String registerPlatform);

    /**
     * Sends the same six fields as gpOneKeyLogin to the path without the fx/ segment.
     * channelSource is a boxed Integer, so it can be omitted when null like the String fields.
     */
    @FormUrlEncoded
    @POST("membership/verifyJiGuangLogin")
    @NotNull
    Observable<String> oneKeyLogin(@Field("loginToken") @Nullable String loginToken,
                              @Field("channelSource") @Nullable Integer channelSource,
                              @Field("platform") @Nullable String platform,
                              @Field("distinctId") @Nullable String distinctId,
                              @Field("registerSource") @Nullable String registerSource,
                              @Field("registerPlatform") @Nullable String registerPlatform);
}
