/*
 * Declares three Retrofit search endpoints as suspend-style calls: keyword suggestions from a JSON
 * body, resource configuration from form fields, and a SKU-code check.
 */
package goods.api;

import com.lorvato.fsyuncai.goods.data.AssociationResponse;
import com.lorvato.fsyuncai.goods.data.IsSkuEntity;
import com.lorvato.fsyuncai.goods.data.SearchResponse;
import com.lorvato.fsyuncai.goods.service.body.IsSkuCodeBody;
import com.lorvato.fsyuncai.goods.service.body.SearchAssociationBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SearchApi {


    @POST(ApiPaths.keywordAutoTipsPath)
    @Nullable
    Object searchAssociation(@Body @NotNull SearchAssociationBody requestBody, @NotNull Continuation<? super AssociationResponse> continuation);

    /**
     * Parameter names differ from the wire keys: warehouseId is sent as warehouse_code and state
     * as status. Retrofit omits any field whose value is null.
     */
    @FormUrlEncoded
    @POST(ApiPaths.resourceConfPath)
    @Nullable
    Object searchResourceConf(@Field("platform") @Nullable String platform
            , @Field("categoryIds") @Nullable String categoryIds
            , @Field("warehouse_code") @Nullable String warehouseId, @Field("status") @Nullable String
                                      state, @NotNull Continuation<? super SearchResponse> continuation);

    @Streaming
    @POST(ApiPaths.judgeSkuCodePath)
    @Nullable
    Object judgeSkuCode(@Body @NotNull IsSkuCodeBody requestBody, @NotNull Continuation<? super IsSkuEntity> continuation);
}
