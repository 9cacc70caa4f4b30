/*
 * Declares Retrofit endpoints for file upload, order attachments and receipt proofs, PDF download,
 * area lookups, share and mini-program links, and home-page configuration. Upload, area lookup and
 * license OCR each appear more than once on one path. The copies differ only in whether Retrofit
 * returns the raw body or runs a Kotlin suspend call that decodes a typed result, so those paths
 * must change together.
 */
package com.lorvato.fsyuncai.logic.service;

import io.reactivex.Observable;

import com.lorvato.fsyuncai.logic.data.CityInfoResponse;
import com.lorvato.fsyuncai.logic.data.HomeMournTypeResponse;
import com.lorvato.fsyuncai.logic.data.MinProgramLinkResponse;
import com.lorvato.fsyuncai.logic.data.UploadLicenseFile;
import com.lorvato.fsyuncai.logic.data.WechatShareResponse;
import com.lorvato.fsyuncai.logic.data.entity.AddressAreaEntity;
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity;
import com.lorvato.fsyuncai.logic.service.body.AddFileProofBody;
import com.lorvato.fsyuncai.logic.service.body.BindFileToOrderBody;
import com.lorvato.fsyuncai.logic.service.body.DelFileProofBody;
import com.lorvato.fsyuncai.logic.service.body.DeleteFileToOrderBody;
import com.lorvato.fsyuncai.logic.service.body.HomeMournTypeBody;
import com.lorvato.fsyuncai.logic.service.body.MinProgramLinkBody;
import com.lorvato.fsyuncai.logic.service.body.QueryFileBody;
import com.lorvato.fsyuncai.logic.service.body.QueryFileProofBody;
import com.lorvato.fsyuncai.logic.service.body.WechatShareIdBody;

import result.ApiResult;

import java.util.List;

import kotlin.Deprecated;

import app.model.AddressBook;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommonService {
    /**
     * Decodes the upload reply into a list of UploadFileSuccessEntity. Retrofit sends the
     * caller-built RequestBody as is, so its content type and any multipart boundary come from the
     * caller.
     */
    @POST("baseservice/upload")
    Object uploadFileNew(@Body @NotNull RequestBody filesBody, @NotNull Continuation<? super List<? extends UploadFileSuccessEntity>> $completion);

    /**
     * Same upload path, but the reply comes back as a plain String for the caller to parse.
     */
    @POST("baseservice/upload")
    Object uploadFileMVI(@Body @NotNull RequestBody filesBody, @NotNull Continuation<? super String> $completion);

    @POST("baseservice/upload")
    @NotNull Observable<String> uploadFile(@Body @NotNull RequestBody filesBody);

    /**
     * Each attachment and proof call sends a typed body through Retrofit's converter and returns
     * the unparsed reply for the caller to decode.
     */
    @POST("order/attachment/bindOrderAttachment")
    @NotNull Observable<String> bindFileToOrder(@Body @NotNull BindFileToOrderBody bindFileToOrderBody);

    @POST("order/attachment/queryOrderAttachment")
    @NotNull Observable<String> queryFIle(@Body @NotNull QueryFileBody queryFileBody);

    @POST("order/attachment/deleteOrderAttachment")
    @NotNull Observable<String> deleteFileFromOrder(@Body @NotNull DeleteFileToOrderBody deleteFileToOrderBody);

    @POST("order/orderProof/addReceiptOrderProof")
    @NotNull Observable<String> addFileProof(@Body @NotNull AddFileProofBody addFileProofBody);

    @POST("order/orderProof/queryOrderProofByOrderId")
    @NotNull Observable<String> queryFileProof(@Body @NotNull QueryFileProofBody queryFileProofBody);

    @POST("order/orderProof/delReceiptOrderProofByOrderId")
    @NotNull Observable<String> delFileProof(@Body @NotNull DelFileProofBody delFileProof);

    @GET
    @NotNull Call<ResponseBody> loadPdfFile(@Url @NotNull String fileUrl);

    /**
     * getAreaByParentCodeMVI posts the same single form field to this path but decodes the reply
     * into AddressAreaEntity.
     */
    @FormUrlEncoded
    @POST("baseservice/area/getLowerAddress")
    @NotNull Observable<String> getAreaByParentCode(@Field("parentCode") @NotNull String parentCode);

    @FormUrlEncoded
    @POST("baseservice/area/getLowerAddress")
    Object getAreaByParentCodeMVI(@Field("parentCode") @NotNull String parentCode, @NotNull Continuation<? super AddressAreaEntity> $completion);

    /**
     * Flagged with kotlin.Deprecated but still usable. The form field name activity_id differs
     * from the parameter name activityId.
     */
    @POST("store/operation/search_activity_conf")
    @Deprecated(message = "4月移动端管理版后已遗弃")
    @FormUrlEncoded
    @NotNull Observable<String> getBannerActivityUrl(@Field("activity_id") @NotNull String activityId, @Field("status") @NotNull String status);

    /**
     * Posts with no parameters, and the reply is decoded into ApiResult wrapping AddressBook.
     */
    @POST("store/fxapp/queryAllAddress")
    Object getGPAllCity(@NotNull Continuation<? super ApiResult<AddressBook>> $completion);

    @POST("membership/pay-applet/fx-vx-applet-link")
    Object getMinProgramLink(@Body @NotNull MinProgramLinkBody minProgramLinkBody, @NotNull Continuation<? super MinProgramLinkResponse> $completion);

    @POST("product/distriInventory/shareProduct")
    Object getWeChatShareId(@Body @NotNull WechatShareIdBody wechatShareIdBody, @NotNull Continuation<? super WechatShareResponse> $completion);

    @POST("baseservice/ocr/ocrMemberCertification")
    @NotNull Observable<String> uploadLicenseFile(@Body @NotNull RequestBody createStr);

    /**
     * Same OCR path as uploadLicenseFile, but here the reply is decoded into
     * ApiResult<UploadLicenseFile>.
     */
    @POST("baseservice/ocr/ocrMemberCertification")
    Object uploadLicenseFileNew(@Body @NotNull RequestBody createStr, @NotNull Continuation<? super ApiResult<UploadLicenseFile>> $completion);

    @POST("baseservice/common/query-common-conf")
    Object getHomeMournType(@Body @NotNull HomeMournTypeBody homeMournTypeBody, @NotNull Continuation<? super HomeMournTypeResponse> $completion);

    /**
     * Has no body parameter, so Retrofit sends the POST with an empty body; guidePage below works
     * the same way.
     */
    @POST("promotion/fxfull/gift-activity-group")
    @NotNull
    Observable<String> getActivityGroup();

    @POST("store/jingangDistrict/queryJinGangDistrictLabel")
    @NotNull
    Observable<String> getJinGangLabel(@Body @NotNull RequestBody requestBody);

    @POST("store/appStartScreen/readChannelPicture")
    @NotNull
    Observable<String> guidePage();

    /**
     * level is an int, so it is always sent alongside name, and the reply is decoded into
     * CityInfoResponse.
     */
    @FormUrlEncoded
    @POST("baseservice/area/getAddressDataByNameAndLevel")
    Object getInfoByCity(@Field("name") @NotNull String name, @Field("level") int level, @NotNull Continuation<? super CityInfoResponse> $completion);
}
