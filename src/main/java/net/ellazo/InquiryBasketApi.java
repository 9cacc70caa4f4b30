/*
 * Declares inquiry-basket endpoints with paths from ApiPaths. Each is a Retrofit suspend method
 * whose reply is wrapped in ApiResult. Requests use three styles: a serialized body object, a form
 * field map, and a caller-built RequestBody.
 */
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface InquiryBasketApi {

    /**
     * Reuses ShoppingCartBody, the same request type that CartApi.getShoppingCartList posts.
     */
    @POST(ApiPaths.INQUIRY_LIST)
    @Nullable
    Object queryListInquiryItem(@NotNull @Body ShoppingCartBody body, @NotNull Continuation<? super ApiResult<WaitEnquiryGoodsBean>> continuation);

    @POST(ApiPaths.INQUIRY_UPDATE_COUNT)
    @FormUrlEncoded
    @Nullable
    Object updateProductCount(@FieldMap @NotNull Map<String, String> map, @NotNull Continuation<? super ApiResult<Object>> continuation);

    @POST(ApiPaths.INQUIRY_TICK_ITEM)
    @Nullable
    Object tickItem(@NotNull @Body UpdateWaitEnquiryGoodsSelectStatueRequestBody body, @NotNull Continuation<? super ApiResult<Object>> continuation);

    /**
     * The caller builds the RequestBody, so it controls both the bytes and the content type.
     */
    @POST(ApiPaths.INQUIRY_REMOVE_ITEM)
    @Nullable
    Object removeItem(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super ApiResult<Object>> continuation);

}
