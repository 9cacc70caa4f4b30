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

import zk.d;
import zk.e;

/**
 * Every call except the cart list returns its data wrapped in ApiResult.
 */
public interface CartApi {

    @POST(ApiPaths.SHOPPING_CART_LIST)
    @e
    Object getShoppingCartList(@d @Body ShoppingCartBody body, @d th.d<? super ShoppingCart> continuation);

    /**
     * GET request, so curSiteCode travels in the query string.
     */
    @GET(ApiPaths.CART_CONSULTING)
    @e
    Object consulting(@Query("curSiteCode") @d String curSiteCode, @d th.d<? super ApiResult<String>> continuation);

    @POST(ApiPaths.CART_JOIN_PROMOTION)
    @e
    Object joinPromotion(@d @Body JionPromotionBody jionPromotionBody, @d th.d<? super ApiResult<Object>> continuation);

    /**
     * Each map entry becomes one form field. Retrofit rejects null keys or values, so callers must
     * filter them out first.
     */
    @POST(ApiPaths.CART_DELETE_LIST)
    @FormUrlEncoded
    @e
    Object deleteCartItems(@FieldMap @d Map<String, String> map, @d th.d<? super ApiResult<Object>> continuation);

    @POST(ApiPaths.CART_UPDATE_COUNT)
    @FormUrlEncoded
    @e
    Object updateCartCount(@FieldMap @d Map<String, String> map, @d th.d<? super ApiResult<Object>> continuation);

}
