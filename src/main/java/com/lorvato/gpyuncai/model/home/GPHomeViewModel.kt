/*
 * Turns each home-screen intent into one repository call through requestDataWithFlow and publishes
 * the outcome as a HomeResult through sendUiState and reduce. Most failure callbacks publish the
 * same result type as success, with a null or empty payload, so the screen branches on the payload
 * rather than on the result type. The warehouse-by-city branch also reads and rewrites the stored
 * city, warehouse and province preferences through SPUtils and saves a history record. The city
 * fields below are used only by that branch.
 */
package com.lorvato.gpyuncai.model.home

import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.data.AdDataEntity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.data.HotSaleActivityProductEntity
import com.lorvato.fsyuncai.main.data.SpuEntity
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import app.constant.PreferenceKeys
import home.repository2.HomeRepository
import app.model.ItemRecord

/**
 * Every network request goes through gpHomeRepo, and each intent branch emits its own HomeResult
 * subtype.
 */
class GPHomeViewModel(val gpHomeRepo: HomeRepository) : BaseViewModel<HomeUiState, HomeIntent>() {


    override fun initUiState(): HomeUiState {
        // The screen starts in Loading until the first intent's result is reduced in.
        return HomeUiState(HomeResult.Loading.instance)
    }


    /**
     * These fields serve only as fallbacks in the warehouse branch, and each is reloaded from
     * preferences before it is read there.
     */
    private var addressId = 0 //当前选择的城市id
    private var warehouseCode: Int? = 0 //当前选择的城市对应的仓库
    private var cityName: String? = "" //当前选择的城市
    private var cityCode: String? = "0"//当前选择的城市对应的地区code
    private var parentCode: String? = "1"//当前选择的城市对应的省份code


    //收到的意图
    override fun handleIntent(intent: IUiIntent) {
        // A failed version check still sends CheckAppVersionResultSuccess, with null data, so the
        // UI reads null as "no version info".
        if (intent is HomeIntent.CheckAppVersion) {//检测APP升级
            requestDataWithFlow(request = {
                gpHomeRepo.requestAppVersion()
            }, successCallback = { data ->
                sendUiState {
                    reduce(
                        HomeResult.CheckAppVersionResultSuccess(data)
                    )
                }
            }, failCallback = {
                sendUiState {
                    reduce(
                        HomeResult.CheckAppVersionResultSuccess(null)
                    )
                }
            })
        } else if (intent is HomeIntent.GetWarehouseByCityName) {//根据城市name获取仓库
            // The level comes from the "FIRST_START" preference file and defaults to 102. It is
            // sent with the request and also stored in the history record.
            val level = SPUtils.getObjectForKey("FIRST_START", "level", 102) as Int
            requestDataWithFlow(request = {
                gpHomeRepo.requestWarehouseCode(intent.cityName, level)
            }, successCallback = { data ->
                if (data == null) return@requestDataWithFlow
                if (data.data == null) {
                    // When the response has no inner data, the UI gets GetWarehouseSuccess(null)
                    // and no preference or history is written.
                    sendUiState {
                        reduce(
                            HomeResult.GetWarehouseSuccess(
                                null
                            )
                        )
                    }
                    return@requestDataWithFlow
                }
                data.data?.let {
                    // Reload the currently stored selection, so that any field the server leaves
                    // null keeps its saved value.
                    addressId = SPUtils.getObjectForKey(PreferenceKeys.cityIdKey(), 0) as Int
                    warehouseCode =
                        SPUtils.getObjectForKey(PreferenceKeys.warehouseIdKey(), 0) as Int //仓库id
                    cityName =
                        SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), "") as String//string 类型
                    cityCode = SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), "0") as String
                    parentCode = SPUtils.getObjectForKey(PreferenceKeys.provienceCodeKey(), "1") as String

                    // The city id falls back to the stored id when the server sends no address_id.
                    val code = it.address_id ?: addressId
                    // The province code prefers grandpa_code, then parent_code, then the stored
                    // value. For example, grandpa_code "" with parent_code "44" gives "44".
                    val grandpadCode = if (it.grandpa_code.isNullOrEmpty()) {
                        if (it.parent_code.isNullOrEmpty()) {
                            parentCode
                        } else {
                            it.parent_code
                        }
                    } else it.grandpa_code


                    // A missing warehouse_code falls back to the stored id as text, and an empty
                    // string becomes "0". The result must be decimal text, because it is parsed
                    // with toInt.
                    val ware = it.warehouse_code ?: warehouseCode.toString()
                    val icCode = if (ware.isNotEmpty()) {
                        ware
                    } else {
                        "0"
                    }
                    val newCode = icCode.toInt()
                    // The city-level warehouse id is written on every successful lookup, unlike
                    // the account warehouse key below.
                    SPUtils.setObject(PreferenceKeys.cityWarehouseIdKey(), newCode)
                    var cityNameNew = it.name ?: cityName
                    // Everything from the first "市" onward is cut off, so "广州市" becomes "广州".
                    // "那曲市" is the one name kept whole.
                    if (cityNameNew!!.contains("市") && cityNameNew != "那曲市") {
                        cityNameNew = cityNameNew.substringBefore("市", cityNameNew)
                    }
                    val cityCodeNew = it.code ?: cityCode
                    SPUtils.setObject(PreferenceKeys.cityIdKey(), code)
                    // The general warehouse preference is overwritten only when the account's
                    // wareHouseCode() is 0, so a warehouse tied to the account is kept.
                    if (AccountManager.getUserInfo().wareHouseCode() == 0) {
                        SPUtils.setObject(PreferenceKeys.warehouseIdKey(), newCode)
                    }
                    SPUtils.setObject(PreferenceKeys.cityNameKey(), cityNameNew)
                    SPUtils.setObject(PreferenceKeys.cityCodeKey(), cityCodeNew!!)
                    // The same derived id, warehouse, name and code go into the area history with
                    // the current time, and missing parent and grandpa fields are stored as empty
                    // strings.
                    SPUtils.setObject(PreferenceKeys.provienceCodeKey(), grandpadCode!!)

                    //保存数据记录
                    AreaHistoryDbUtil.instance().saveData(
                        ItemRecord(
                            id = code,
                            level = level,
                            warehouse_code = newCode,
                            name = cityNameNew,
                            code = cityCodeNew,
                            timeStamp = System.currentTimeMillis(),
                            parent_code = it.parent_code ?: "",
                            parent_name = it.parent_name ?: "",
                            grandpa_code = it.grandpa_code ?: "",
                            grandpa_name = it.grandpa_name ?: ""
                        )
                    )

                }

