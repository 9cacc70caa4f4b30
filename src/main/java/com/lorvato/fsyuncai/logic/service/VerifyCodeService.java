/*
 * Declares Retrofit suspend calls that request SMS or mobile verification codes. One call posts a
 * body object; the other two post form fields. Every call returns an ApiResult with no typed
 * payload.
 */
package com.lorvato.fsyuncai.logic.service;

import com.lorvato.fsyuncai.logic.service.body.NewLoginVerifyCodeBody;

import result.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VerifyCodeService {
    @POST("membership/getSmsCodeComm")
    Object getLoginVerifyCode(@Body @NotNull NewLoginVerifyCodeBody newLoginVerifyCodeBody, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("membership/getSmsVerifyCodeComm")
    Object getVerifyCode(@Nullable @Field("mobile") String mobile, @Field("memberId") int memberId, @NotNull @Field("veryfyType") String verifyType, @Field("templateId") int templateId, @Field("account_type") int accountType, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("membership/getMobileVerifyCode")
    Object mobileCode(@Nullable @Field("mobile") String mobile, @Field("account_type") int accountType, @NotNull @Field("memberId") String memberId, @Field("templateId") int templateId, @NotNull @Field("veryfyType") String verifyType, @NotNull Continuation<? super ApiResult<Object>> continuation);
}
