/*
 * Turns city-selection intents into repository requests and publishes each success as a new
 * CityResult inside CitySelectState, while failures only show a toast and leave the state
 * unchanged. Each branch of handleIntent goes through requestDataWithFlow with a request lambda
 * plus success and fail callbacks, and sendUiState copies the current state so only its state
 * field changes. The state starts as loading until the first success replaces it.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.city

import city.select.CitySelectRepository
import city.select.CitySelectState
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.CityInfoResponse
import com.lorvato.fsyuncai.main.data.CityEntity

class CitySelectViewModel(val citySelectRepo: CitySelectRepository) :
    BaseViewModel<CitySelectState, CityIntent>() {

    override fun initUiState(): CitySelectState {
        // Loading is the initial result and stays until some request succeeds.
        return CitySelectState(CityResult.CityLoading.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        when(intent){
            is CityIntent.LoadCities -> {
                requestDataWithFlow(
                    request = {
                        citySelectRepo.getCity()
                    },
                    successCallback = { response ->
                        sendUiState {
                            // The city list data is passed on as is, so it is null when the
                            // response or its data is null.
                            copy(state = CityResult.CityDataSuccess(response?.data))
                        }
                    },
                    failCallback = { response->
                        ToastUtil.showToast(response?.errorMessage ?: "服务器错误")
                    },
                )
            }
            is CityIntent.GetLocation ->{
                requestDataWithFlow(
                    request = {
                        citySelectRepo.getLocation(intent.address)
                    },
                    successCallback = {response ->
                        if(response?.data == null){
                            ToastUtil.showToast("您所在城市没有仓库，请选择其他城市")
                        }else{
                            // Flattens the location data into a list bean, filling missing fields
                            // with 0, empty strings or level 102, so the result has the same shape
                            // as a city chosen from the list.
                            val bean = CityEntity.DataBean.ListBean(
                                response.data?.address_id ?: 0,
                                // a missing warehouse code falls back to warehouse "0"
                                Integer.parseInt(if(response.data?.warehouse_code.isNullOrEmpty()) "0" else response.data?.warehouse_code!!),
                                response.data?.code ?: "",
                                response.data?.name ?: "",
                                response.data?.level ?: 102,
                                response.data?.parent_code ?: "",
                                response.data?.parent_name ?: "",
                                response.data?.grandpa_code ?: "",
                                response.data?.grandpa_name ?: "",
                            )
                            sendUiState {
                                copy(state = CityResult.LocationSuccess(bean))
                            }
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast("获取所在仓库信息失败")
                    }
                )
            }
            is CityIntent.GetWarehouseByCityName -> {
                requestDataWithFlow(
                    request = {
                        citySelectRepo.getWarehouseByCityName(intent.name ?: "", intent.level)
                    },
                    successCallback = { response ->
                        sendUiState {
                            // The whole response is wrapped here rather than only its data, unlike
                            // the city list branch.
                            copy(state = CityResult.WarehouseSuccess(response))
                        }
                    },
                    failCallback = {
                        ToastUtil.showToast("根据地址获取仓库信息解析失败")
                    }
                )
            }
        }
    }
}
