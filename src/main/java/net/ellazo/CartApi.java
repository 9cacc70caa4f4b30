/*
 * Declares shopping-cart endpoints whose paths come from ApiPaths constants. Each is a Retrofit
 * suspend method returning Object, and all but getShoppingCartList wrap the reply in ApiResult.
 */
package net.ellazo;

import com.lorvato.fsyuncai.logic.data.ShoppingCart;
import com.lorvato.fsyuncai.logic.data.event.JionPromotionBody;
import com.lorvato.fsyuncai.main.service.body.ShoppingCartBody;

import java.util.Map;

import result.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface CartApi {

    @POST(ApiPaths.SHOPPING_CART_LIST)
    @Nullable
    Object getShoppingCartList(@NotNull @Body ShoppingCartBody body, @NotNull Continuation<? super ShoppingCart> continuation);

    /**
     * This is a GET, so curSiteCode travels as a URL query parameter rather than in a body.
     */
    @GET(ApiPaths.CART_CONSULTING)
    @Nullable
    Object consulting(@Query("curSiteCode") @NotNull String curSiteCode, @NotNull Continuation<? super ApiResult<String>> continuation);

    @POST(ApiPaths.CART_JOIN_PROMOTION)
    @Nullable
    Object joinPromotion(@NotNull @Body JionPromotionBody jionPromotionBody, @NotNull Continuation<? super ApiResult<Object>> continuation);

    /**
     * Each map entry becomes one form field, so the caller chooses the field names and values.
     * updateCartCount below sends its map the same way.
     */
    @POST(ApiPaths.CART_DELETE_LIST)
    @FormUrlEncoded
    @Nullable
    Object deleteCartItems(@FieldMap @NotNull Map<String, String> map, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @POST(ApiPaths.CART_UPDATE_COUNT)
    @FormUrlEncoded
    @Nullable
    Object updateCartCount(@FieldMap @NotNull Map<String, String> map, @NotNull Continuation<? super ApiResult<Object>> continuation);

}
