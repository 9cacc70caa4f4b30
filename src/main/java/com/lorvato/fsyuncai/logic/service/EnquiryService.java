/*
 * Declares Retrofit calls for inquiries: detail, manager list, revoke, delete, unit lookup and
 * submission. Each method takes a Kotlin Continuation, so Retrofit runs it as a suspend call. Most
 * calls send form-encoded fields; submission sends a body object instead.
 */
package com.lorvato.fsyuncai.logic.service;

import com.dalnevio.repo.art.data.base.ResponseResultBean;
import com.lorvato.fsyuncai.logic.data.UnitResponse;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryDetailEntity;
import com.lorvato.fsyuncai.logic.data.enquiry.InquiryInfo;
import com.lorvato.fsyuncai.logic.data.enquiry.ResponseEnquirySubmitBean;
import com.lorvato.fsyuncai.logic.service.body.CreatorEnquiryBody;

import h5.BaseResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EnquiryService {
    @POST("frontInquiry/queryInquiryMsgForApp")
    @FormUrlEncoded
    Object inquiryDetail(@Field("inquiryId") @NotNull String inquiryId, @Field("choice") @NotNull String choice, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @NotNull Continuation<? super EnquiryDetailEntity> continuation);

    /**
     * Each map entry becomes one form field named by its key; Retrofit rejects a null map, null
     * key or null value.
     */
    @POST("frontInquiry/getInquiryManagerList")
    @FormUrlEncoded
    Object getInquiryManagerList(@NotNull @FieldMap Map<String, Object> map, @NotNull Continuation<? super ResponseResultBean<InquiryInfo>> continuation);

    @FormUrlEncoded
    @POST("frontInquiry/revokeInquiryByBelongId")
    Object revokeInquiry(@Field("belong_inquiry_id") @NotNull String belongInquiryId, @NotNull Continuation<? super BaseResponse> continuation);

    @POST("frontInquiry/frontDeleteInquiry")
    @FormUrlEncoded
    Object deleteInquiry(@Field("inquiryId") @NotNull String inquiryId, @NotNull Continuation<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("product/temp/getAllUnitData")
    Object getAllUnitData(@Field("unitName") @Nullable String unitName, @NotNull Continuation<? super UnitResponse> continuation);

    /**
     * Not form-encoded: the body object is serialized by the converter configured on the Retrofit
     * instance.
     */
    @POST("frontInquiry/inquiryStartAdd")
    Object submitInquiryMVI(@Body @NotNull CreatorEnquiryBody creatorEnquiryBody, @NotNull Continuation<? super ResponseEnquirySubmitBean> continuation);
}
