/*
 * Turns shopping-cart intents into repository requests and sends each result back to the UI,
 * either by reducing it into PurchasingState or by posting events over EventBus2 so other screens
 * refresh. Each request goes through the base class helpers requestDataWithFlow or
 * requestDataWithFlowForAny, with a success and a failure callback. Most failure callbacks show a
 * toast with the server message, or repository.emptyErrorMsg when there is none. importCart builds
 * a query URL and hands it to an external viewer. toggleCollect picks the add or delete collect
 * intent from the map's current flag.
 */
package com.lorvato.fsyuncai.main.ui.purchasing

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.ArrayMap
import app.agreement.CustomerChat
import app.agreement.StringUtil
import app.flutter.FlutterParams
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.ext.ifNull
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.logic.service.body.AddCartInquiryBody
import bus.EventBus2
import purchasing.cart.repo.PurchasingState
import purchasing.cart.repo.ShoppingCartRepository

class ShoppingCartVM(private val repository: ShoppingCartRepository) : BaseViewModel<PurchasingState, PurchasingIntent>() {

    /**
     * Guards only QueryCartList: it is set before the request and cleared in both callbacks, so if
     * neither callback runs, every later list query is dropped.
     */
    private var isLoading = false  // 加载状态
    /**
     * 打开购物车导入页面
     */
    fun importCart(context:Context) {
        // The base params are copied into a new map, so the keys added below go only into that
        // copy; any base key with the same name is overwritten.
        val mapEntrys = FlutterParams.params()
        val map = ArrayMap<String, Any?>()
        map.putAll(mapEntrys)
        map["cityId"] = FsyuncaiApp.cityId()
        map["timeSort"] = 1
        map["curSiteCode"] = FsyuncaiApp.provinceCode()
        map["catSort"] = 0
        map["currentPage"] = 1
        map["warehouseId"] = FsyuncaiApp.warehouseId()
        // Maps the account type to the platform code sent in the URL: 10 gives 1, 20 or 30 gives
        // 2, and any other value such as 0 gives 3.
        val peopleType: Int = AccountManager.userInfo.accountType()
        val platformType = when (peopleType) {
            10 -> {
                1
            }

            20,
            30, -> {
                2
            }

            else -> {
                3
            }
        }
        map["platformType"] = platformType

        // Any exception from building the query or starting the activity, such as no app handling
        // the URL, is only printed, so the user gets no feedback.
        try {
            val params = StringUtil.lazyInstance.value.toQueryString(map)
            val url = BaseApi.baseUrl() + "api/pc/cart/importShoppingCart" + params
            val intent = Intent()
            // This string is the value of Intent.ACTION_VIEW, so the system picks an app that can
            // open the URL.
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initUiState(): PurchasingState = PurchasingState()

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is PurchasingIntent.QueryCartList -> {
                // 防重复点击检查
                if (isLoading) {
                    return
                }

                isLoading = true
                // Whether a progress indicator shows is decided by the intent, so a silent refresh
                // and a user-triggered load can share this path.
                requestDataWithFlow(showLoading = intent.showProgress, request = {
                    repository.queryCartList()
                }, successCallback = {
                    isLoading = false
                    sendUiState { reduce(PurchasingResult.QueryCartListSuccess(it)) }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    isLoading = false
                    sendUiState { reduce(PurchasingResult.QueryCartListFail()) }
                })
            }

            is PurchasingIntent.DeleteShoppingCartGoods -> {
                // On success, posts the goods-count refresh string and reduces the success result
                // into state; on failure, posts a ShoppingCartEvent with requestType 4, the same
                // event the join-promotion and count-update failures post.
                requestDataWithFlowForAny(showLoading = false, request = {
                    repository.deleteShoppingCartGoods(intent.deleteMaps)
                }, successCallback = {
                    EventBus2.getInstance().post("REFRESH_GOODS_LIST_NUM")
                    sendUiState { reduce(PurchasingResult.DeleteShoppingCartGoodsSuccess()) }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    EventBus2.getInstance().post(ShoppingCartEvent().apply { requestType = 4 })
                })
            }

            is PurchasingIntent.QueryCoupons -> {
                requestDataWithFlow(showLoading = false, request = {
                    repository.queryCoupons(intent.coupons)
                }, successCallback = {
                    val isFirst = it?.coupons?.isNotEmpty() ?: false
                    sendUiState {
                        reduce(PurchasingResult.QueryCouponsSuccess(isFirst))
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                })
            }

            is PurchasingIntent.JoinPromotion -> {
                // Success does not change UI state here; it only posts a ShoppingCartEvent with
                // requestType 0 for listeners to handle.
                requestDataWithFlowForAny(showLoading = false, request = {
                    repository.joinPromotion(intent.updateCartListBean)
                }, successCallback = {
                    EventBus2.getInstance()
                        .post(ShoppingCartEvent().apply { requestType = 0 })
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    EventBus2.getInstance().post(ShoppingCartEvent().apply { requestType = 4 })
                })
            }

            is PurchasingIntent.UpdateCartCount -> {
                // Unlike join-promotion, a successful count change also posts the goods-count
                // refresh string, because the quantity shown elsewhere has changed.
                requestDataWithFlowForAny(showLoading = false, request = {
                    repository.updateCartCount(intent.maps)
                }, successCallback = {
                    EventBus2.getInstance()
                        .post(ShoppingCartEvent().apply { requestType = 0 })
                    EventBus2.getInstance().post("REFRESH_GOODS_LIST_NUM")
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    EventBus2.getInstance().post(ShoppingCartEvent().apply { requestType = 4 })
                })
            }

            is PurchasingIntent.NoopIntent -> {
                // Fetches shareable goods data and opens a customer chat with it; a null or empty
                // data field shows a retry toast instead.
                requestDataWithFlowForAny(
                    request = {
                        repository.shareGoods()
                    },
                    successCallback = {
                        if (it?.data.isNullOrEmpty()) {
                            ToastUtil.showToast("咨询失败，请稍后重试")
                        } else {
                            it?.data?.let { data -> CustomerChat.getLazyInstance().startChatWithMessage(data) }
                        }
                    }, failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )

            }

            is PurchasingIntent.UpdateDemandDesc -> {
                // Only failures reach the user, as a toast; a successful description update
                // triggers nothing.
                requestDataWithFlowForAny(
                    request = {
                        repository.updateDemandDesc(intent.skuCode, intent.desc)
                    }, successCallback = {

                    }, failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is PurchasingIntent.AddGoodsCollected -> {
                requestDataWithFlow(
                    request = {
                        repository.addGoodsCollectedOptions(intent.collectMap)
                    }, successCallback = {
                        ToastUtil.showToast("收藏成功")
                        intent.collectMap["isCollect"] = it?.isCollect ?: "1"
                        intent.collectMap["collectId"] = it?.collectId ?: ""
                        // 发送event事件
                        EventBus2.getInstance().post(ShoppingCartEvent().apply {
                            requestType = 13
                            this.maps = intent.collectMap
                        })
                    }, failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            is PurchasingIntent.DeleteGoodsCollected -> {
                requestDataWithFlow(
                    request = {
                        repository.deleteGoodsCollectedOptions(intent.collectMap)
                    }, successCallback = {
                        ToastUtil.showToast("取消收藏")
                        intent.collectMap["isCollect"] = "0" // 取消收藏，收藏id清空
                        intent.collectMap["collectId"] = ""
                        // 发送event事件
                        EventBus2.getInstance().post(ShoppingCartEvent().apply {
                            requestType = 13
                            this.maps = intent.collectMap
                        })
                    }, failCallback = {
                        ToastUtil.showToast(it?.errorMessage ?: repository.emptyErrorMsg)
                    }
                )
            }

            is PurchasingIntent.AddToEnquiryBasket -> {
                val skuNumLists = ArrayList<AddCartInquiryBody.SkuNumList>()
                // A null id becomes an empty entry, so the comma-joined list still has one
                // position per item.
                val cartIds: List<String> = intent.skuInfoList.map { it.id ?: "" }

                intent.skuInfoList.forEach {
                    skuNumLists.add(
                        AddCartInquiryBody.SkuNumList(
                            it.sku_code ?: "0",
                            if (it.productCount.isEmpty()) 0.0 else it.productCount.toDouble(),
                            it.itemId,
                            it.opsRequestMisc,
                            it.requestId,
                        )
                    )
                }

                requestDataWithFlowForAny(
                    request = {
                        repository.addToEnquiryBasket(skuNumLists)
                    }, successCallback = {
                        val msg = it?.msg.ifNull().ifEmpty { "加入询价篮成功" }
                        ToastUtil.showToast(msg)

                        // 刷新购物车
                        val cartMap = HashMap<String, String>().apply {
                            // For example, ids "a" and "b" give "a,b"; the same map goes to both
                            // the cart event and the enquiry-basket event.
                            this["cartIds"] = cartIds.joinToString(",")
                        }
                        EventBus2.getInstance().post(ShoppingCartEvent().apply {
                            requestType = 6
                            this.maps = cartMap
                        })

                        // 刷新询价篮
                        EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                            eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
                            maps = cartMap
                        })

                    }, failCallback = {
                        ToastUtil.showToast(it?.msg ?: repository.emptyErrorMsg)
                    }
                )
            }

            else -> {
            }
        }
    }

    /**
     * Only the exact value "1" counts as collected, so a map with no isCollect entry sends an add
     * request.
     */
    fun toggleCollect(collectMaps: HashMap<String, String>) {
        if (collectMaps["isCollect"] == "1") { // 取消收藏
            sendUiIntent(PurchasingIntent.DeleteGoodsCollected(collectMaps))
        } else { // 添加收藏
            sendUiIntent(PurchasingIntent.AddGoodsCollected(collectMaps))
        }
    }
}
