/*
 * Turns address screen intents into repository calls and publishes the outcomes as UI state. Each
 * intent is routed to a request made through requestDataWithFlow, which is given the repository
 * call plus a success callback and a fail callback. On success, sendUiState copies the current
 * AddressControlState with a new addressControllerUIState, so the screen sees one latest address
 * result at a time. Failures only show a toast and leave the state unchanged, apart from an empty
 * suggestion list, which also gets a toast instead of a new state.
 */
package com.lorvato.fsyuncai.logic.data.address.vm.addressController

import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.address.repository.AddressControlRepository
import com.lorvato.fsyuncai.logic.data.entity.GeocodingCommunalResponse
import com.lorvato.fsyuncai.logic.data.entity.ThinkAddressResponse
import com.lorvato.fsyuncai.logic.data.entity.address.AddressEditEntity
import com.lorvato.fsyuncai.logic.service.response.RecognitionResponse

class AddressControllerViewModel(private val addressControllerRepository: AddressControlRepository) :
    BaseViewModel<AddressControlState,AddressControllerIntent>() {

    /**
     * The screen starts in INIT until the first request succeeds.
     */
    override fun initUiState(): AddressControlState {
        return AddressControlState(
            addressControllerUIState = AddressControllerUIState.INIT
        )
    }

    /**
     * Intents not listed here, including any other IUiIntent, fall into the empty else branch and
     * are ignored.
     */
    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is AddressControllerIntent.GetAddressData ->{
                getAddressData(intent)
            }
            is AddressControllerIntent.SaveAddress ->{
                saveAddress(intent)
            }
            is AddressControllerIntent.UpdateAddress ->{
                updateAddress(intent)
            }
            is AddressControllerIntent.DeleteAddress ->{
                deleteAddress(intent)
            }

            is AddressControllerIntent.GetThinkAddress ->{
                getThinkAddress(intent)
            }

            is AddressControllerIntent.GetThinkFourAddress ->{
                getThinkFourAddress(intent)
            }

            is AddressControllerIntent.GetRecognizeResult ->{
                requestDataWithFlow(request = {
                    addressControllerRepository.getRecognizeResult(intent.text)
                },successCallback = {
                    sendUiState {
                        // This failure path toasts msg, whereas the other requests toast
                        // errorMessage.
                        copy(addressControllerUIState = AddressControllerUIState.SuccessRecognizeResult(it?.data))
                    }
                },failCallback = {
                    ToastUtil.showToast(it?.msg)
                })
            }
            else ->{}
        }
    }

    //根据地址id获取地址详情 ===> 编辑时调用
    private fun getAddressData(intent: AddressControllerIntent.GetAddressData){
        requestDataWithFlow(request = {
            addressControllerRepository.getEditableData(memberId = intent.memberId, shipAddId = intent.currentShipAddId)
        }, successCallback = {
            sendUiState {
                copy(addressControllerUIState = AddressControllerUIState.SuccessAddressData(it))
            }
        },failCallback = {
            ToastUtil.showToast(it?.errorMessage)
        })
    }

    //保存地址 ===> 创建地址
    private fun saveAddress(intent: AddressControllerIntent.SaveAddress){
        requestDataWithFlow(request = {
            addressControllerRepository.saveAddress(intent.map)
        }, successCallback = {
          sendUiState {
              // Of the three SUCCESS states, only "add" carries a real id, taken from ship_add_id;
              // a missing response or id becomes 0.
              copy(addressControllerUIState = AddressControllerUIState.SUCCESS(flag = "add", addressId = it?.ship_add_id?:0))
          }
        }, failCallback = {
            ToastUtil.showToast(it?.errorMessage)
        })
    }

    //更新地址
    private fun updateAddress(intent: AddressControllerIntent.UpdateAddress){
        requestDataWithFlow(request = {
            addressControllerRepository.updateAddress(intent.map)
        }, successCallback = {
            sendUiState {
                // Update and delete report addressId 0, so the flag is what tells the screen which
                // action finished.
                copy(addressControllerUIState = AddressControllerUIState.SUCCESS(flag = "update", addressId = 0))
            }
        }, failCallback = {
            ToastUtil.showToast(it?.errorMessage)
        })
    }

    //删除地址 ===> 根据地址 id
    private fun deleteAddress(intent: AddressControllerIntent.DeleteAddress){
        requestDataWithFlow(request = {
            addressControllerRepository.deleteAddress(intent.memberId,intent.currentShipAddId)
        }, successCallback = {
            sendUiState {
                copy(addressControllerUIState = AddressControllerUIState.SUCCESS(flag = "delete", addressId = 0))
            }
        }, failCallback = {
            when{
                // Failure text is chosen in order: errorMessage when it is non-empty, otherwise
                // msg when it is non-empty, otherwise the final toast.
                !it?.errorMessage.isNullOrEmpty()->{
                    ToastUtil.showToast(it?.errorMessage)
                }
                !it?.msg .isNullOrEmpty()->{
                    ToastUtil.showToast(it?.msg)
                }
                else ->{
                    ToastUtil.showToast("")
                }
            }
        })
    }

    //获取推荐地址
    private fun getThinkAddress(intent: AddressControllerIntent.GetThinkAddress) {
        // Suggestions are looked up from the typed text within cityName; the toast text means that
        // no recommended address was found.
        requestDataWithFlow(request = {
            addressControllerRepository.getThinkAddress(intent.addressInput,intent.cityName)
        }, successCallback = {
            if (it?.data.isNullOrEmpty()){
                // A null or empty list stops here with a toast, so the screen keeps its previous
                // state and receives no empty SuccessThinkAddress.
                ToastUtil.showToast("未查询到推荐地址")
            }else{
                sendUiState {
                    copy(addressControllerUIState = AddressControllerUIState.SuccessThinkAddress(it?.data))
                }
            }
        }, failCallback = {
            var message = "未查询到推荐地址"
            if(it?.errorMessage != null)  message =  it?.errorMessage.toString()
            ToastUtil.showToast(message)
        })
    }

    //根据经纬度获取地址
    private fun getThinkFourAddress(intent: AddressControllerIntent.GetThinkFourAddress) {
        // A failed request keeps the last state; a response that comes back is published whole as
        // SuccessFourThinkAddress.
        requestDataWithFlow(request = {
            addressControllerRepository.getThinkFourAddress(intent.lat,intent.lng)
        }, successCallback = {
            sendUiState {
                // Unlike the suggestion lookup, this result is sent without checking it for null
                // or emptiness.
                copy(addressControllerUIState = AddressControllerUIState.SuccessFourThinkAddress(it))
            }
        }, failCallback = {
            ToastUtil.showToast(it?.errorMessage)
        })
    }
}
