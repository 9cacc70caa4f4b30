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

import zk.d;
import zk.e;

/**
 * Relative paths resolve against the Retrofit base URL.
 */
public interface AppApi {

    @POST("store/viphomepage/appcollect")
    @e
    Object getViphomeAppCollect(@d @Body HomeShucaiBody body, @d th.d<? super HomeDataResponse> continuation);

    /**
     * Separate version check from checkAppVersion, on a different path but with the same
     * AppUpdateEntity result.
     */
    @POST("baseservice/fx/check_version")
    @e
    Object checkFxVersion(@d th.d<? super AppUpdateEntity> continuation);


    /**
     * 获取行政区广告信息
     */
    @POST("store/fxapp/districtAdvert")
    @e
    Object getDistrictAdvert(@d @Body DistrictAdvertBody body, @d th.d<? super DistrictAdvertResponse> continuation);

    /**
     * 查询首页运营位广告
     */
    @POST("store/fxOperation/queryOperationForHomePage")
    @e
    Object getAdGpOperation(@d @Body AdGpBody body, @d th.d<? super AdDataEntity> continuation);

    /**
     * 查询独占商品
     */
    @POST("search/searchExclusiveQuery/aggregation")
    @e
    Object aggregateExclusiveProducts(@d @Body ExclusiveProductsBody body, @d th.d<? super ExclusiveProductResponse> continuation);


    /**
     * The caller builds the raw body and sets its media type. The result is declared as a plain
     * String, not as an entity.
     */
    @POST("product/productPool/checkSkuIsExistAgreementProductPool")
    @e
    Object checkSkuAgreementPool(@d @Body RequestBody requestBody, @d th.d<? super String> continuation);

    /**
     * Same BannerBody and BannerResponse as listWheelPictureFront; only the endpoint differs.
     */
    @POST("store/distributionWheelPicture/distributionListWheelPictureFront")
    @e
    Object listDistributionWheelPictures(@d @Body BannerBody body, @d th.d<? super BannerResponse> continuation);

    @POST("store/wheelPicture/listWheelPictureFront")
    @e
    Object listWheelPictureFront(@d @Body BannerBody body, @d th.d<? super BannerResponse> continuation);


    /**
     * 获取特殊地址市列表
     */
    @POST("baseservice/area/listSpecialAddressName")
    @FormUrlEncoded
    @e
    Object listSpecialAddressNames(@Field("type") int type, @d th.d<? super SpecialCityListEntity> continuation);

    /**
     * No request body; the result depends only on the session.
     */
    @POST("baseservice/area/getWarehouseCoverAddressAllCity")
    @e
    Object getWarehouseCoverCities(@d th.d<? super CityEntity> continuation);

    @POST("baseservice/check_version")
    @e
    Object checkAppVersion(@d th.d<? super AppUpdateEntity> continuation);

    @POST("store/moveBulletFrame/listPage")
    @e
    Object listAdPage(@d @Body AdBody body, @d th.d<? super AdDataEntity> continuation);

    /**
     * 启屏
     */
    @POST("store/appStartScreen/readStartResource")
    @e
    Object readStartResource(@d th.d<? super ReadStartResourceEntity> continuation);
}
