/*
 * Declares the goods endpoints as a Retrofit interface, each method being one POST whose path
 * comes from ApiPaths or an inline literal. Every method takes a trailing Continuation and returns
 * Object, the Java shape of a Kotlin suspend function, so Retrofit runs the call and resumes the
 * caller with the converted response. @Body parameters are serialized by the Retrofit converter,
 * while @FormUrlEncoded methods send their @Field values as form fields instead.
 */
package goods.api;

import com.lorvato.fsyuncai.goods.data.DetailResultEntity;
import com.lorvato.fsyuncai.goods.data.ProductTypeEntity;
import com.lorvato.fsyuncai.goods.data.ShareListResponse;
import com.lorvato.fsyuncai.goods.service.body.AddInventoryBody;
import com.lorvato.fsyuncai.goods.service.body.GoodDetailBehaviorRequestBody;
import com.lorvato.fsyuncai.goods.service.body.GoodDetailCouponRequestBody;
import com.lorvato.fsyuncai.goods.service.body.GoodsDetailBody;
import com.lorvato.fsyuncai.goods.service.body.ShareListBody;
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity;
import com.lorvato.fsyuncai.logic.data.GoodsCollectEntity;
import com.lorvato.fsyuncai.logic.data.ShoppingCartNumEntity;
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody;
import com.lorvato.fsyuncai.logic.service.body.ShoppingNumRequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import h5.BaseResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoodsApi {

    /**
     * The product, temp, potential, provider, twins and temp-project detail calls all take the
     * same GoodsDetailBody and yield a DetailResultEntity. Only the path differs, so the caller
     * picks the endpoint that fits the product kind.
     */
    @POST(ApiPaths.productDetailPath)
    @Nullable
    Object getProductDetail(@Body @NotNull GoodsDetailBody body, @NotNull Continuation<? super DetailResultEntity> continuation);


    @POST(ApiPaths.tempProductDetailPath)
    @Nullable
    Object getTempProductDetail(@Body @NotNull GoodsDetailBody body, @NotNull Continuation<? super DetailResultEntity> continuation);


    @POST(ApiPaths.potentialProductDetailPath)
    @Nullable
    Object getPotentialProductDetail(@Body @NotNull GoodsDetailBody body, @NotNull Continuation<? super DetailResultEntity> continuation);


    @POST(ApiPaths.providerProductDetailPath)
    @Nullable
    Object getProviderProductDetail(@Body @NotNull GoodsDetailBody body, @NotNull Continuation<? super DetailResultEntity> continuation);

    @POST(ApiPaths.twinsProductDetailPath)
    @Nullable
    Object getTwinsProductDetail(@Body @NotNull GoodsDetailBody body, @NotNull Continuation<? super DetailResultEntity> continuation);


    @POST(ApiPaths.tempProjectDetailPath)
    @Nullable
    Object getTempProjectDetail(@Body @NotNull GoodsDetailBody body, @NotNull Continuation<? super DetailResultEntity> continuation);

    /**
     * The coupon list comes back as a raw String rather than a typed entity, which leaves parsing
     * to the caller.
     */
    @POST(ApiPaths.fxCouponProductListPath)
    @Nullable
    Object getFxCouponList(@Body @NotNull GoodDetailCouponRequestBody requestBody, @NotNull Continuation<? super String> continuation);

    /**
     * Unlike its neighbours, this path is written inline rather than taken from ApiPaths, so
     * changing the endpoint means editing it here.
     */
    @POST("coupon/queryCoupons")
    @Nullable
    Object queryCoupons(@Body @NotNull GoodDetailCouponRequestBody requestBody, @NotNull Continuation<? super String> continuation);


    @POST(ApiPaths.behaviorCollectionPath)
    @Nullable
    Object collectBehavior(@Body @NotNull GoodDetailBehaviorRequestBody requestBody, @NotNull Continuation<? super String> continuation);

    /**
     * Sends skuCode as a single form field. The answer is parsed into a GoodsCollectEntity, the
     * same type that addCollect and deleteCollect return.
     */
    @FormUrlEncoded
    @POST(ApiPaths.isGoodCollectedPath)
    @Nullable
    Object isGoodCollected(@Field("skuCode") @NotNull String sku,
                           @NotNull Continuation<? super GoodsCollectEntity> continuation);

    /**
     * Identifies the entry by collectId, not by skuCode.
     */
    @FormUrlEncoded
    @POST(ApiPaths.deleteCollectPath)
    @Nullable
    Object deleteCollect(@Field("collectId") @NotNull String collectId,
                         @NotNull Continuation<? super GoodsCollectEntity> continuation);

    @FormUrlEncoded
    @POST(ApiPaths.addCollectPath)
    @Nullable
    Object addCollect(@Field("skuCode") @NotNull String sku,
                      @Field("source") @NotNull String source,
                      @Field("platformType") @NotNull String platformType,
                      @Field("cityId") @NotNull String cityId,
                      @Field("warehouseId") @NotNull String warehouseId,
                      @Field("device_platform") @NotNull String devicePlatform,
                      @NotNull Continuation<? super GoodsCollectEntity> continuation);

    /**
     * Sends both spuCode and skuCode as form fields in one request.
     */
    @FormUrlEncoded
    @POST(ApiPaths.productTypePath)
    @Nullable
    Object getProductType(@Field("spuCode") @NotNull String spuCode, @Field("skuCode") @NotNull String skuCode, @NotNull Continuation<? super ProductTypeEntity> continuation);


    @POST(ApiPaths.shareDetailListPath)
    @Nullable
    Object getShareDetailList(@Body @NotNull ShareListBody requestBody, @NotNull Continuation<? super ShareListResponse> continuation);


    @POST(ApiPaths.addSkuByDetailPath)
    @Nullable
    Object addSkuByDetail(@Body @NotNull AddInventoryBody requestBody, @NotNull Continuation<? super BaseResponse> continuation);

    /**
     * This call and the two below also use inline paths, and their request and response types come
     * from the logic package rather than goods.
     */
    @POST("cart/findShoppingCartCount")
    @Nullable
    Object findCartCount(@Body @NotNull ShoppingNumRequestBody requestBody, @NotNull Continuation<? super ShoppingCartNumEntity> continuation);

    /**
     * Posts with no body and no fields, so the path alone makes up the request.
     */
    @POST("baseservice/check_version")
    @Nullable
    Object checkVersion(@NotNull Continuation<? super AppUpdateEntity> continuation);

    @POST("cart/inquiryBasket/saveInquiryItem")
    @Nullable
    Object saveInquiryItem(@Body @NotNull AddCartInquiryBody body, @NotNull Continuation<? super BaseResponse> continuation);
}
