/*
 * Turns the user's intents on the redeem mall screen into repository calls, and turns their
 * results into a new RedeemMallState. handleIntent sends each intent through
 * requestDataWithFlowForAny, or requestDataWithFlow for the ExchangeGoodForSC intent, with one
 * success callback and one failure callback. The private show methods reshape the raw responses
 * and publish them through sendUiState. Account type 10 takes separate paths for goods lists,
 * detail queries and exchange-status codes. Every published result carries a fresh random int, so
 * consecutive identical responses still differ in that field.
 */
package com.lorvato.fsyuncai.redeem.service.model

import app.ext.parseIntOr
import app.redeem.order.RedeemMallRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.redeem.data.IntegralCommitSucessEntity
import com.lorvato.fsyuncai.redeem.data.RedeemDetailEntity
import com.lorvato.fsyuncai.redeem.data.RedeemDetailShucaiEntity
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity
import com.lorvato.fsyuncai.redeem.data.RedeemItemShucaiEntity
import com.lorvato.fsyuncai.redeem.data.RedeemItemYuncaiData
import com.lorvato.fsyuncai.redeem.data.RedeemItemYuncaiEntity
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import result.ApiResult
import org.json.JSONObject
import java.math.BigDecimal
import redeem.state.RedeemMallState

class RedeemMallViewModel(private val repository: RedeemMallRepository) : BaseViewModel<RedeemMallState, RedeemIntent>() {

    /**
     * The starting state is a default-constructed RedeemMallState; each intent later replaces only
     * its own field through copy.
     */
    override fun initUiState(): RedeemMallState = RedeemMallState()

