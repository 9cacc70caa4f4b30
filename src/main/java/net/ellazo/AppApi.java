/*
 * Declares app-level HTTP endpoints for home page content, advertising, banners, city lists,
 * start-up resources and version checks as Retrofit suspend methods. Each returns Object, which is
 * either the decoded response type named in its Continuation or the suspension marker. Most
 * methods POST a serialized body object. A few carry no parameters, and one form-encodes a single
 * field.
 */
package net.ellazo;

import com.lorvato.fsyuncai.logic.data.AdDataEntity;
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity;
import com.lorvato.fsyuncai.logic.service.body.AdBody;
import com.lorvato.fsyuncai.logic.service.body.AdGpBody;
import com.lorvato.fsyuncai.logic.service.body.BannerBody;
import com.lorvato.fsyuncai.logic.service.body.DistrictAdvertBody;
import com.lorvato.fsyuncai.logic.service.body.ExclusiveProductsBody;
import com.lorvato.fsyuncai.logic.service.body.HomeShucaiBody;
import com.lorvato.fsyuncai.main.data.CityEntity;
import com.lorvato.fsyuncai.main.data.DistrictAdvertResponse;
import com.lorvato.fsyuncai.main.data.ExclusiveProductResponse;
import com.lorvato.fsyuncai.main.data.ReadStartResourceEntity;
import com.lorvato.fsyuncai.main.data.SpecialCityListEntity;

import okhttp3.RequestBody;

import app.home.model.BannerResponse;
import app.home.model.HomeDataResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface AppApi {

    @POST("store/viphomepage/appcollect")
    @Nullable
    Object getViphomeAppCollect(@NotNull @Body HomeShucaiBody body, @NotNull Continuation<? super HomeDataResponse> continuation);

    @POST("baseservice/fx/check_version")
    @Nullable
    Object checkFxVersion(@NotNull Continuation<? super AppUpdateEntity> continuation);


    /**
     * 获取行政区广告信息
     */
    @POST("store/fxapp/districtAdvert")
    @Nullable
    Object getDistrictAdvert(@NotNull @Body DistrictAdvertBody body, @NotNull Continuation<? super DistrictAdvertResponse> continuation);

    /**
     * 查询首页运营位广告
     */
    @POST("store/fxOperation/queryOperationForHomePage")
    @Nullable
    Object getAdGpOperation(@NotNull @Body AdGpBody body, @NotNull Continuation<? super AdDataEntity> continuation);

    /**
     * 查询独占商品
     */
    @POST("search/searchExclusiveQuery/aggregation")
    @Nullable
    Object aggregateExclusiveProducts(@NotNull @Body ExclusiveProductsBody body, @NotNull Continuation<? super ExclusiveProductResponse> continuation);


    /**
     * Takes a caller-built RequestBody, so the caller sets the content type. The reply is decoded
     * to a String rather than an entity class.
     */
    @POST("product/productPool/checkSkuIsExistAgreementProductPool")
    @Nullable
    Object checkSkuAgreementPool(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super String> continuation);

    /**
     * Shares BannerBody and BannerResponse with listWheelPictureFront. Only the endpoint path
     * differs, so the same body object works for either.
     */
    @POST("store/distributionWheelPicture/distributionListWheelPictureFront")
    @Nullable
    Object listDistributionWheelPictures(@NotNull @Body BannerBody body, @NotNull Continuation<? super BannerResponse> continuation);

    @POST("store/wheelPicture/listWheelPictureFront")
    @Nullable
    Object listWheelPictureFront(@NotNull @Body BannerBody body, @NotNull Continuation<? super BannerResponse> continuation);


    /**
     * 获取特殊地址市列表
     */
    @POST("baseservice/area/listSpecialAddressName")
    @FormUrlEncoded
    @Nullable
    Object listSpecialAddressNames(@Field("type") int type, @NotNull Continuation<? super SpecialCityListEntity> continuation);

    /**
     * Posts an empty body and decodes the reply to CityEntity.
     */
    @POST("baseservice/area/getWarehouseCoverAddressAllCity")
    @Nullable
    Object getWarehouseCoverCities(@NotNull Continuation<? super CityEntity> continuation);

    @POST("baseservice/check_version")
    @Nullable
    Object checkAppVersion(@NotNull Continuation<? super AppUpdateEntity> continuation);

    /**
     * Decodes to AdDataEntity like getAdGpOperation, but posts an AdBody to a paged list endpoint.
     */
    @POST("store/moveBulletFrame/listPage")
    @Nullable
    Object listAdPage(@NotNull @Body AdBody body, @NotNull Continuation<? super AdDataEntity> continuation);

    /**
     * 启屏
     */
    @POST("store/appStartScreen/readStartResource")
    @Nullable
    Object readStartResource(@NotNull Continuation<? super ReadStartResourceEntity> continuation);
}
