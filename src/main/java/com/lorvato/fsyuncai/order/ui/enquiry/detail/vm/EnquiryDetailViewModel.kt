/*
 * Turns the enquiry detail screen's intents into repository calls and publishes each outcome as an
 * EnquiryDetailState through sendUiState and updateState. Every branch of handleIntent wraps one
 * repository call in requestDataWithFlow, then maps the success and error callbacks either to a
 * new state or to a toast. The view model starts in ClearedState. Detail results keep the
 * requested page number, and successful ones also keep the page size, so each state stays tied to
 * the page that was asked for.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.vm

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.order.ui.enquiry.requestDataWithFlow
import com.lorvato.fsyuncai.logic.data.GoodsInfoEntity
import com.lorvato.fsyuncai.logic.service.body.AddCartBody
import enquiry.EnquiryRepository
import uistate.EnquiryDetailUiState

class EnquiryDetailViewModel(val repository: EnquiryRepository) :
    BaseViewModel<EnquiryDetailUiState, EnquiryDetailIntent>() {

    /**
     *初始化数据
     */
    override fun initUiState(): EnquiryDetailUiState {
        return EnquiryDetailUiState(EnquiryDetailState.ClearedState.INSTANCE)
    }

    /**
     * 处理意图，异步请求数据
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is EnquiryDetailIntent.GetEnquiryDetail -> {
                // Fetches one page of the enquiry detail, passing the intent's id, choice, page
                // number and page size straight to the repository.
                requestDataWithFlow(
                    block = {
                        repository.getDetail(
                            intent.enquiryId,
                            intent.choice,
                            intent.pageNum,
                            intent.pageSize
                        )
                    },
                    onSuccess = { result ->
                        if (result?.data == null) {
                            // A response that arrives but carries null data counts as a failure,
                            // and the whole result travels with the state.
                            sendUiState {
                                updateState(EnquiryDetailState.DetailFail(result, intent.pageNum))
                            }
                        } else {
                            sendUiState {
                                updateState(EnquiryDetailState.DetailSuccess(result, intent.pageNum, intent.pageSize))
                            }
                        }
                    },
                    onError = { e ->
                        sendUiState {
                            // Network or server errors also become DetailFail with the same page
                            // number, so both failure paths report which page was requested.
                            updateState(EnquiryDetailState.DetailFail(e, intent.pageNum))
                        }
                    }
                )
            }

            is EnquiryDetailIntent.ResetIntent -> {
                // Loads the address list. Only success is handled here, and a null response yields
                // a null list in the state.
                requestDataWithFlow(
                    block = {
                        repository.getAddressList()
                    },
                    onSuccess = { res ->
                        sendUiState {
                            updateState(EnquiryDetailState.GetAddressListSuccess(res?.list))
                        }
                    }
                )

            }
            //删除询价单
            is EnquiryDetailIntent.DeleteEnquiry -> {
                requestDataWithFlow(
                    block = {
                        repository.deleteEnquiry(intent.enquiryId)
                    },
                    onSuccess = {
                        sendUiState {
                            // After a deletion the state moves to InitialState, not the
                            // ClearedState used at start.
                            updateState(EnquiryDetailState.InitialState.INSTANCE)
                        }
                    },
                    onError = { e ->
                        ToastUtil.showToast(e?.msg ?: "删除询价单失败")
                    }
                )
            }
            //撤销询价单
            is EnquiryDetailIntent.RevokeEnquiry -> {
                requestDataWithFlow(
                    block = {
                        repository.revokeEnquiry(intent.enquiryId)
                    },
                    onSuccess = {
                        sendUiState {
                            // A successful revoke publishes a fresh RevokeSuccess, and on error
                            // the server message is shown as a toast.
                            updateState(EnquiryDetailState.RevokeSuccess())
                        }
                    },
                    onError = { e ->
                        ToastUtil.showToast(e?.msg)
                    }
                )
            }

            is EnquiryDetailIntent.AddShoppingCart -> {
                val skuList: ArrayList<AddCartBody.SkuNumList> = arrayListOf()
                // map is used only for its side effect of filling skuList, and its result is
                // discarded.
                intent.enquiryList.map {
                    if (it.isSelect) {
                        // Only selected items become cart lines. A missing sku_code becomes "0", a
                        // missing count becomes 0.0, and the item id is sent as the enquiry code.
                        skuList.add(
                            AddCartBody.SkuNumList(
                                it.sku_code ?: "0",
                                it.productCount ?: 0.0,
                                null,
                                enquiryCode = it.id,
                                sourceId = "10"
                            )
                        )
                    }
                }

                // With nothing selected, the user sees a toast and no request is sent.
                if(skuList.size<=0){
                    ToastUtil.showToast("请选择商品")
                    return
                }

                requestDataWithFlow(
                    block = {
                        repository.addShoppingCart(skuList)
                    },
                    onSuccess = { res ->
                        sendUiState {
                            // A "SUCCESS" message is replaced by fixed success text, and any other
                            // message passes through as is. A null response gives the text "null"
                            // through toString.
                            updateState(
                                EnquiryDetailState.AddShoppingCartSuccess(
                                    if (res?.message == "SUCCESS") "加入购物车成功" else res?.message.toString(), 0, 2, null
                                )
                            )
                        }
                    },
                    onError = { res ->
                        if (res?.code == "1") {
                            // Code "1" with a non-empty data list means some goods could not be
                            // added, and that list is handed to the screen.
                            val data = res?.data
                            if (data.isNullOrEmpty()) {
                                ToastUtil.showToast("当前商品库存不足")
                                // This return leaves only the error lambda; no state is sent when
                                // data is empty.
                                return@requestDataWithFlow
                            }
                            sendUiState {
                                updateState(EnquiryDetailState.AddCartNoProduct(data as ArrayList<GoodsInfoEntity>))
                            }
                        } else {
                            // For any code other than "1", the server's message is shown directly.
                            ToastUtil.showToast(res?.message)
                        }
                    }
                )
            }

        }
    }


}