    /**
     * Intent names do not match their requests here: ResetIntent loads the address, RefreshIntent
     * loads the category list and RetryIntent loads the coin and integral balance.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is RedeemIntent.ResetIntent -> requestDataWithFlowForAny(
                request = {
                    repository.queryAddress()
                },
                successCallback = {
                    sendUiState {
                        // Null response data is replaced before serialization, so the address
                        // state always holds a JSON string rather than null.
                        copy(queryAddressState = ClaimResult.Success(GsonUtil.gson().toJson(it?.data ?: ""), kotlin.random.Random.nextInt()))
                    }
                },
                failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    sendUiState {
                        // A failed address query shows a toast and also publishes an Error state,
                        // so the screen can leave its waiting state.
                        copy(queryAddressState = ClaimResult.Error())
                    }
                }
            )
            is RedeemIntent.RefreshIntent -> requestDataWithFlowForAny(
                showLoading = false,
                request = { repository.queryGoodCategoryList() },
                successCallback = { apiResult ->
                    sendUiState { copy(queryGoodCategoryListState = CategoryState.Success(apiResult?.data, kotlin.random.Random.nextInt())) }
                },
                failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                }
            )
            is RedeemIntent.RetryIntent -> requestDataWithFlowForAny(
                showLoading = false,
                request = { repository.queryIntegerAndCoinNum() },
                successCallback = {
                    showBalance(it)
                },
                failCallback = {
                   // 先不处理错误,如果失败，体验给0
                   sendUiState { copy(queryIntegerAndCoinNumState = CoinState.Success(0, 0, kotlin.random.Random.nextInt())) }
                }
            )
            is RedeemIntent.QueryGoodList -> requestDataWithFlowForAny(
                request = { repository.queryGoodList(intent.body) },
                successCallback = {
                    showGoodList(it?.data, intent.body)
                },
                failCallback = {
                    // 刷新 or 加载更多
                    sendUiState {
                        // The boolean argument is true only for page 1, so a failed first load and
                        // a failed load-more can be told apart.
                        copy(queryGoodListState = GoodListState.Error(it?.msg ?: repository.emptyErrorMsg, intent.body.pageNum == 1, kotlin.random.Random.nextInt()))
                    }
                }
            )
            is RedeemIntent.QueryRedeemGoodDetail -> requestDataWithFlowForAny(
                request = { repository.queryGoodDetail(intent.skuCode) },
                successCallback = {
                    showYuncaiDetail(it?.data, intent.exchangeType)
                },
                failCallback = {
                    sendUiState {
                        // The code -1 marks a failed request, and the same code is used when
                        // parsing a successful detail response fails.
                        copy(queryRedeemGoodDetailState = RedeemDetailResult.Error(-1, it?.msg ?: repository.emptyErrorMsg, kotlin.random.Random.nextInt()))
                    }
                }
            )
            is RedeemIntent.QueryRedeemGoodDetailForSC -> requestDataWithFlowForAny(
                request = { repository.queryGoodDetailForSC(intent.skuCode) },
                successCallback = {
                    showShucaiDetail(it?.data)
                },
                failCallback = {
                    sendUiState {
                        // Shares queryRedeemGoodDetailState with the non-SC detail query, so the
                        // screen reads one field whichever account path produced it.
                        copy(queryRedeemGoodDetailState = RedeemDetailResult.Error(-1, it?.msg ?: repository.emptyErrorMsg, kotlin.random.Random.nextInt()))
                    }
                }
            )
            is RedeemIntent.CheckExchangeStatue -> requestDataWithFlowForAny(
                request = { repository.checkExchangeStatue(intent.skuCode, intent.exchangeType) },
                successCallback = {
                    showCommitError(it)
                },
                failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                }
            )
            is RedeemIntent.ExchangeGood -> requestDataWithFlowForAny(
                request = { repository.exchangeGood(intent.internalCommitOrderBody, intent.skuSource) },
                successCallback = {
                    showCommitSuccess(it)
                },
                failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                }
            )
            is RedeemIntent.ExchangeGoodForSC -> requestDataWithFlow(
                request = { repository.exchangeGoodForSC(intent.internalCommitOrderBody) },
                successCallback = {
                    showIntegralCommit(it)
                },
                failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                }
            )
        }
    }

    /**
     * The code and message from the exchange-status check are published as ExchangeResult.Success
     * even when they describe a refusal. Interpreting the code is left to the observer. A null
     * result publishes nothing.
     */
    private fun showCommitError(result: ApiResult<Any>?) {
        if (result == null) {
            return
        }
        sendUiState {
            // 收菜商户使用子错误码
            val state = if (AccountManager.getUserInfo().accountType() == 10) {
                // Account type 10 reads sub_code and sub_msg, while other accounts read code and
                // msg; -1 is the fallback passed to parseIntOr.
                ExchangeResult.Success(result.sub_code.parseIntOr(-1), result.sub_msg ?: "", kotlin.random.Random.nextInt())
            } else {
                ExchangeResult.Success(result.code.parseIntOr(-1), result.msg ?: "", kotlin.random.Random.nextInt())
            }
            copy(checkExchangeStatueState = state)
        }
    }

