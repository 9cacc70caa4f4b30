/*
 * Drives the goods detail screen: handleIntent routes each intent to a repository call, and each
 * result either becomes a new GoodsState through a reducer object passed to emitUiState, or goes
 * to a toaster or handler object without any reducer. Failures of the detail request move the
 * loading state, and the coupon query picks one of two endpoints by platform. The share-id
 * response goes to ShareDispatcher together with this view model. The four public share methods
 * then turn that intent and a share id into a mini program card, a Flutter picture page or a
 * copyable link, and three of them build the same product path.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import app.agreement.ShareHelper
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.formatPrice
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.goods.ui.detail.goods.mv.GoodsDetailIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import goods.detail.repository.GoodsRepository
import goods.detail.repository.GoodsState
import goods.price.PriceTextBuilder

/**
 * Handles goods detail intents. Each intent starts one repository request through
 * requestDataWithFlow, and results are written back into GoodsState by the reducers of this
 * package (emitUiState), so the field that an intent does not touch keeps its last value.
 */
class GoodsViewModel(val goodsRepository: GoodsRepository) :
    BaseViewModel<GoodsState, GoodsDetailIntent>() {
    override fun initUiState(): GoodsState {
        // The first state pairs the Initial detail event with an Idle inventory result, so nothing
        // is shown as loaded before the first request returns.
        return GoodsState(GoodsDetailEvent.Initial.INSTANCE, PlanInventoryResult.Idle.INSTANCE)
    }

    /**
     * Replaces the state with what the reducer makes of it.
     */
    fun emitUiState(reducer: (GoodsState) -> GoodsState) {
        // Inside the sendUiState block the receiver is the current state, so the reducer always
        // starts from the latest value rather than a copy held here.
        sendUiState { reducer(this) }
    }

    override fun handleIntent(intent: IUiIntent) {
        // Intents not matched below fall into the empty else branch and start no request.
        when (intent) {
            is GoodsDetailIntent.GetDetail -> getDetail(intent)
            is GoodsDetailIntent.GetProductTypeBySkuCode -> {
                requestDataWithFlow(
                    request = { goodsRepository.getProductTypeBySkuCode(intent.spuCode, intent.skuCode) },
                    successCallback = { emitUiState(ProductTypeLoaded(it)) },
                )
            }

            is GoodsDetailIntent.AddGoodsInquiry -> {
                requestDataWithFlow(
                    request = {
                        goodsRepository.addGoodsInquiry(
                            intent.skuInfos,
                            intent.behaviorItemid,
                            intent.behaviorOpsrequestmisc,
                            intent.behaviorRequestid
                        )
                    },
                    successCallback = { emitUiState(InquiryAddedStateUpdater(it)) },
                )
            }

            is GoodsDetailIntent.GetGoodsShareList -> {
                requestDataWithFlow(
                    request = { goodsRepository.getGoodsShareList(intent.pageNum) },
                    successCallback = { emitUiState(ShareListSuccess(it)) },
                    failCallback = { ShareListErrorHandler()(it) },
                )
            }
            /**
             * 添加到物料清单
             */
            is GoodsDetailIntent.AddGoodsInventory -> {
                requestDataWithFlow(
                    request = { goodsRepository.addGoodsInventory(intent.skuInfoEntity, intent.detailListCode) },
                    successCallback = ShoppingListSuccessToaster,
                    failCallback = { ShoppingListErrorToaster(it) },
                )
            }
            /**
             * 获取购物车数量
             */
            is GoodsDetailIntent.GetCartNum -> {
                requestDataWithFlow(
                    request = { goodsRepository.getCartNum() },
                    successCallback = { emitUiState(CartNumLoaded(it)) },
                )
            }
            /**
             * 加入购物车
             */
            is GoodsDetailIntent.AddShoppingCart -> {
                requestDataWithFlow(
                    request = {
                        goodsRepository.addShoppingCart(
                            intent.skuInfoList,
                            intent.behaviorItemid,
                            intent.behaviorOpsrequestmisc,
                            intent.behaviorRequestid
                        )
                    },
                    successCallback = { emitUiState(CartAddStateUpdater(it)) },
                    failCallback = { AddCartErrorToaster(it) },
                )
            }
            /**
             * 查询商品是否被收藏
             */
            is GoodsDetailIntent.GetGoodIsCollect -> {
                requestDataWithFlow(
                    request = { goodsRepository.getGoodIsCollect(intent.skuCode) },
                    successCallback = { emitUiState(CollectResultUpdater(it)) },
                )
            }

            is GoodsDetailIntent.UploadIntent -> {
                requestDataWithFlow(
                    request = { goodsRepository.addGoodsCollected(intent.skuCode) },
                    successCallback = { emitUiState(CollectedStateUpdater(intent, it)) },
                    failCallback = { CollectErrorToaster(it) },
                )
            }
            /**
             * 取消收藏
             */
            is GoodsDetailIntent.DeleteGoodsCollected -> {
                requestDataWithFlow(
                    request = { goodsRepository.deleteGoodsCollected(intent.collectId) },
                    successCallback = { emitUiState(CollectIntentStateUpdater(intent, it)) },
                    failCallback = { CancelCollectErrorToaster(it) },
                )
            }
            /**
             * 获取分享信息
             */
            is GoodsDetailIntent.GetWeChatShareId -> {
                requestDataWithFlow(
                    request = { goodsRepository.getWeChatShareId(intent.type, intent.detailEntity) },
                    successCallback = ShareDispatcher(intent, this),
                )
            }
            /**
             * 查询券包
             */
            is GoodsDetailIntent.QueryCoupons -> queryCoupons(intent)
            /**
             * 提交分享埋点
             */
            is GoodsDetailIntent.PostShareEvent -> {
                // The share event result is discarded.
                requestDataWithFlow(
                    request = { goodsRepository.postShareEvent(intent.skuCode) },
                    successCallback = NoOpResultHandler,
                )
            }
            else -> {}
        }
    }

    private fun queryCoupons(intent: GoodsDetailIntent.QueryCoupons) {
        // The platform check decides both the endpoint and the event that carries the result.
        if (AccountHelper.isGongpinPlatform()) {
            // Both branches send the same skuCodes; only the repository call and the reducer
            // differ.
            requestDataWithFlow(
                request = { goodsRepository.queryCouponsGp(intent.skuCodes) },
                successCallback = { emitUiState(CouponListStateUpdater(it)) },
            )
        } else {
            requestDataWithFlow(
                request = { goodsRepository.queryCoupons(intent.skuCodes) },
                successCallback = { emitUiState(CouponStateUpdater(it)) },
            )
        }
    }

    /**
     * A null skuCode or spuCode is sent as an empty string, so the repository always gets non-null
     * codes. The SKUs on sale become the SKU list (SkuFilter).
     */
    private fun getDetail(intent: GoodsDetailIntent.GetDetail) {
        requestDataWithFlow(
            request = {
                goodsRepository.getDetail(
                    intent.spuCode ?: "",
                    intent.skuCode ?: "",
                    intent.productType
                )
            },
            successCallback = SkuFilter(intent, this),
            failCallback = {
                if (it?.code.isNullOrEmpty()) {
                    emitUiState(ShowLoadingState)
                } else {
                    if (it?.code == "2000") {
                        // it is smart-cast to non-null here, because it?.code can only equal
                        // "2000" when it is not null.
                        ToastUtil.showToast(it.msg)
                    }
                    emitUiState(ResetLoadingState)
                }
            },
        )
    }

    /**
     * The share path is built from the current account's member id and job number plus the share
     * type as a string, so each channel produces a different link.
     */
    private fun productSharePath(intent: GoodsDetailIntent.GetWeChatShareId, shareId: Int?): String =
        ShareHelper.buildProductShareUrl(
            AccountManager.userInfo.memberId(),
            intent.detailEntity.skuCode ?: "",
            intent.detailEntity.spuCode ?: "",
            AccountManager.userInfo.jobNumber(),
            intent.type.toString(),
            shareId,
        )

    /**
     * WeChat friends get the goods as a mini program card.
     */
    fun onShareWeChat(intent: GoodsDetailIntent.GetWeChatShareId, shareId: Int?) {
        // Unlike onShareMiniProgram, this call also passes intent.url along with the title, image
        // and path.
        ShareHelper.shareMiniProgram(
            intent.requireActivity.applicationContext,
            title = intent.title,
            url = intent.url,
            imgUrl = intent.imgUrl,
            path = productSharePath(intent, shareId)
        )
    }

    /**
     * Moments get a picture page of the goods, made by the "gpShareGeneratePicPage" Flutter page.
     */
    fun onSharePicPage(intent: GoodsDetailIntent.GetWeChatShareId, shareId: Int?) {
        val skuInfo = intent.detailEntity
        val showActivity = PriceTextBuilder.INSTANCE.shouldShowSnapUpPrice(skuInfo)
        // A missing activity price counts as 0.0.
        val price = skuInfo.skuSnapUpActivityInfo?.activityPrice?.toDouble() ?: 0.0
        // snapUpPrice is the larger of costPrice and the activity price: costPrice 12.0 against an
        // activity price of 10 gives 12.0, costPrice 8.5 against 9.9 gives 9.9, and when both are
        // missing it is 0.0.
        val snapUpPrice = if (skuInfo.skuPriceInfo?.costPrice ?: 0.0 > price) {
            skuInfo.skuPriceInfo?.costPrice ?: 0.0
        } else {
            price
        }
        val salePrice: Double = skuInfo.skuPriceInfo?.salePrice ?: 0.0
        // The struck-through price is a string, so a null or empty value is replaced with "0.0"
        // before it is parsed as a Double below.
        var scribingPrice = skuInfo.skuPriceInfo?.scribingPrice
        if (scribingPrice.isNullOrEmpty()) {
            scribingPrice = "0.0"
        }
        val hashMap = HashMap<String, Any?>()
        hashMap.put("skuName", skuInfo.skuName)
        hashMap.put("skuCode", skuInfo.skuCode)
        hashMap.put("spuCode", skuInfo.spuCode)
        // The shown sale price is snapUpPrice only when shouldShowSnapUpPrice holds for the SKU,
        // and otherwise it is the plain salePrice, which defaults to 0.0.
        hashMap.put("salePrice", (if (showActivity) snapUpPrice else salePrice).formatPrice())
        hashMap.put("price", scribingPrice?.toDouble().formatPrice())
        hashMap.put("unit", skuInfo.unitName)
        hashMap.put("img", intent.imgUrl)
        // The map is typed Any? because tagList and shareId may be null and are put in as they
        // are.
        hashMap.put("tagList", intent.showStrList)
        hashMap.put("shareId", shareId)
        // The page name and the map are the only data the picture page gets, and the price is sent
        // already formatted by formatPrice.
        AppNavigator.openFlutterPage(
            intent.requireActivity,
            false,
            hashMap,
            "gpShareGeneratePicPage"
        )
    }

    /**
     * Nothing is shared directly here. The built path is turned into a link and published as
     * GetMinProgramLinkSuccess, which the UI copies. A failure shows its message.
     */
    fun onShareCopyUrl(intent: GoodsDetailIntent.GetWeChatShareId, shareId: Int?) {
        // The path is built before the request starts, so it uses the member id and job number of
        // the account at the moment of the call.
        val minProgramPath = productSharePath(intent, shareId)
        requestDataWithFlow(
            request = { goodsRepository.getMinProgramLink(minProgramPath) },
            successCallback = { emitUiState(MiniProgramPathUpdater(it)) },
            failCallback = { ShareUrlToaster(it) },
        )
    }

    /**
     * WeChat Work gets the mini program card through WxShareManger.
     */
    fun onShareMiniProgram(intent: GoodsDetailIntent.GetWeChatShareId, shareId: Int?) {
        // This receives the same product path as onShareWeChat but no url, and it goes through a
        // different ShareHelper method.
        ShareHelper.shareMiniProgramViaManager(
            intent.requireActivity.applicationContext,
            title = intent.title,
            imgUrl = intent.imgUrl,
            path = productSharePath(intent, shareId)
        )
    }
}
