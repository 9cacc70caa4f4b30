package com.lorvato.fsyuncai.goods.ui.detail.goods.viewstate

import app.network2.AccountHelper
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.formatPrice
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import app.common.callback.AppNavigator
import goods.price.PriceTextBuilder
import goods.detail.repository.GoodsRepository
import goods.detail.repository.GoodsState
import app.agreement.ShareHelper

/**
 * Handles goods detail intents. Each intent starts one repository request through
 * requestDataWithFlow, and results are written back into GoodsState with copy, so fields that an
 * intent does not touch keep their last value.
 */
class GoodsViewModel(val goodsRepository: GoodsRepository) :
    BaseViewModel<GoodsState, GoodsIntent>() {
    override fun initUiState(): GoodsState {
        // The first state has no detail event and no plan inventory request running.
        return GoodsState(GoodsDetailEvent.Initial, PlanInventoryResult.Idle)
    }

    /**
     * Intents with no branch here fall through to the empty else and are ignored.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is GoodsIntent.GetDetail -> getDetail(intent)
            is GoodsIntent.GetProductType -> {
                getProductTypeBySkuCode(intent)
            }

            is GoodsIntent.AddGoodsInquiry -> {
                addGoodsInquiry(intent)
            }

            is GoodsIntent.GetGoodsShareList -> {
                getGoodsShareList(intent)
            }
            /**
             * 添加到物料清单
             */
            is GoodsIntent.AddGoodsInventory -> {
                addGoodsInventory(intent)
            }
            /**
             * 获取购物车数量
             */
            is GoodsIntent.GetCartNum -> {
                requestDataWithFlow(
                    requestAction = {
                        goodsRepository.getCartNum()
                    },
                    onSuccess = {
                        sendUiState { copy(cartNumLoaded = it) }
                    },
                )
            }
            /**
             * 加入购物车
             */
            is GoodsIntent.AddShoppingCart -> {
                addShoppingCart(intent)
            }
            /**
             * 查询商品是否被收藏
             */
            is GoodsIntent.CheckGoodsCollected -> {
                requestDataWithFlow(
                    requestAction = {
                        goodsRepository.getGoodIsCollect(intent.skuCode)
                    },
                    onSuccess = {
                        sendUiState { copy(normalCollectResult = it) }
                    },
                )
            }

            is GoodsIntent.UploadIntent -> {
                addGoodsCollected(intent)
            }
            /**
             * 取消收藏
             */
            is GoodsIntent.DeleteGoodsCollected -> {
                deleteGoodsCollected(intent)
            }
            /**
             * 获取分享信息
             */
            is GoodsIntent.GetWeChatShareId -> {
                getWeChatShareId(intent)
            }
            /**
             * 查询券包
             */
            is GoodsIntent.QueryCoupons -> {
                queryCoupons(intent)
            }
            /**
             * 提交分享埋点
             */
            is GoodsIntent.PostShareEvent -> {
                // The share event result is discarded; onSuccess only completes the request.
                requestDataWithFlow(
                    requestAction = { goodsRepository.postShareEvent(intent.skuCode) },
                    onSuccess = {},
                )
            }
            else -> {}
        }
    }

    private fun addGoodsInquiry(intent: GoodsIntent.AddGoodsInquiry) {
        requestDataWithFlow(
            requestAction = {
                goodsRepository.addGoodsInquiry(
                    intent.skuList,
                    intent.activityId,
                    intent.warehouseId,
                    intent.source
                )
            },
            onSuccess = {
                sendUiState { copy(inquiryAdded = it) }
            },
        )
    }


    private fun getGoodsShareList(intent: GoodsIntent.GetGoodsShareList) {
        requestDataWithFlow(
            requestAction = { goodsRepository.getGoodsShareList(intent.type) },
            onSuccess = { shareList ->
                sendUiState {
                    copy(
                        event = GoodsDetailEvent.ShareListSuccess(
                            shareList
                        )
                    )
                }
            },
            onFailure = {}
        )
    }

    /**
     * The share id has to be fetched before any channel is used, because every share link or page
     * embeds it. shareType 0 to 3 picks the channel. For any other value the id is fetched and
     * then nothing happens.
     */
    private fun getWeChatShareId(intent: GoodsIntent.GetWeChatShareId) {
        requestDataWithFlow(
            requestAction = {
                goodsRepository.getWeChatShareId(
                    intent.shareType,
                    intent.skuInfo
                )
            },
            onSuccess = {
                // 根据分享类型选择分享方式
                if (intent.shareType == 0) {
                    // Each return ends the callback, so at most one channel runs per response.
                    shareWeChat(intent, it.shareId)
                    return@requestDataWithFlow
                }
                if (intent.shareType == 1) {
                    shareMiniProgram(intent, it.shareId)
                    return@requestDataWithFlow
                }
                if (intent.shareType == 2) {
                    shareCopyUrl(intent, it.shareId)
                    return@requestDataWithFlow
                }
                if (intent.shareType == 3) {
                    shareGeneratePicPage(intent, it.shareId)
                    return@requestDataWithFlow
                }
            },
        )
    }

    private fun addShoppingCart(intent: GoodsIntent.AddShoppingCart) {
        requestDataWithFlow(
            requestAction = {
                goodsRepository.addShoppingCart(
                    intent.skuList,
                    intent.activityId,
                    intent.warehouseId,
                    intent.source
                )
            },
            onSuccess = {
                sendUiState { copy(cartAdded = it) }
            },
            onFailure = {}
        )
    }

    private fun addGoodsInventory(intent: GoodsIntent.AddGoodsInventory) {
        requestDataWithFlow(
            requestAction = {
                goodsRepository.addGoodsInventory(intent.skuInfo, intent.inventoryId)
            },
            onSuccess = {},
            onFailure = {}
        )
    }

    private fun deleteGoodsCollected(intent: GoodsIntent.DeleteGoodsCollected) {
        requestDataWithFlow(
            requestAction = { goodsRepository.deleteGoodsCollected(intent.skuCode) },
            onSuccess = {
                if (intent.type == 0) {
                    sendUiState { copy(normalCollectResult = it) }
                } else {
                    sendUiState { copy(normalCollectResult = it) }
                }
            },
            onFailure = {}
        )
    }

    private fun addGoodsCollected(intent: GoodsIntent.UploadIntent) {
        requestDataWithFlow(
            requestAction = { goodsRepository.addGoodsCollected(intent.skuCode) },
            onSuccess = {
                sendUiState { copy(normalCollectResult = it) }
            },
            onFailure = {}
        )
    }

    private fun queryCoupons(intent: GoodsIntent.QueryCoupons) {
        // The platform check decides both the endpoint and the state field that gets the result.
        // Only couponsListGP or couponsList is updated, and the other one keeps its previous
        // value.
        if (AccountHelper.isGongpinPlatform()) {
            requestDataWithFlow(
                requestAction = { goodsRepository.queryCouponsGp(intent.skuCodes) },
                onSuccess = { couponListGP ->
                    sendUiState { copy(couponsListGP = couponListGP) }
                },
            )
        } else {
            requestDataWithFlow(
                requestAction = { goodsRepository.queryCoupons(intent.skuCodes) },
                onSuccess = {
                    sendUiState { copy(couponsList = it) }
                },
            )
        }
    }

    /**
     * A null skuCode or spuCode is sent as an empty string, so the repository always gets non-null
     * codes.
     */
    private fun getDetail(intent: GoodsIntent.GetDetail) {
        requestDataWithFlow(
            requestAction = {
                goodsRepository.getDetail(
                    intent.skuCode ?: "",
                    intent.spuCode ?: "",
                    intent.source
                )
            },
            onSuccess = { detailResult ->
                sendUiState { copy(detailResult = detailResult) }
            },
            onFailure = {
                if (it?.code.isNullOrEmpty()) {
                    // A failure with no code switches the state to ShowLoadingState instead of
                    // resetting it.
                    sendUiState { copy(loadingState = GoodsLoadingState.ShowLoadingState) }
                } else {
                    // Only failures with code "2000" show their message as a toast. Other coded
                    // failures reset loading without telling the user.
                    if (it?.code == "2000") {
                        ToastUtil.showToast(it?.msg)
                    }
                    sendUiState { copy(loadingState = GoodsLoadingState.ResetLoadingState) }
                }
            },
        )
    }

    private fun getProductTypeBySkuCode(intent: GoodsIntent.GetProductType) {
        requestDataWithFlow(
            requestAction = {
                goodsRepository.getProductTypeBySkuCode(
                    intent.skuCode,
                    intent.spuCode
                )
            },
            onSuccess = { productTypeEntity ->
                sendUiState { copy(productTypeLoaded = productTypeEntity) }
            },
        )
    }

    /**
     * The share URL is built from the current account's member id and job number plus the share
     * type as a string, so each channel produces a different link.
     */
    private fun shareWeChat(intent: GoodsIntent.GetWeChatShareId, shareId: Int?) {
        ShareHelper.shareFriendUrl(
            intent.requireActivity.applicationContext,
            intent.title,
            intent.description,
            intent.imageUrl,
            ShareHelper.buildProductShareUrl(
                AccountManager.userInfo.memberId(),
                intent.skuInfo.skuCode ?: "",
                intent.skuInfo.spuCode ?: "",
                AccountManager.userInfo.jobNumber(),
                intent.shareType.toString(),
                shareId,
            )
        )
    }

    private fun shareGeneratePicPage(intent: GoodsIntent.GetWeChatShareId, shareId: Int?) {
        FsyuncaiApp.isAppInitialized = true
        val showActivity = PriceTextBuilder.shouldShowSnapUpPrice(intent.skuInfo)
        val price = intent.skuInfo.skuSnapUpActivityInfo?.activityPrice?.toDouble() ?: 0.0
        // The snap-up price shown is the higher of costPrice and the activity price. For example,
        // activity 8.5 and cost 9.0 give 9.0. A missing value counts as 0.0.
        val price1 = if (intent.skuInfo.skuPriceInfo?.costPrice ?: 0.0 > price) {
            intent.skuInfo.skuPriceInfo?.costPrice ?: 0.0
        } else {
            price
        }
        val salePrice: Double = intent.skuInfo.skuPriceInfo?.salePrice ?: 0.0
        var scribingPrice = intent.skuInfo.skuPriceInfo?.scribingPrice
        if (scribingPrice.isNullOrEmpty()) {
            scribingPrice = "0.0"
        }
        val hashMap = HashMap<String, Any?>()
        hashMap.put("skuName", intent.skuInfo.skuName)
        hashMap.put("skuCode", intent.skuInfo.skuCode)
        hashMap.put("spuCode", intent.skuInfo.spuCode)
        // The normal salePrice is shown unless the snap-up price should be shown.
        hashMap.put("salePrice", formatPrice(if (showActivity) price1 else salePrice))
        hashMap.put("price", formatPrice(scribingPrice?.toDouble()))
        hashMap.put("unit", intent.skuInfo.unitName)
        hashMap.put("img", intent.imageUrl)
        hashMap.put("tagList", intent.tagList)
        hashMap.put("shareId", shareId)
        // The map keys are read by the "gpShareGeneratePicPage" Flutter page, so renaming any key
        // changes what that page receives.
        AppNavigator.openFlutterPage(
            intent.requireActivity,
            false,
            hashMap,
            "gpShareGeneratePicPage"
        )
    }

    /**
     * Nothing is shared directly here. The built path is turned into a link and published as
     * miniProgramPath, which the UI has to observe. On failure the state is left unchanged.
     */
    private fun shareCopyUrl(intent: GoodsIntent.GetWeChatShareId, shareId: Int?) {
        val minProgramPath = ShareHelper.buildProductShareUrl(
            AccountManager.userInfo.memberId(),
            intent.skuInfo.skuCode ?: "",
            intent.skuInfo.spuCode ?: "",
            AccountManager.userInfo.jobNumber(),
            intent.shareType.toString(),
            shareId,
        )

        requestDataWithFlow(
            requestAction = {
                goodsRepository.getMinProgramLink(minProgramPath)
            },
            onSuccess = {
                sendUiState { copy(miniProgramPath = it) }
            },
            onFailure = {}
        )

    }

    /**
     * The same product share path is used as the mini program path, with shareType included in it.
     */
    private fun shareMiniProgram(intent: GoodsIntent.GetWeChatShareId, shareId: Int?) {
        ShareHelper.shareMiniProgramViaManager(
            intent.requireActivity.applicationContext,
            title = intent.title,
            description = intent.imageUrl,
            path = ShareHelper.buildProductShareUrl(
                AccountManager.userInfo.memberId(),
                intent.skuInfo.skuCode ?: "",
                intent.skuInfo.spuCode ?: "",
                AccountManager.userInfo.jobNumber(),
                intent.shareType.toString(),
                shareId,
            )
        )
    }
}