    /**
     * Gson re-serializes the untyped data and org.json parses it to pull out orderNo and
     * exchangeTime. A missing orderNo, or data that is not a JSON object, throws inside the try.
     * The catch only prints the trace, so no exchange state is published. A null result also
     * publishes nothing.
     */
    private fun showCommitSuccess(result: ApiResult<Any>?) {
        try {
            result?.run {
                val data = JSONObject(GsonUtil.gson().toJson(result.data ?: ""))
                val getString = data.getString("orderNo")
                val exchangeTime = data.optString("exchangeTime", "") ?: ""
                sendUiState {
                    copy(exchangeGoodState = ExchangeOutcome.Success(code, msg, getString, exchangeTime, kotlin.random.Random.nextInt()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The SC exchange returns a typed entity, so no JSON handling is needed. A null entity still
     * publishes Success with null code and msg and an empty order id, and the exchange time is
     * always empty on this path.
     */
    private fun showIntegralCommit(it: IntegralCommitSucessEntity?) {
        sendUiState {
            copy(exchangeGoodState = ExchangeOutcome.Success(it?.code, it?.msg, it?.orderId ?: "", "", kotlin.random.Random.nextInt()))
        }
    }

    /**
     * Maps a non-SC item onto the shared RedeemDetailEntity. A null item yields an empty entity
     * that is still reported as DetailSuccess. Any exception while mapping becomes Error(-1) with
     * a fixed retry message.
     */
    private fun showYuncaiDetail(item: RedeemItemYuncaiData?, exchangeType: Int) {
        sendUiState {
            val data = try {
                val redeemEntity = RedeemDetailEntity()
                if (item != null) {
                    val skusImgs = arrayListOf<RedeemDetailEntity.SkuImgs>().apply {
                        // Each picture URL becomes a SkuImgs with 0 as its second argument and
                        // null for the rest; a null pictureList leaves the image list empty.
                        item.pictureList?.forEach { i ->
                            add(RedeemDetailEntity.SkuImgs(i, 0, null, null, null))
                        }
                    }
                    redeemEntity.apply {
                        detail = item.appIntroduce
                        integralSkuId = item.skuId
                        integralSkuName = item.skuName
                        // Both the id and the code fields take skuId, because this response offers
                        // no separate code.
                        integralSkuCode = item.skuId
                        // exchangeType 1 shows the coin price and any other value shows the
                        // integral price; for example, needCoin 500 with exchangeType 1 gives
                        // "500".
                        useIntegralNum = if (exchangeType == 1) item.needCoin.toString() else item.needIntegral.toString()
                        remark = ""
                        unitName = item.skuUnit
                        skuStatus = item.skuStatus
                        integralSkuImgs = skusImgs
                        brand = item.brand
                        this.exchangeType = exchangeType
                        marketPrice = item.marketPrice
                        skuSource = item.skuSource
                    }
                }
                RedeemDetailResult.DetailSuccess(redeemEntity, kotlin.random.Random.nextInt())
            } catch (e: Exception) {
                e.printStackTrace()
                RedeemDetailResult.Error(-1, "数据异常，请稍后重试", kotlin.random.Random.nextInt())
            }
            copy(queryRedeemGoodDetailState = data)
        }
    }

    /**
     * Public entry point for detail loading: it chooses the intent by account type. Account type
     * 10 drops exchangeType, and showShucaiDetail then fixes it at 0.
     */
    fun requestGoodDetail(skuCode: String, exchangeType: Int) {
        val accountType = AccountManager.getUserInfo().accountType()
        // 收菜商户单独处理
        if (accountType == 10) {
            sendUiIntent(RedeemIntent.QueryRedeemGoodDetailForSC(skuCode))
        } else {
            // 其余用户
            sendUiIntent(RedeemIntent.QueryRedeemGoodDetail(skuCode, exchangeType))
        }
    }

    /**
     * Maps an SC detail onto RedeemDetailEntity. Fields that the SC response lacks get fixed
     * values: an empty brand, exchangeType 0 and marketPrice "0.00".
     */
    private fun showShucaiDetail(item: RedeemDetailShucaiEntity?) {
        sendUiState {
            val data = try {
                val redeemEntity = RedeemDetailEntity()
                if (item != null) {
                    redeemEntity.apply {
                        detail = item.detail
                        integralSkuId = item.integralSkuId
                        integralSkuName = item.integralSkuName
                        integralSkuCode = item.integralSkuCode
                        useIntegralNum = item.exchangeIntegralNum
                        remark = item.remark
                        unitName = item.unitName
                        skuStatus = item.skuStatus
                        integralSkuImgs = item.signIntegralSkuImgDTOList
                        brand = ""
                        exchangeType = 0
                        marketPrice = "0.00"
                    }
                }
                RedeemDetailResult.DetailSuccess(redeemEntity, kotlin.random.Random.nextInt())
            } catch (e: Exception) {
                e.printStackTrace()
                RedeemDetailResult.Error(-1, "数据异常，请稍后重试", kotlin.random.Random.nextInt())
            }
            copy(queryRedeemGoodDetailState = data)
        }
    }

    /**
     * Builds one page of goods. Raw data that is already a String is parsed as is, and any other
     * data is serialized by Gson first. A parse or mapping exception becomes GoodListState.Error
     * carrying the exception message and the page-1 flag.
     */
    private fun showGoodList(jsonData: Any?, body: GoodListBody) {
        sendUiState {
            val data: GoodListState = try {
                // build list
                val items = arrayListOf<RedeemItemEntity>()
                if (jsonData != null) {
                    val json = if (jsonData is String) jsonData else GsonUtil.gson().toJson(jsonData)
                    var pageCount : Int
                    // The account type is read again here rather than taken from the request, so
                    // the parsing branch follows the current user.
                    val accountType = AccountManager.getUserInfo().accountType()
                    if (accountType == 10) {
                        val shucaiEntity = GsonUtil.gson().fromJson(json, RedeemItemShucaiEntity::class.java)
                        // Without pageCount the value is 0, so the list reports no more pages.
                        pageCount = shucaiEntity?.integralSkus?.pageCount ?: 0
                        // The picture is the first image with imgType 1, or null if there is none.
                        // skuStatus 30 maps to "1" and any other status maps to "0".
                        shucaiEntity?.integralSkus?.data?.forEach { i ->
                            items.add(RedeemItemEntity(
                                id = null,
                                skuIntegral = i.exchangeIntegralNum.toString(),
                                skuPic = i.signIntegralSkuImgDTOList?.firstOrNull { it.imgType == 1 }?.imgUrl,
                                skuName = i.integralSkuName,
                                skuCode = i.integralSkuCode,
                                skuStatus = if (i.skuStatus == 30) "1" else "0"
                            ))
                        }
                    } else {
                        val itemEntity = GsonUtil.gson().fromJson(json, RedeemItemYuncaiEntity::class.java)
                        pageCount = itemEntity?.pageCount ?: 0
                        // The price follows body.exchangeType in the same way as the detail view.
                        // A positive exchangeNumber maps to "0", while zero or null maps to "1".
                        itemEntity?.data?.forEach { i ->
                            items.add(RedeemItemEntity(
                                skuIntegral = if (body.exchangeType == 1) i.needCoin.toString() else i.needIntegral.toString(),
                                skuPic = i.productImages,
                                skuName = i.skuName,
                                skuCode = i.skuId,
                                id = i.id,
                                skuStatus = if ((i.exchangeNumber ?: 0) > 0) "0" else "1",
                                exchangeType = body.exchangeType))
                        }
                    }
                    // Last page when pageNum reaches or passes pageCount. For example, pageNum 3
                    // with pageCount 3 gives hasMore false, and pageNum 1 with pageCount 0 gives
                    // hasMore false.
                    val isEnd = body.pageNum >= pageCount
                    GoodListState.Success(items, body.pageNum == 1, !isEnd, kotlin.random.Random.nextInt())
                } else {
                    // Null data still counts as a success: it gives an empty list with hasMore
                    // false, so paging stops.
                    GoodListState.Success(items, body.pageNum == 1, false, kotlin.random.Random.nextInt())
                }
            } catch (e: Exception) {
                GoodListState.Error(e.localizedMessage ?: repository.emptyErrorMsg, body.pageNum == 1, kotlin.random.Random.nextInt())
            }
            copy(queryGoodListState = data)
        }
    }

    /**
     * Reads waitCoin and waitIntegral from the data's string form as JSON. BigDecimal allows
     * decimal strings, and toInt drops the fraction, so "12.7" becomes 12. Null data, a missing
     * key or a bad number all publish Success(0, 0) rather than an error, as the failure callback
     * does.
     */
    private fun showBalance(result: ApiResult<Any>?) {
        sendUiState {
            val balance = if (result?.data == null) {
                CoinState.Success(0, 0, kotlin.random.Random.nextInt())
            } else {
                try {
                    val json = JSONObject(result.data.toString())
                    val coinNum = json.getString("waitCoin")
                    val integralNum = json.getString("waitIntegral")
                    CoinState.Success(BigDecimal(coinNum).toInt(), BigDecimal(integralNum).toInt(), kotlin.random.Random.nextInt())
                } catch (e: Exception) {
                    CoinState.Success(0, 0, kotlin.random.Random.nextInt())
                }
            }
            copy(queryIntegerAndCoinNumState = balance)
        }
    }
}
