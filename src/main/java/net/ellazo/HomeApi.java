package net.ellazo;

import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity;
import com.lorvato.fsyuncai.main.data.ProductHotSaleResponse;
import com.lorvato.fsyuncai.main.data.ProductUIResponse;
import com.lorvato.fsyuncai.main.service.body.BrandBody;
import com.lorvato.fsyuncai.main.service.body.BrandRecommendBody;
import com.lorvato.fsyuncai.main.service.body.CategoryAllBody;
import com.lorvato.fsyuncai.main.service.body.CategoryTopBody;
import com.lorvato.fsyuncai.main.service.body.HomeFloorBody;
import com.lorvato.fsyuncai.main.service.body.HomeFloorTabBody;
import com.lorvato.fsyuncai.main.service.body.HomeHotSaleBody;
import com.lorvato.fsyuncai.main.service.body.HomeRequestBody;

import model.AppSceneResponse;
import app.home.model.BrandDetailResponse;
import app.home.model.BrandListResponse;
import app.home.model.CategoryAllEntity2;
import app.home.model.CategoryListResponse;
import app.home.model.HomeNewResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import zk.d;
import zk.e;

/**
 * Paths come from ApiPaths constants. Retrofit needs annotation values fixed at compile time, and
 * an edit there changes every interface sharing the path.
 */
public interface HomeApi {

    @POST(ApiPaths.FLOOR_BY_WAREHOUSE)
    @e
    Object findFloorByWarehouse(@d @Body HomeFloorBody body, @d th.d<? super ProductUIResponse> continuation);

    @POST(ApiPaths.FLOOR_BY_TAB)
    @e
    Object findFloorByTab(@d @Body HomeFloorTabBody body, @d th.d<? super ProductUIResponse> continuation);

    @POST(ApiPaths.BRAND_PAGE_QUERY)
    @e
    Object searchBrandPage(@d @Body BrandBody body, @d th.d<? super BrandDetailResponse> continuation);

    @POST(ApiPaths.BRAND_LOGO_LIST)
    @e
    Object getBrandRecommendLogos(@d @Body BrandRecommendBody body, @d th.d<? super BrandListResponse> continuation);

    @POST(ApiPaths.CATEGORY_FIRST_DISPLAY)
    @e
    Object listFirstDisplay(@d @Body CategoryTopBody body, @d th.d<? super CategoryListResponse> continuation);


    /**
     * Same path as postLinkedCategoryAll, but sent as a GET. The key and max-age go in the query
     * string; max-age is a primitive int, so it is always sent.
     */
    @GET(ApiPaths.CATEGORY_LINKED_SHOW)
    @e
    Object getLinkedShowCategory(@Query("key") @d String key, @Query("max-age") int maxAge, @d th.d<? super CategoryAllEntity2> continuation);

    /**
     * POST variant of the linked-category call, with the parameters in a JSON body instead of the
     * query.
     */
    @POST(ApiPaths.CATEGORY_LINKED_SHOW)
    @e
    Object postLinkedCategoryAll(@d @Body CategoryAllBody body, @d th.d<? super CategoryAllEntity2> continuation);


    @POST(ApiPaths.APP_SCENE_QUERY)
    @FormUrlEncoded
    @e
    Object queryAppScene(@Field("pageNum") @e Integer pageNum, @Field("pageSize") @e Integer pageSize, @Field("status") @e Integer status, @Field("parentId") @e String parentId, @Field("sceneId") @e String sceneId,
            @Field("subSceneId") @e String subSceneId, @Field("sceneTitle") @e String sceneTitle, @Field("startTime") @e String startTime, @Field("endTime") @e String endTime, @d th.d<? super AppSceneResponse> continuation);

    /**
     * searchMainQuery sends the same request to the same path with the same response type; the two
     * can be swapped freely.
     */
    @POST(ApiPaths.SEARCH_MAIN_QUERY)
    @e
    Object searchHomeMain(@d @Body HomeRequestBody body, @d th.d<? super HomeNewResponse> continuation);

    @POST(ApiPaths.SEARCH_MAIN_QUERY)
    @e
    Object searchMainQuery(@d @Body HomeRequestBody body, @d th.d<? super HomeNewResponse> continuation);

    @POST(ApiPaths.SEARCH_SPECIAL_QUERY)
    @e
    Object searchSpecialQuery(@d @Body HomeRequestBody body, @d th.d<? super HomeNewResponse> continuation);

    @POST(ApiPaths.OFTEN_BUY_SEARCH)
    @e
    Object getOftenBuyList(@d @Body HomeRequestBody body, @d th.d<? super HomeNewResponse> continuation);

    @POST(ApiPaths.SNAP_UP_ACTIVITY)
    @e
    Object getSnapUpActivity(@d @Body HomeHotSaleBody body, @d th.d<? super ProductHotSaleResponse> continuation);

    /**
     * Removal is keyed by collectId, while adding is keyed by skuCode, so the caller must keep the
     * id returned for each collected item.
     */
    @POST(ApiPaths.MEMBER_DELETE_COLLECT)
    @FormUrlEncoded
    @e
    Object deleteMemberCollect(@Field("collectId") @d String collectId, @d th.d<? super GoodsCollectEntity> continuation);

    /**
     * Every field is required. The server reads device_platform in snake case, unlike the other
     * keys, so keep that spelling.
     */
    @POST(ApiPaths.MEMBER_ADD_COLLECT)
    @FormUrlEncoded
    @e
    Object addMemberCollect(@Field("skuCode") @d String skuCode, @Field("source") @d String source, @Field("platformType") @d String platformType, @Field("cityId") @d String cityId, @Field("warehouseId") @d String warehouseId,
            @Field("device_platform") @d String devicePlatform, @d th.d<? super GoodsCollectEntity> continuation);
}
