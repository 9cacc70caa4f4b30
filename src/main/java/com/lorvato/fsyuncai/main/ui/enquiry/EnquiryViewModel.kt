/*
 * Turns enquiry-basket intents into repository calls and reports each outcome through EnquiryState
 * reductions, toasts and EventBus2 posts. handleIntent dispatches on the intent type. Each branch
 * runs its request through requestDataWithFlowForAny or requestDataWithFlow, and its callbacks
 * either reduce an EnquiryResult into the state or post refresh events so that listeners reload.
 * The loading flag is the only state kept between calls; the query branch sets it and both of that
 * branch's callbacks clear it. Collection toggling enters through dispatchCollectIntent, which
 * picks add or delete from the map's current isCollect value.
 */
package com.lorvato.fsyuncai.main.ui.enquiry

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import com.lorvato.fsyuncai.main.data.base.WaitEnquiryGoodsBean
import bus.EventBus2
import cart.EnquiryRepository
import cart.EnquiryState
import java.util.HashMap

class EnquiryViewModel(
    private val mRepository: EnquiryRepository
) : BaseViewModel<EnquiryState, EnquiryIntent>() {

    // Guards against overlapping queries of the waiting goods list
    private var loading: Boolean = false

    override fun initUiState(): EnquiryState {
        // The screen starts in Idle until the first query, delete or submit result is reduced.
        return EnquiryState(EnquiryResult.Idle.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is EnquiryIntent.QueryWaitEnquiryGoods -> {
                // A query that arrives while another is still in flight is not sent; it is
                // answered at once with a fail result instead.
                if (loading) {
                    sendUiState {
                        reduce(EnquiryResult.QueryWaitEnquiryGoodsFail())
                    }
                    return
                }
                // The flag is set before the request starts so that a second intent sees the busy
                // state; the success and fail callbacks below are where it is cleared.
                loading = true
                requestDataWithFlowForAny(
                    showLoading = intent.needShowLoading,
                    request = {
                        mRepository.queryWaitEnquiryGoods()
                    }, successCallback = {
                        loading = false
                        val wrapData =
                            it?.data ?: WaitEnquiryGoodsBean().apply {
                                // When the response carries no data, a bean with empty normal and
                                // abnormal product arrays stands in, so the success state is never
                                // built from null.
                                normalProducts = emptyArray()
                                abnormalProducts = emptyArray()
                            }
                        sendUiState {
                            reduce(EnquiryResult.QueryWaitEnquiryGoodsSuccess(wrapData))
                        }
                    }, failCallback = {
                        loading = false
                        ToastUtil.showToast(it?.msg ?: mRepository.emptyErrorMsg)
                        sendUiState {
                            reduce(EnquiryResult.QueryWaitEnquiryGoodsFail())
                        }
                    }
                )
            }

            is EnquiryIntent.DeleteWaitEnquiryGood -> {
                // On success, a count refresh is posted as a plain string event and the delete
                // success is reduced. On failure, no state is reduced; the basket refresh event is
                // posted instead so the list reloads.
                requestDataWithFlowForAny(request = {
                    mRepository.deleteWaitEnquiryGood(intent.deleteIds)
                }, successCallback = {
                    //删除成功刷新数量
                    EventBus2.getInstance().post("REFRESH_GOODS_LIST_NUM")
                    sendUiState {
                        reduce(EnquiryResult.DeleteWaitEnquiryGoodsSuccess())
                    }
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: mRepository.emptyErrorMsg)
                    EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                        eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
                    })
                })
            }

            is EnquiryIntent.UpdateGoodsSelectStatue -> {
                // Both outcomes post the same basket refresh, so the list reloads whether or not
                // the selection change was accepted.
                requestDataWithFlowForAny(request = {
                    mRepository.updateGoodsSelectStatue(intent.updateCartList)
                }, successCallback = {
                    EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                        eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
                    })
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: mRepository.emptyErrorMsg)
                    EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                        eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
                    })
                })
            }

            is EnquiryIntent.UpdateWaitEnquiryGoodCount -> {
                // On success, both the basket list refresh and the goods count refresh are posted,
                // since a quantity change affects both.
                requestDataWithFlowForAny(request = {
                    mRepository.updateWaitEnquiryGoodCount(intent.maps)
                }, successCallback = {
                    EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                        eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
                    })
                    EventBus2.getInstance().post("REFRESH_GOODS_LIST_NUM")
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: mRepository.emptyErrorMsg)
                    EventBus2.getInstance().post(EnquiryBasketEvent().apply {
                        eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH
                    })
                })
            }

            is EnquiryIntent.AddGoodsCollected ->{
                // The success callback writes the returned isCollect (defaulting to "1") and
                // collectId into the very map carried by the intent. That mutated map is then
                // posted in a ShoppingCartEvent with requestType 13, so the caller's map reflects
                // the new state.
                requestDataWithFlow(request = {
                    mRepository.addGoodsCollectedOptions(intent.collectMap)
                }, successCallback = {
                    ToastUtil.showToast("收藏成功")
                    intent.collectMap["isCollect"] = it?.isCollect ?: "1"
                    intent.collectMap["collectId"] = it?.collectId ?: ""
                    EventBus2.getInstance().post(ShoppingCartEvent().apply {
                        requestType = 13
                        maps = intent.collectMap
                    })
                }, failCallback = {
                    ToastUtil.showToast(it?.msg ?: mRepository.emptyErrorMsg)
                })
            }

            is EnquiryIntent.DeleteGoodsCollected ->{
                // Resetting isCollect to "0" and clearing collectId means that passing this same
                // map to dispatchCollectIntent again chooses the add branch.
                requestDataWithFlow(request = {
                    mRepository.deleteGoodsCollectedOptions(intent.collectMap)
                }, successCallback = {
                    ToastUtil.showToast("取消收藏")
                    intent.collectMap["isCollect"] = "0"
                    intent.collectMap["collectId"] = ""
                    EventBus2.getInstance().post(ShoppingCartEvent().apply {
                        requestType = 13
                        maps = intent.collectMap
                    })
                }, failCallback = {
                    ToastUtil.showToast(it?.errorMessage ?: mRepository.emptyErrorMsg)
                })
            }

            is EnquiryIntent.SubmitEnquiry ->{
                // On success, the returned inquiryId, which may be null, is reduced into the
                // state. On failure, only a toast is shown and the state is left unchanged.
                requestDataWithFlow (
                    request = {
                        mRepository.submitEnquiry(intent.requestBody)
                    },successCallback = {
                        sendUiState {
                            reduce (EnquiryResult.SubmitEnquirySuccess(it?.inquiryId))
                        }
                    },
                    failCallback = {
                       ToastUtil.showToast(it?.errorMessage ?: mRepository.emptyErrorMsg)
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * A map holding isCollect "1" sends DeleteGoodsCollected; any other value, including a missing
     * key, sends AddGoodsCollected.
     */
    fun dispatchCollectIntent(collectMaps: HashMap<String, String>){
        if(collectMaps["isCollect"] == "1"){
            sendUiIntent(EnquiryIntent.DeleteGoodsCollected(collectMaps))
        }else{
            sendUiIntent(EnquiryIntent.AddGoodsCollected(collectMaps))
        }
    }
}
