/*
 * Turns home-screen intents into repository requests and writes each result into one slice of
 * HomeState through sendUiState. The city-name lookup is the only path with side effects. It
 * merges the returned warehouse with values cached in preferences, writes the merged result back
 * to preferences, and records it in the area history database before emitting. The private fields
 * hold those cached values and are reloaded from preferences on each successful lookup. Every
 * other intent maps a success or a failure directly to a version-check, ad-dialog or
 * lottery-dialog state.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.home

import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import app.constant.PreferenceKeys
import home.HomeRepository
import home.HomeState
import app.model.ItemRecord

class HomeViewModel(private val homeRepo: HomeRepository) :
    BaseViewModel<HomeState, WarehouseIntent>() {
    /**
     * These fields are fallbacks for fields the server leaves null. Their defaults match the
     * defaults used when they are read back from preferences.
     */
    private var cityId = 0
    private var warehouseId: Int? = 0
    private var cityName: String? = ""
    private var cityCode: String? = "0"
    private var parentCode: String? = "1"

    /**
     * All three state slices start empty, so the UI shows nothing until an intent produces a
     * result.
     */
    override fun initUiState(): HomeState {
        return HomeState(CityIntent.CityEmpty.INSTANCE, AppUpdateIntent.NoUpdate.INSTANCE, HomeIntent.InitialState.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent) {
        if (intent is WarehouseIntent.GetWarehouseByCityName) {
            // typeId is read once per request and reused both in the request and in the saved
            // history record.
            val typeId = SPUtils.getObjectForKey("FIRST_START", "level", 102) as Int
            requestDataWithFlow(request = {
                homeRepo.requestWarehouseByCityName(intent.cityName, typeId)
            }, successCallback = {
                if (it == null) return@requestDataWithFlow
                val warehouse = it.data ?: run {
                    // 数据为空时刷新界面
                    sendUiState {
                        copy(
                            warehouseByCityNameUiState = CityIntent.CitySuccess(null)
                        )
                    }
                    return@requestDataWithFlow
                }
                cityId = SPUtils.getObjectForKey(PreferenceKeys.cityIdKey(), 0) as Int
                warehouseId = SPUtils.getObjectForKey(PreferenceKeys.warehouseIdKey(), 0) as Int
                cityName = SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), "") as String
                cityCode = SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), "0") as String
                parentCode = SPUtils.getObjectForKey(PreferenceKeys.provienceCodeKey(), "1") as String

                warehouse.run {
                    val realCityId = address_id
                    // The province code is grandpa_code if it is non-empty, otherwise parent_code
                    // if it is non-empty, otherwise the cached parentCode.
                    val currentParentCode = if (grandpa_code.isNullOrEmpty()) if (parent_code.isNullOrEmpty()) parentCode else parent_code else grandpa_code
                    (warehouse_code ?: warehouseId.toString()).let { code ->
                        val realCode = if (code.isEmpty()) "0" else code
                        // The code must be numeric. An empty code is first mapped to "0", so it
                        // stores 0.
                        val numCode = realCode.toInt()
                        SPUtils.setObject(PreferenceKeys.cityWarehouseIdKey(), numCode)
                        val realName = name ?: cityName
                        // 去掉“市”后缀（那曲市除外）
                        val nameEX = if (realName!!.contains("市") && realName != "那曲市") {
                            realName.substringBefore("市", realName)
                        } else realName
                        val realCityCode = this.code ?: cityCode

                        SPUtils.setObject(PreferenceKeys.cityIdKey(), realCityId)
                        // The stored warehouse id is overwritten only when the user info reports a
                        // warehouse code of 0. Otherwise the user's existing id is kept.
                        if (AccountManager.getUserInfo().wareHouseCode() == 0) {
                            SPUtils.setObject(PreferenceKeys.warehouseIdKey(), numCode)
                        }
                        SPUtils.setObject(PreferenceKeys.cityNameKey(), nameEX)
                        SPUtils.setObject(PreferenceKeys.cityCodeKey(), realCityCode!!)
                        SPUtils.setObject(PreferenceKeys.provienceCodeKey(), currentParentCode!!)
                        // Missing parent or grandparent fields are stored as empty strings. The
                        // current time stamps the entry.
                        AreaHistoryDbUtil.instance().saveData(
                            ItemRecord(
                                realCityId, typeId, numCode, realCityCode, nameEX,
                                System.currentTimeMillis(), parent_code ?: "", parent_name ?: "",
                                grandpa_code ?: "", grandpa_name ?: ""
                            )
                        )
                        // The full response is emitted, not the merged values, but only after all
                        // preferences have been written.
                        sendUiState {
                            copy(
                                warehouseByCityNameUiState = CityIntent.CitySuccess(it)
                            )
                        }
                    }
                }
            }, failCallback = {
                // 请求失败时不做处理
            })
        } else if (intent is WarehouseIntent.ClearWarehouse) {
            // A failure is reported as UpdateSuccess(null), so observers cannot tell a failed
            // check from an empty result.
            requestDataWithFlow(showLoading = false, request = { homeRepo.requestVersionCheck() }, successCallback = { apk ->
                sendUiState {
                    copy(
                        versionCheckUiState = AppUpdateIntent.UpdateSuccess(apk)
                    )
                }
            }, failCallback = {
                sendUiState {
                    copy(
                        versionCheckUiState = AppUpdateIntent.UpdateSuccess(null)
                    )
                }
            })
        } else if (intent is WarehouseIntent.RefreshWarehouse) {
            requestDataWithFlow(showLoading = false, request = { homeRepo.requestAdDialog() }, successCallback = { ad ->
                sendUiState {
                    copy(
                        adDialogUiState = HomeIntent.AdDataSuccess(ad)
                    )
                }
            }, failCallback = {
                sendUiState {
                    copy(adDialogUiState = HomeIntent.AdDataSuccess(null))
                }
            })
        } else if (intent is WarehouseIntent.LoadWarehouses) {
            // For account type 10 no request is made and the state is left unchanged.
            if (AccountManager.getUserInfo().accountType() == 10) {
                return
            }
            requestDataWithFlow(request = { homeRepo.requestIsShowLotteryDia() }, successCallback = {
                it?.data?.let { list ->
                    if (list.isEmpty()) return@let
                    sendUiState {
                        copy(
                            adDialogUiState =
                                HomeIntent.ShowLotteryDialog(
                                    list[0].lotteryId ?: 0, list[0].lotteryBeforeName ?: ""
                                )
                        )
                    }
                }
            })
        } else if (intent is WarehouseIntent.NoTipDrawWarehouse) {
            requestDataWithFlow(request = {
                homeRepo.requestNoTipDraw(intent.lotteryId)
            }, successCallback = {
                sendUiState {
                    copy(
                        adDialogUiState = HomeIntent.NoTipDrawState(intent.isCloseDialog)
                    )
                }
            }, failCallback = {
                sendUiState {
                    copy(
                        adDialogUiState = HomeIntent.NoTipDrawState(intent.isCloseDialog)
                    )
                }
            })
        }
    }
}
