/*
 * Wraps the redeem mall's remote calls, each returning an ApiResult. Every method builds a service
 * from ServiceFactory with a new RequestInterceptor, then hands the call to the base class's
 * executeRequest or executeRequestForAny. Several methods read the current user from
 * AccountManager. An accountType of 10 sends goods lists and status checks to the SC endpoints,
 * and any other type sends them to the YC endpoints. The memberId goes into request bodies. No
 * state is kept between calls, so the methods can be called in any order.
 */
package app.redeem.order

import android.util.ArrayMap

import app.agreement.DebugLog

import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvi.BaseRepository
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEntity
import com.lorvato.fsyuncai.logic.service.AddressService
import com.lorvato.fsyuncai.redeem.data.CategoryData
import com.lorvato.fsyuncai.redeem.data.IntegralCommitSucessEntity
import com.lorvato.fsyuncai.redeem.data.RedeemDetailShucaiEntity
import com.lorvato.fsyuncai.redeem.data.RedeemItemYuncaiData
import com.lorvato.fsyuncai.redeem.service.body.GoodDetailShucaiBody
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import com.lorvato.fsyuncai.redeem.service.body.GoodListShucaiBody
import com.lorvato.fsyuncai.redeem.service.body.GoodListYuncaiBody
import com.lorvato.fsyuncai.redeem.service.body.GoodStatusBody
import com.lorvato.fsyuncai.redeem.service.body.GoodsDetailYuncaiBody
import com.lorvato.fsyuncai.redeem.service.body.InternalCommitOrderBody
import com.lorvato.fsyuncai.redeem.service.body.YCInternalCommitOrderBody

import result.ApiResult

import interceptor.RequestInterceptor

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import network.ServiceFactory

import redeem.api.RedeemApi

class RedeemMallRepository : BaseRepository() {

    suspend fun queryAddress(): ApiResult<AddressEntity> {
        return executeRequest({
            // Only this method and exchangeGoodForSC use executeRequest; every other method goes
            // through executeRequestForAny.
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(AddressService::class.java).getAddressListOne(1,1,10)
        })
    }

    suspend fun queryGoodCategoryList(): ApiResult<CategoryData> {
      return executeRequestForAny({
          ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).getCategoryList()
      })
    }

    suspend fun queryIntegerAndCoinNum(): ApiResult<Any> {
        // The memberId is put into a map that Gson serializes, so the JSON body has the single key
        // memberId.
        val body =  ArrayMap<String, Any>().apply {
            put("memberId",AccountManager.getUserInfo().memberId())
        }.let {
            GsonUtil.gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).queryCoin(body)
        })
    }

    suspend fun queryGoodList(body: GoodListBody): ApiResult<Any> {
       // account type 10 is served by the SC endpoints
       if (AccountManager.getUserInfo().accountType() == 10){
           // Maps the generic GoodListBody onto the SC body: upIntegral becomes the maximum of the
           // integral range and lowIntegral the minimum, while page fields copy straight across.
           val requestBody = GoodListShucaiBody().also {
                   it.pageSize =body.pageSize
                   it.pageNum = body.pageNum
                   it.exchangeIntegralNumMax = body.upIntegral
                   it.exchangeIntegralNumMin = body.lowIntegral
                   // A non-null isSequence() sorts by exchange_integral_num, where 1 gives asc and
                   // any other value, such as 0, gives desc. A null isSequence() sorts by
                   // integral_sku_id and leaves sortType null.
                   if (body.isSequence() != null) {
                       it.sortField = "exchange_integral_num"
                       it.sortType = if (body.isSequence() == 1) {"asc"} else {"desc"}
                   }else{
                       it.sortField = "integral_sku_id"
                       it.sortType = null//value: {asc(升序),desc(降序)}
                   }
               }
           return executeRequestForAny({
               ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).getIntegralSkuMall(requestBody)
           })
       }else{
           // The YC body always uses sort 1 and ignores the integral range and isSequence(). A
           // null exchangeType falls back to 0, and a null oneCategoryId falls back to an empty
           // string.
           val ycBody = GoodListYuncaiBody().also {
                   it.nowPage = body.pageNum
                   it.pageSize = body.pageSize
                   it.sort = 1
                   it.exchangeType = body.exchangeType ?: 0
                   it.oneCategoryId = body.oneCategoryId ?: ""
               }
           return executeRequestForAny({
               ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).getGoodsPage(ycBody)
           })
       }
    }

    suspend fun queryGoodDetail(skuCode:String): ApiResult<RedeemItemYuncaiData> {
      return executeRequestForAny({
          // The detail request pairs the skuCode with the current user's memberId, sent as a
          // string.
          ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).getGoodsDetail(
              GoodsDetailYuncaiBody(skuCode,AccountManager.getUserInfo().memberId().toString())
          )
      })
    }

    suspend fun queryGoodDetailForSC(skuCode: String):ApiResult<RedeemDetailShucaiEntity>{
        return executeRequestForAny({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).getIntegralSkuDetail(
                GoodDetailShucaiBody(skuCode)
            )
        }).also {
            // Logs the whole result as JSON once the call returns; also passes that same result
            // back unchanged.
            DebugLog.logDebug("queryGoodDetailForSC=="+GsonUtil.gson().toJson(it))
        }
    }

    //赚吧订单接口
    suspend fun exchangeGoodForSC(body: InternalCommitOrderBody):ApiResult<IntegralCommitSucessEntity>{
        // The body is submitted exactly as given, and no accountType check happens here, so
        // callers choose between this method and exchangeGood.
        return executeRequest({
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).submitIntegralOrder(body)
        })
    }

    suspend fun checkExchangeStatue(skuCode:String,skuSource:Int):ApiResult<Any>{
        // For accountType 10 the skuSource argument is ignored and the check goes through
        // checkExchangeStatueForSC.
        if (AccountManager.getUserInfo().accountType() == 10){
            return checkExchangeStatueForSC(skuCode)
        }else{
            return executeRequestForAny({
                // GoodStatusBody receives skuCode in both of its first two positions, with
                // skuSource as the third argument.
                ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).checkExchange(
                    GoodStatusBody(skuCode,skuCode,skuSource)
                )
            })
        }
    }

    suspend fun checkExchangeStatueForSC(skuCode: String):ApiResult<Any>{
        return executeRequestForAny({
            // Builds the same two-skuCode body as the YC check but leaves out skuSource.
            ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).checkProductStatus(GoodStatusBody(skuCode, skuCode))
        })
    }

    //云采订单接口
    suspend fun exchangeGood(body:YCInternalCommitOrderBody,skuSource:Int):ApiResult<Any>{
      return executeRequestForAny({
          // skuSource 2 is sent to confirmOwnGoods and any other value to confirmIntegralOrder.
          // Both receive the same body, and the result is returned as ApiResult<Any>.
          if (skuSource == 2){
              ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).confirmOwnGoods(body)
          }else{
              ServiceFactory.getInstance().withInterceptor(RequestInterceptor()).create(RedeemApi::class.java).confirmIntegralOrder(body)
          }
      })
    }

}
