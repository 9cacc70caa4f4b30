package net.ellazo;

import com.lorvato.fsyuncai.logic.data.enquiry.UpdateWaitEnquiryGoodsSelectStatueRequestBody;
import com.lorvato.fsyuncai.main.data.base.WaitEnquiryGoodsBean;
import com.lorvato.fsyuncai.main.service.body.ShoppingCartBody;

import java.util.Map;

import okhttp3.RequestBody;

import result.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import zk.d;
import zk.e;

/**
 * Inquiry-basket calls share ShoppingCartBody and the ApiResult wrapper with the cart API.
 */
public interface InquiryBasketApi {

    @POST(ApiPaths.INQUIRY_LIST)
    @e
    Object queryListInquiryItem(@d @Body ShoppingCartBody body, @d th.d<? super ApiResult<WaitEnquiryGoodsBean>> continuation);

    /**
     * Map entries become form fields. Null keys or values make Retrofit throw before the request
     * is sent.
     */
    @POST(ApiPaths.INQUIRY_UPDATE_COUNT)
    @FormUrlEncoded
    @e
    Object updateProductCount(@FieldMap @d Map<String, String> map, @d th.d<? super ApiResult<Object>> continuation);

    @POST(ApiPaths.INQUIRY_TICK_ITEM)
    @e
    Object tickItem(@d @Body UpdateWaitEnquiryGoodsSelectStatueRequestBody body, @d th.d<? super ApiResult<Object>> continuation);

    /**
     * The caller builds the raw body and chooses its content type.
     */
    @POST(ApiPaths.INQUIRY_REMOVE_ITEM)
    @e
    Object removeItem(@d @Body RequestBody requestBody, @d th.d<? super ApiResult<Object>> continuation);

}
