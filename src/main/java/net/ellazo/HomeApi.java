/*
 * Declares home-page, category, brand, search and favourites endpoints as Retrofit suspend
 * methods, with paths taken from ApiPaths. JSON-bodied methods serialize a request object,
 * form-encoded ones send named fields, and the one GET sends query parameters. Several methods
 * share request and response types: the four search-style calls all post a HomeRequestBody and
 * decode a HomeNewResponse, and both floor queries decode a ProductUIResponse.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface HomeApi {

    /**
     * Posts a HomeFloorBody. findFloorByTab below hits a sibling path with a HomeFloorTabBody but
     * decodes the same ProductUIResponse.
     */
    @POST(ApiPaths.FLOOR_BY_WAREHOUSE)
    @Nullable
    Object findFloorByWarehouse(@NotNull @Body HomeFloorBody body, @NotNull Continuation<? super ProductUIResponse> continuation);

    @POST(ApiPaths.FLOOR_BY_TAB)
    @Nullable
    Object findFloorByTab(@NotNull @Body HomeFloorTabBody body, @NotNull Continuation<? super ProductUIResponse> continuation);

    @POST(ApiPaths.BRAND_PAGE_QUERY)
    @Nullable
    Object searchBrandPage(@NotNull @Body BrandBody body, @NotNull Continuation<? super BrandDetailResponse> continuation);

    @POST(ApiPaths.BRAND_LOGO_LIST)
    @Nullable
    Object getBrandRecommendLogos(@NotNull @Body BrandRecommendBody body, @NotNull Continuation<? super BrandListResponse> continuation);

    @POST(ApiPaths.CATEGORY_FIRST_DISPLAY)
    @Nullable
    Object listFirstDisplay(@NotNull @Body CategoryTopBody body, @NotNull Continuation<? super CategoryListResponse> continuation);


    /**
     * Sends key and maxAge as query parameters. maxAge is a primitive int, so it is always
     * present. postLinkedCategoryAll posts a CategoryAllBody to the same path and decodes the same
     * CategoryAllEntity2.
     */
    @GET(ApiPaths.CATEGORY_LINKED_SHOW)
    @Nullable
    Object getLinkedShowCategory(@Query("key") @NotNull String key, @Query("max-age") int maxAge, @NotNull Continuation<? super CategoryAllEntity2> continuation);

    @POST(ApiPaths.CATEGORY_LINKED_SHOW)
    @Nullable
    Object postLinkedCategoryAll(@NotNull @Body CategoryAllBody body, @NotNull Continuation<? super CategoryAllEntity2> continuation);


    @POST(ApiPaths.APP_SCENE_QUERY)
    @FormUrlEncoded
    @Nullable
    Object queryAppScene(@Field("pageNum") @Nullable Integer pageNum, @Field("pageSize") @Nullable Integer pageSize, @Field("status") @Nullable Integer status, @Field("parentId") @Nullable String parentId, @Field("sceneId") @Nullable String sceneId,
            @Field("subSceneId") @Nullable String subSceneId, @Field("sceneTitle") @Nullable String sceneTitle, @Field("startTime") @Nullable String startTime, @Field("endTime") @Nullable String endTime, @NotNull Continuation<? super AppSceneResponse> continuation);

    @POST(ApiPaths.SEARCH_MAIN_QUERY)
    @Nullable
    Object searchHomeMain(@NotNull @Body HomeRequestBody body, @NotNull Continuation<? super HomeNewResponse> continuation);

    @POST(ApiPaths.SEARCH_MAIN_QUERY)
    @Nullable
    Object searchMainQuery(@NotNull @Body HomeRequestBody body, @NotNull Continuation<? super HomeNewResponse> continuation);

    /**
     * Uses the same body and response types as the main query, but posts to the special-query
     * path.
     */
    @POST(ApiPaths.SEARCH_SPECIAL_QUERY)
    @Nullable
    Object searchSpecialQuery(@NotNull @Body HomeRequestBody body, @NotNull Continuation<? super HomeNewResponse> continuation);

    /**
     * Reuses HomeRequestBody for the often-bought list and decodes into HomeNewResponse like the
     * search calls.
     */
    @POST(ApiPaths.OFTEN_BUY_SEARCH)
    @Nullable
    Object getOftenBuyList(@NotNull @Body HomeRequestBody body, @NotNull Continuation<? super HomeNewResponse> continuation);

    @POST(ApiPaths.SNAP_UP_ACTIVITY)
    @Nullable
    Object getSnapUpActivity(@NotNull @Body HomeHotSaleBody body, @NotNull Continuation<? super ProductHotSaleResponse> continuation);

    /**
     * Sends only collectId. The reply decodes to the same GoodsCollectEntity that addMemberCollect
     * returns.
     */
    @POST(ApiPaths.MEMBER_DELETE_COLLECT)
    @FormUrlEncoded
    @Nullable
    Object deleteMemberCollect(@Field("collectId") @NotNull String collectId, @NotNull Continuation<? super GoodsCollectEntity> continuation);

    /**
     * All six fields are non-null strings, so each one is always sent. The form name
     * device_platform differs from the Java parameter devicePlatform.
     */
    @POST(ApiPaths.MEMBER_ADD_COLLECT)
    @FormUrlEncoded
    @Nullable
    Object addMemberCollect(@Field("skuCode") @NotNull String skuCode, @Field("source") @NotNull String source, @Field("platformType") @NotNull String platformType, @Field("cityId") @NotNull String cityId, @Field("warehouseId") @NotNull String warehouseId,
            @Field("device_platform") @NotNull String devicePlatform, @NotNull Continuation<? super GoodsCollectEntity> continuation);
}