                sendUiState {
                    // The full response is published only after the preferences are written, so
                    // observers reading preferences see the new city. A failure only shows a toast
                    // and sends no state.
                    reduce(
                        HomeResult.GetWarehouseSuccess(
                            data
                        )
                    )
                }
            }, failCallback = {
                ToastUtil.showToast("根据地址获取仓库信息解析失败")
            })
        } else if (intent is HomeIntent.GetBannerLists) {//获取新的广告
            // Only the innermost data list reaches the UI, and a failure sends null in the same
            // result type.
            requestDataWithFlow(request = {
                gpHomeRepo.requestBannerList(intent.warehouseId)
            }, successCallback = { data ->
                sendUiState {
                    reduce(
                        HomeResult.ResultBannerSuccess(
                            data?.data?.data
                        )
                    )
                }
            }, failCallback = {
                sendUiState {
                    reduce(
                        HomeResult.ResultBannerSuccess(
                            null
                        )
                    )
                }
            })
        } else if (intent is HomeIntent.GetHotSaleProducts) { //首页限时购
            // Hot-sale products are flattened from every product group's activityProducts in
            // order.
            requestDataWithFlow(request = {
                gpHomeRepo.requestHotSaleProduct()
            }, successCallback = { data ->
                if (data?.data == null) {
                    sendUiState {
                        reduce(
                            HomeResult.HomeGoodsHotSaleFail()
                        )
                    }
                    return@requestDataWithFlow
                } else {
                    // With groups holding 5 and 10 products, mList gets 15, and take(12) keeps the
                    // first 12.
                    val mList = arrayListOf<HotSaleActivityProductEntity>()
                    data.data?.productGroups?.forEach { item ->
                        item.activityProducts?.let { mList.addAll(it) }
                    }
                    // An empty flattened list is reported as HomeGoodsHotSaleFail, the same as
                    // missing data or a request failure.
                    if (mList.isNullOrEmpty()) {
                        sendUiState {
                            reduce(
                                HomeResult.HomeGoodsHotSaleFail()
                            )
                        }
                        return@requestDataWithFlow
                    } else {
                        sendUiState {
                            // endTime becomes "" when absent, so the success result always carries
                            // a non-null string.
                            reduce(
                                HomeResult.HomeGoodsHotSaleSuccess(
                                    mList.take(12), data.data?.endTime ?: ""
                                )
                            )
                        }
                    }
                }
            }, failCallback = {
                sendUiState {
                    reduce(
                        HomeResult.HomeGoodsHotSaleFail()
                    )
                }
            })
        } else if (intent is HomeIntent.GetExclusiveProducts) {//独家直营+精选榜单
            // The exclusive block shows at most six products. Direct-sale products come first,
            // then selected-list products fill any remaining slots.
            requestDataWithFlow(request = {
                gpHomeRepo.requestExclusiveProducts()
            }, successCallback = { data ->
                if (data?.data == null) {
                    sendUiState {
                        reduce(
                            HomeResult.ExclusiveProductsFail()
                        )
                    }
                    return@requestDataWithFlow
                } else {
                    val entity = data.data
                    val mList = arrayListOf<SpuEntity>()
                    // With 4 zsProduct items, 6 - 4 = 2 jxProduct items are appended. With 6 or
                    // more, jxProduct is not used.
                    entity?.zsProduct?.spuList?.let { mList.addAll(it.take(6)) }
                    if (mList.size < 6) {
                        entity?.jxProduct?.spuList?.let { mList.addAll(it.take(6 - mList.size)) }
                    }
                    // An empty mList is still sent as ExclusiveProductsSuccess. Only missing data
                    // or a failed request gives ExclusiveProductsFail.
                    sendUiState {
                        reduce(
                            HomeResult.ExclusiveProductsSuccess(mList)
                        )
                    }
                }
            }, failCallback = {
                sendUiState {
                    reduce(
                        HomeResult.ExclusiveProductsFail()
                    )
                }
            })
        } else if (intent is HomeIntent.GetDistrictAdvert) {
            // The district advert payload is passed through as is, and a failure sends null.
            requestDataWithFlow(request = {
                gpHomeRepo.requestDistrictAdvert()
            }, successCallback = { data ->
                sendUiState {
                    reduce(
                        HomeResult.DistrictAdvertSuccess(
                            data?.data
                        )
                    )
                }
            }, failCallback = {
                sendUiState {
                    reduce(
                        HomeResult.DistrictAdvertSuccess(
                            null
                        )
                    )
                }
            })
        } else if (intent is HomeIntent.GetProductUIData) {
            requestDataWithFlow(request = {
                gpHomeRepo.requestProductUIData()
            }, successCallback = {
                it?.data?.run {
                    sendUiState {
                        reduce(
                            HomeResult.ProductUIResultSuccess(
                                floorContentVo,
                                newProductsList,
                                productPromotionList,
                                privateBrandList,
                                brandRankingList ?: arrayListOf(),
                                productRankingList ?: arrayListOf()
                            )
                        )
                    }
                } ?: sendUiState {
                    // Missing response data is reported like a failed request: six null sections
                    // in a success result.
                    reduce(
                        HomeResult.ProductUIResultSuccess(
                            null, null, null, null, null, null
                        )
                    )
                }

            }, failCallback = {
                sendUiState {
                    reduce(
                        HomeResult.ProductUIResultSuccess(
                            null, null, null, null, null, null
                        )
                    )
                }
            })
        } else if (intent is HomeIntent.GetAdDialog) {
            // Success forwards the response unchanged, even if it is null.
            requestDataWithFlow(request = {
                gpHomeRepo.requestAdGpDialog()
            }, successCallback = { data ->
                sendUiState {
                    reduce(
                        HomeResult.AdDialogSuccess(
                            data
                        )
                    )
                }
            }, failCallback = {
                sendUiState {
                    // Unlike the other branches, a failed ad request sends an empty AdDataEntity
                    // instead of null.
                    reduce(
                        HomeResult.AdDialogSuccess(
                            AdDataEntity()
                        )
                    )
                }
            })
        }
    }
}
