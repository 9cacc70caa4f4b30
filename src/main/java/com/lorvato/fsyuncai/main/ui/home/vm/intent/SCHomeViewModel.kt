/*
 * Turns home-screen intents into repository requests run through requestDataWithFlow, then reports
 * each outcome by pushing a HomeResult into the UI state, or by posting an EventBus2 event and
 * showing a toast. handleIntent picks one branch per intent type. Data loads (home list, category
 * goods, banners) update state. Inquiry and cart actions only notify listeners and show messages.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.intent

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.event.EnquiryBasketEvent
import com.lorvato.fsyuncai.logic.data.event.ShoppingCartEvent
import bus.EventBus2
import home.repository.HomeUiState
import home.repository.SCHomeRepository

class SCHomeViewModel(val scHomeRepo : SCHomeRepository) : BaseViewModel<HomeUiState, HomeIntent>() {


    /**
     * Until the first request finishes, the screen sees HomeResult.Empty.INSTANCE.
     */
    override fun initUiState(): HomeUiState = HomeUiState(HomeResult.Empty.INSTANCE)

    /**
     * Intent types that match no branch are silently ignored.
     */
    override fun handleIntent(intent: IUiIntent) {

        //分类获取商品
        if(intent is  HomeIntent.SearchHomeGoodsCategory){
            // The result carries intent.sceneId so the screen can tell which scene the category
            // data belongs to.
            requestDataWithFlow(request = {
                scHomeRepo.requestHomeGoodsCategory(intent.typeName, intent.title,intent.categoryEntity,intent.sceneId)
            },successCallback = {
                sendUiState {
                    withResult(
                        HomeResult.CategoryResultHomeDataSuccess(
                            it?.data,
                            intent.sceneId
                        )
                    )
                }
            })
        }else if(intent is HomeIntent.AddInquiry){//加入询价篮
            // A null goods entity ends handling with no request and no toast.
            val homeGoodsEntity = intent.homeGoodsEntity ?: return
            requestDataWithFlow(request = {
                scHomeRepo.addInquiry(homeGoodsEntity)
            }, successCallback = {
                val bus = EventBus2.getInstance()
                val event = EnquiryBasketEvent().apply {
                    // The basket event is posted before the toast. The toast prefers the server's
                    // msg and falls back to fixed text when the response or msg is null.
                    eventType = EnquiryBasketEvent.WAIT_ENQUIRY_GOODS_REFRESH_NO_LOADING
                }
                bus.post(event)
                val message = it?.msg ?: "加入询价篮成功"
                ToastUtil.showToast(message)
            }, failCallback = {
                val message = it?.msg ?: "加入询价篮失败"
                ToastUtil.showToast(message)
            })
        }else if(intent is HomeIntent.CheckSkuIsExistAgreementProductPool){

            //加入购物车
            val homeGoodsEntity = intent.homeGoodsEntity ?: return
            requestDataWithFlow(request = {
                scHomeRepo.checkSkuIsExistAgreementProductPool(
                    homeGoodsEntity,
                    intent.itemId,
                    intent.opsRequestMisc,
                    intent.requestId
                )
            }, successCallback = {
                val bus = EventBus2.getInstance()
                val event = ShoppingCartEvent().apply {
                    // The cart event is posted on every successful response, even when the message
                    // is not "SUCCESS".
                    requestType = 10
                }
                bus.post(event)
                val message = if (it?.message == "SUCCESS") {
                    "加入购物车成功"
                } else {
                    it?.message
                }
                ToastUtil.showToast(message.toString())
            }, failCallback = {
                if (it?.errorCode == 1) {
                    // For errorCode 1, the fixed stock text is shown only when errorMessage is
                    // null. Other codes pass errorMessage through unchanged.
                    ToastUtil.showToast(it?.errorMessage ?: "当前商品库存不足")
                } else {
                    ToastUtil.showToast(it?.errorMessage)
                }
            })
        }else if(intent is HomeIntent.Empty){//获取首页数据
            requestDataWithFlow(request = {
                scHomeRepo.requestDataList()
            }, successCallback = {
                sendUiState {
                    withResult(HomeResult.ResultHomeDataSuccess(it?.data))
                }
            }, failCallback = {
                sendUiState {
                    // On failure the same success result type is sent with null data, so the
                    // screen receives a result either way.
                    withResult(HomeResult.ResultHomeDataSuccess(null))
                }
            })
        }else if(intent is HomeIntent.GetBannerList){
            requestDataWithFlow(request = {
                scHomeRepo.requestBannerList(intent.warehouseId)
            }, successCallback = {
                sendUiState {
                    // The banner list sits two levels deep, so a null at either level yields null.
                    withResult(HomeResult.ResultBannerSuccess(it?.data?.data))
                }
            }, failCallback = {
                sendUiState {
                    withResult(HomeResult.ResultBannerSuccess(null))
                }
            })
        }

    }
}
