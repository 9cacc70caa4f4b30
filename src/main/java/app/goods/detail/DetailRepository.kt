/*
 * Sends product-click behavior reports and app version checks to the goods service through the
 * request helpers inherited from BaseRepository. behaviorCollection builds a request body with
 * exactly one product-details entry and zero or one data-collection entry. It sends the report and
 * then returns its own success result, whatever the request's outcome. Each call creates a fresh
 * GoodsApi service with a new RequestInterceptor.
 */
package app.goods.detail

import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.goods.service.body.DataCollection
import com.lorvato.fsyuncai.goods.service.body.ExtProductDetails
import com.lorvato.fsyuncai.goods.service.body.GoodDetailBehaviorRequestBody
import goods.api.GoodsApi
import result.ApiResult
import h5.BaseResponse
import interceptor.RequestInterceptor
import network.ServiceFactory

class DetailRepository : BaseRepository(){

    /**
     * 商品点击上报
     */
    suspend fun behaviorCollection(
        spuCode: String?, skuCode: String?, itemId: String?,
        opsRequestMisc: String?, requestId: String?
    ): ApiResult<BaseResponse> {
        val goodDetailBehaviorRequestBody = GoodDetailBehaviorRequestBody()
        val extProductDetails = ExtProductDetails()
        extProductDetails.spuCode = spuCode
        extProductDetails.skuCode = skuCode
        // A data-collection entry is added when any one of the three ids is non-empty, and it
        // carries all three as given; for example, itemId "" with requestId "r1" yields one entry
        // whose itemId is "".
        if (!itemId.isNullOrEmpty() || !opsRequestMisc.isNullOrEmpty() || !requestId.isNullOrEmpty()){
            val dataCollection = DataCollection()
            dataCollection.itemId = itemId
            dataCollection.opsRequestMisc = opsRequestMisc
            dataCollection.requestId = requestId
            goodDetailBehaviorRequestBody.dataCollection = arrayListOf(dataCollection)
        }else{
            // Otherwise the list is set to empty, so dataCollection is always assigned before
            // sending and never left at its default.
            goodDetailBehaviorRequestBody.dataCollection = arrayListOf<DataCollection>()
        }
        goodDetailBehaviorRequestBody.extProductDetails = arrayListOf(extProductDetails)
        executeRequest3 {
            // The service is built inside the lambda, so every report gets its own interceptor
            // instance.
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(GoodsApi::class.java)
                .collectBehavior(goodDetailBehaviorRequestBody)
        }
        // The report's own result is ignored; callers always get a success result
        return ApiResult<BaseResponse>().success()
    }


    /**
     * 检查App信息
     */
    suspend fun checkAppVersion() = executeRequest({
        ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(GoodsApi::class.java)
            .checkVersion()
    })



}
