/*
 * Loads one page of points goods for each requestGoodList call. The repository's answer is read as
 * JSON into the entity for the signed-in account's kind, mapped to RedeemItemEntity rows, and
 * reported to IntegralMallView as a page, no data, no more, or an error. onLoadFinish always comes
 * first once the answer is in.
 */
package com.lorvato.fsyuncai.redeem.ui.mall

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.redeem.order.RedeemMallRepository
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.base.mvp.ABasePresenter
import com.dalnevio.repo.base.mvp.ABaseView
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.redeem.data.RedeemItemEntity
import com.lorvato.fsyuncai.redeem.data.RedeemItemShucaiEntity
import com.lorvato.fsyuncai.redeem.data.RedeemItemYuncaiEntity
import com.lorvato.fsyuncai.redeem.service.body.GoodListBody
import kotlinx.coroutines.launch
import result.ResultState

/** 积分商城 (the list fragment of the older version): what the presenter hands back. */
interface IntegralMallView : ABaseView {
    fun goodList(goodList: List<RedeemItemEntity>, integralRange: List<Int>?, isRefresh: Boolean)
    fun bannerImage(resource: IntegralResource?)
    fun onNoData()
    fun onNoMore(isNoMore: Boolean)
    fun onLoadError(code: Int, message: String, showError: Boolean)
    fun error()
    fun onLoadFinish()
}

/** The mall's advert picture and the page of its exchange rules, when the list answer carries them. */
data class IntegralResource(val appUrl: String? = null, val appRulerUrl: String? = null)

/**
 * Loads the points goods page by page (no file declared it; written from IntegralMallFragment)
 * through RedeemMallRepository.queryGoodList, read as the mall screens read it.
 */
class IntegralMallPresenter(view: IntegralMallView) : ABasePresenter<IntegralMallView>(view) {

    private val repository = RedeemMallRepository()

    /**
     * A Gson target that reads only the integralResource part of the answer, from the same JSON as
     * the goods.
     */
    private class Resource(val integralResource: IntegralResource? = null)

    fun requestGoodList(body: GoodListBody) {
        // Page 1 counts as a refresh: it alone loads the banner and can report no data, and the
        // flag also goes to goodList and onLoadError.
        val isRefresh = body.pageNum == 1
        (mView as LifecycleOwner).lifecycleScope.launch {
            val result = repository.queryGoodList(body)
            mView.onLoadFinish()
            if (result.state != ResultState.Success) {
                mView.onLoadError(result.code.toIntOrNull() ?: -1, result.msg ?: repository.emptyErrorMsg, isRefresh)
                return@launch
            }
            val items = arrayListOf<RedeemItemEntity>()
            var integralRange: List<Int>? = null
            val pageCount = try {
                // A string answer is used as it stands; any other value is serialised again so
                // that each entity below reads from the same JSON.
                val json = result.data as? String ?: GsonUtil.gson().toJson(result.data)
                if (isRefresh) mView.bannerImage(GsonUtil.gson().fromJson(json, Resource::class.java)?.integralResource)
                // Account type 10 reads the answer as RedeemItemShucaiEntity, paged under
                // integralSkus; any other type reads it as RedeemItemYuncaiEntity.
                if (AccountManager.getUserInfo().accountType() == 10) {
                    val entity = GsonUtil.gson().fromJson(json, RedeemItemShucaiEntity::class.java)
                    integralRange = entity?.integralRange
                    // The picture is the first image whose imgType is 1, and skuStatus 30 maps to
                    // "1" while any other status maps to "0".
                    entity?.integralSkus?.data?.forEach { i ->
                        items.add(RedeemItemEntity(skuCode = i.integralSkuCode, skuIntegral = i.exchangeIntegralNum.toString(), skuName = i.integralSkuName,
                            skuPic = i.signIntegralSkuImgDTOList?.firstOrNull { it.imgType == 1 }?.imgUrl, skuStatus = if (i.skuStatus == 30) "1" else "0"))
                    }
                    // A missing page count becomes 0, so the no-more check below fires on any
                    // page.
                    entity?.integralSkus?.pageCount ?: 0
                } else {
                    val entity = GsonUtil.gson().fromJson(json, RedeemItemYuncaiEntity::class.java)
                    // Here the status follows stock: an exchangeNumber above 0 gives "0", and zero
                    // or null gives "1".
                    entity?.data?.forEach { i ->
                        items.add(RedeemItemEntity(id = i.id, skuCode = i.skuId, skuIntegral = i.needIntegral.toString(), skuName = i.skuName,
                            skuPic = i.productImages, skuStatus = if ((i.exchangeNumber ?: 0) > 0) "0" else "1"))
                    }
                    entity?.pageCount ?: 0
                }
            } catch (e: Exception) {
                // A parse failure reports error() and skips the no-data and no-more steps.
                mView.error()
                return@launch
            }
            // An empty later page still goes to goodList; only page 1 reports no data.
            if (items.isEmpty() && isRefresh) {
                mView.onNoData()
                return@launch
            }
            mView.goodList(items, integralRange, isRefresh)
            // With pageCount 3, page 3 reports no more and pages 1 and 2 do not; onNoMore is only
            // ever called with true.
            if (body.pageNum >= pageCount) mView.onNoMore(true)
        }
    }
}
