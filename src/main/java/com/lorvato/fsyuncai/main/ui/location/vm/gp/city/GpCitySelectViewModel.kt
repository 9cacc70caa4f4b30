/*
 * Drives the city-selection screen: each CityUiIntent passed to handleIntent becomes a new
 * cityState, emitted through sendUiState on a GpCitySelectState that starts as Loading. City lists
 * come from the repository, from the GPCityListDBUtil cache or from the bundled GPCityList.json
 * asset, and recent choices come from AreaHistoryDbUtil. A city reported by LocationHelper is
 * trimmed to a short name, and a chosen city is fetched or built into an AddressBook.AddressEntry
 * and handed to switchAddress. switchAddress adds it to history, writes the city id, warehouse,
 * name, code and province code through SPUtils, then posts USER_SWITCH_ADDRESS before emitting
 * SaveCityInfoSuccess.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.gp.city

import android.content.Context
import android.text.TextUtils
import app.agreement.LocationHelper
import app.constant.PreferenceKeys
import ext.parseIntOr
import app.model.AddressBook
import model.CityListResponse
import app.model.ItemRecord
import com.dalnevio.repo.art.uitls.GsonUtil
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.CityInfoResponse
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.main.data.database.AreaHistoryDbUtil
import com.lorvato.fsyuncai.main.data.database.GPCityListDBUtil
import location.GpCitySelectRepository as CitySelectRepository
import location.GpCitySelectState
import java.nio.charset.Charset
import bus.EventBus2

/**
 * The screen sends intents here, and the screen reads results only through the cityState each
 * branch emits, so every path that should update the screen must end in sendUiState.
 */
class GpCitySelectViewModel constructor(val gpCitySelectRepo: CitySelectRepository) :BaseViewModel<GpCitySelectState, CityUiIntent>() {
    override fun initUiState(): GpCitySelectState
    {
        // The screen shows Loading until the first intent emits a different cityState.
        return GpCitySelectState(CityState.Loading.INSTANCE)
    }

    override fun handleIntent(intent: IUiIntent)
    {
        when(intent)
        {
            is CityUiIntent.GetLocationCity->{
               // The key reads as true when it has never been written, so only an explicit false
               // skips location. In that case the stored longitude and latitude are blanked and
               // NoLocationPermission is emitted without starting LocationHelper.
               val locationPermissionAsk= SPUtils.getObjectForKey("location_permission_ask",true)
                if(locationPermissionAsk == false) {
                    SPUtils.setObject("longitude", "")
                    SPUtils.setObject("latitude", "")
                    sendUiState {
                        copy(
                            cityState = CityState.NoLocationPermission()
                        )
                    }
                    return
                }
                // Any running location request is stopped before a new one is started with this
                // intent's activity.
                LocationHelper.getInstance().stopLocation()
                LocationHelper.getInstance().startLocationFromActivity(intent.activity, object : LocationHelper.LocationCallback{
                    // Denial is treated like a stored false flag: the stored coordinates are
                    // blanked and NoLocationPermission is emitted.
                    override fun onPermissionDenied()
                    {
                        LocationHelper.getInstance().stopLocation()
                        SPUtils.setObject("longitude", "")
                        SPUtils.setObject("latitude", "")
                        sendUiState {
                            copy(cityState = CityState.NoLocationPermission())
                        }
                    }
                    override fun onLocationResult(
                        city: String,
                        level: Int,
                        longitude: Double,
                        latitude: Double,
                    )
                    {
                        // An empty city name counts as a failed location and falls through to
                        // NoLocationPermission in the else branch.
                        if (city.isNotEmpty())
                        {
                            LocationHelper.getInstance().stopLocation()
                            var addrStr = city
                            if (city.contains("市"))
                            {
                                // Cut at the first suffix found, checked as 市, then 县, then 区. For
                                // example, "杭州市" gives "杭州". If none of the three occurs, addrStr
                                // stays the whole located city name.
                                addrStr = city.substringBefore("市", city)
                            } else if (city.contains("县"))
                            {
                                addrStr = city.substringBefore("县", city)
                            } else if (city.contains("区"))
                            {
                                addrStr = city.substringBefore("区", city)
                            }
                            sendUiState {
                                copy(cityState = CityState.HasLocationPermission(addrStr))
                            }
                            // When a nonzero city id and a non-empty city name are already known,
                            // the located name only updates the display. The level is not written
                            // and LocationCityClick is not emitted, so a saved choice is not
                            // replaced by the located one.
                            if (FsyuncaiApp.cityId() != 0 && !TextUtils.isEmpty(FsyuncaiApp.cityName()))
                            {
                                return
                            }
                            SPUtils.setObject("FIRST_START", "level", level)
                            // isLocationCityClick may be null. Only true emits LocationCityClick,
                            // which replaces the HasLocationPermission state sent just above.
                            if (null != intent.isLocationCityClick)
                            {
                                if (intent.isLocationCityClick)
                                {
                                    sendUiState {
                                        copy(cityState = CityState.LocationCityClick(addrStr))
                                    }
                                }
                            }
                        } else
                        {
                            LocationHelper.getInstance().stopLocation()
                            sendUiState {
                                copy(cityState =CityState.NoLocationPermission())
                            }
                        }
                    }

                    override fun onLocationFailed()
                    {
                        LocationHelper.getInstance().stopLocation()
                        sendUiState{
                            copy(cityState = CityState.NoLocationPermission())
                        }
                    }
                })
            }

            is CityUiIntent.LoadDBCityData->{
                try {
                      // The database copy is tried first. The asset file is used only when there
                      // is no stored row or the row has null data. Errors are printed and no state
                      // is emitted, so the screen keeps its previous state.
                      val locationCityInfo= GPCityListDBUtil.instance().queryData()
                        if(locationCityInfo!=null)
                        {
                            val cityList=locationCityInfo.data
                            if(cityList!=null)
                            {
                                sendUiState {
                                    copy(
                                        cityState = CityState.CityListSuccess(cityList)
                                    )
                                }
                            }
                            else
                            {
                                loadCityListFromAssets(intent.context)
                            }

                        }
                    else
                        {loadCityListFromAssets(intent.context)}
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }

            is CityUiIntent.RequestCityList ->{
                // A null list and a failed request both end as CityListFail, so the screen cannot
                // tell them apart.
                requestDataWithFlow(
                    request={
                        gpCitySelectRepo.queryCityList()
                    },
                    successCallback = {
                        val cityList=it
                        if(cityList==null)
                            sendUiState {
                                copy(
                                    cityState = CityState.CityListFail()
                                )
                            }

                        else{
                            sendUiState {
                                copy(cityState = CityState.CityListSuccess(cityList))
                            }
                        }
                    },
                    failCallback = {
                        sendUiState {
                            copy(
                                cityState = CityState.CityListFail()
                            )
                        }
                    }

                )
            }
            is CityUiIntent.GetLocationCityInfo->{
                // Looks up the located city by name. A null data field means the city has no
                // warehouse, so a toast is shown and nothing is saved. Otherwise the fields are
                // copied with defaults (warehouse "0", level 102, empty strings) and passed to
                // switchAddress.
                requestDataWithFlow(
                    request={
                        gpCitySelectRepo.fetchCityInfo(intent.cityName)
                    },
                    successCallback = {
                        if (null== it?.data )
                            ToastUtil.showToast("您所在城市没有仓库，请选择其他城市")
                        else{
                            val address_id = it?.data?.address_id?:0
                            val grandpaName=it?.data?.grandpa_name?:""
                            val warehouseId=it?.data?.warehouse_code?:"0"
                            val warehouseCode = if (warehouseId.isNullOrEmpty()) "0" else (it?.data?.warehouse_code?:"0")
                            val name=it?.data?.name?:""
                            val parentName=it?.data?.parent_name?:""
                            val code=it?.data?.code?:""
                            val level=it?.data?.level?:102
                            val parentCode=it?.data?.parent_code?:""
                            val grandpaCode=it?.data?.grandpa_code?:""
                            val addressEntry= AddressBook.AddressEntry().apply{
                                this.address_id = address_id
                                this.child_address_library = null
                                this.code = code
                                this.level = level
                                this.name=name
                                this.alias_name = ""
                                this.parent_code = parentCode
                                this.parent_name = parentName
                                this.grandpa_code = grandpaCode
                                this.grandpa_name = grandpaName
                                this.warehouse_code = warehouseCode
                            }
                            switchAddress(addressEntry)
                        }
                    }
                )
            }
            is CityUiIntent.RequestLocationCity ->{
                // Records come back ordered by time, and only the first six (indexes 0 to 5) are
                // kept. For example, ten stored records give a list of six.
                val queryData= AreaHistoryDbUtil.instance().queryDataAllOrderByTime()
                val addressList=ArrayList<ItemRecord>()
                queryData.forEachIndexed(){index, itemRecord ->
                    if(index<6)
                    addressList.add(itemRecord)
                }

                    sendUiState {
                        copy(cityState = CityState.HistoryCityList(addressList))
                    }
            }

            is CityUiIntent.SaveSelectCity->{
                // Runs the same steps as switchAddress, this time for a city the user picked from
                // the list. If any step throws, the steps after it are skipped and
                // SaveCityInfoSuccess is not emitted.
                try {
                    var areaHistoryDbUtil = AreaHistoryDbUtil.instance()
                    val selectCityInfo=intent.cityInfo
                    var itemRecord = ItemRecord(
                        selectCityInfo.address_id,
                        selectCityInfo.level,
                        parseIntOr(selectCityInfo.warehouse_code),
                        selectCityInfo.code ?: "",
                        selectCityInfo.name ?: "",
                        System.currentTimeMillis(),
                        selectCityInfo.parent_code ?: "",
                        selectCityInfo.parent_name ?: "",
                        selectCityInfo.grandpa_code ?: "",
                        selectCityInfo.grandpa_name ?: ""
                    )
                    areaHistoryDbUtil.saveData(itemRecord)
                    val saveCityId=selectCityInfo.address_id
                    SPUtils.setObject(PreferenceKeys.cityIdKey(), saveCityId)
                    // A nonzero warehouse code on the account wins over the city's own. For
                    // example, an account code of 5 stores 5 even if the city's code is "12",
                    // while an account code of 0 stores parseIntOr("12").
                    val warehouseCode = AccountManager.getUserInfo().wareHouseCode()
                    if (warehouseCode == 0) SPUtils.setObject(
                        PreferenceKeys.warehouseIdKey(),
                        parseIntOr(selectCityInfo.warehouse_code)
                    ) else SPUtils.setObject(
                        PreferenceKeys.warehouseIdKey(),
                        warehouseCode
                    )
                    SPUtils.setObject(PreferenceKeys.cityNameKey(), selectCityInfo.name ?: "")
                    SPUtils.setObject(PreferenceKeys.cityCodeKey(), selectCityInfo.code ?: "")
                    // The province code is grandpa_code if it is non-empty, else parent_code if
                    // that is non-empty, else an empty string. For example, grandpa "" and parent
                    // "44" give "44".
                    var provienceCode = ""
                    if (selectCityInfo.grandpa_code.isNullOrEmpty()) {
                        if (!selectCityInfo.parent_code.isNullOrEmpty()) {
                            provienceCode = selectCityInfo.parent_code?:""
                        }
                    } else {
                        provienceCode = selectCityInfo.grandpa_code?:""
                    }
                    if (provienceCode != null) SPUtils.setObject(
                        PreferenceKeys.provienceCodeKey(),
                        provienceCode
                    )
                    // The event is posted after every preference write, so receivers read the new
                    // city values. Only then does the screen get SaveCityInfoSuccess.
                    EventBus2.getInstance().post("USER_SWITCH_ADDRESS")
                    sendUiState {
                        copy(cityState = CityState.SaveCityInfoSuccess())
                    }
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }

            is CityUiIntent.GetWarehouseByCityName->{
                val selectCityInfo=intent.cityInfo
                val cityName = selectCityInfo.name ?: ""
                // Asks the repository for the warehouse of the named city at the entry's level. A
                // failed request shows a toast and changes nothing.
                requestDataWithFlow(
                    request={
                        gpCitySelectRepo.requestWarehouseCode(cityName,selectCityInfo.level)
                    },
                    successCallback = {response->
                        val addressInfo = response?.data
                        var address_id: Int
                        var cityName: String
                        var short_address: String
                        var provienceCode: String? = ""
                        var savedWarehouseCode = 0
                        //没有返回数据时沿用本地保存的城市信息
                        if (addressInfo == null)
                        {
                            // With no response data, the values saved earlier are reused. Their
                            // defaults are 0, 0, an empty string and "0".
                            address_id = SPUtils.getObjectForKey(PreferenceKeys.cityIdKey(), 0) as Int
                            savedWarehouseCode = SPUtils.getObjectForKey(PreferenceKeys.warehouseIdKey(), 0) as Int
                            cityName = SPUtils.getObjectForKey(PreferenceKeys.cityNameKey(), "") as String
                            short_address = SPUtils.getObjectForKey(PreferenceKeys.cityCodeKey(), "0") as String
                        }
                        else{
                            // With response data, these start as defaults and are overwritten
                            // below from the response's address_id, name and code.
                            short_address = "0"
                            cityName = ""
                            address_id = 0
                        }
                        if (addressInfo != null)
                        {
                            address_id=addressInfo.address_id
                        }
                        //省份编码优先取祖级编码，其次取父级编码
                        provienceCode = if (addressInfo?.grandpa_code.isNullOrEmpty()){
                            // provienceCode is still "" at this point. So when the response has
                            // neither a grandpa code nor a parent code, or when the response is
                            // null, the result is "". By these branches the value is never null,
                            // which the !! further down relies on.
                            if (addressInfo?.parent_code.isNullOrEmpty()) provienceCode else addressInfo?.parent_code
                        }else{
                            addressInfo?.grandpa_code
                        }
                        val warehouseId = addressInfo?.warehouse_code ?: savedWarehouseCode.toString()
                        val warehouseCode = (if (warehouseId.isEmpty()) "0" else warehouseId).toInt()
                        SPUtils.setObject(PreferenceKeys.cityWarehouseIdKey(), warehouseCode)
                        val startStr = addressInfo?.name
                        if (startStr != null)
                        {
                            cityName = startStr
                        }
                        //那曲市保留“市”字
                        if (cityName.contains("市") && "那曲市" != cityName)
                        {
                            // Text from the first 市 on is removed, so "杭州市" becomes "杭州". The one
                            // exception, per the comment above, keeps its full name.
                            cityName = cityName.substringBefore("市", cityName)
                        }
                        val code = addressInfo?.code
                        if (code != null)
                        {
                            short_address = code
                        }
                        SPUtils.setObject(PreferenceKeys.cityIdKey(), address_id)
                        val wareHouseCodeOwn = AccountManager.getUserInfo().wareHouseCode()
                        if (wareHouseCodeOwn == 0)
                        {
                            // The entry's warehouse_code is updated only when the account has no
                            // warehouse of its own. That way switchAddress, which reads this
                            // field, stores the same number.
                            SPUtils.setObject(PreferenceKeys.warehouseIdKey(), warehouseCode)
                            selectCityInfo.warehouse_code = warehouseCode.toString()
                        }
                        SPUtils.setObject(PreferenceKeys.cityNameKey(), cityName)
                        SPUtils.setObject(PreferenceKeys.cityCodeKey(), short_address)
                        SPUtils.setObject(PreferenceKeys.provienceCodeKey(), provienceCode!!)
                        if (addressInfo != null && addressInfo.level == 103)
                        {
                            // At level 103 the city code key is overwritten with the province code
                            // written just above.
                            SPUtils.setObject(PreferenceKeys.cityCodeKey(), provienceCode)
                        }
                        selectCityInfo.grandpa_code = addressInfo?.grandpa_code
                        switchAddress(selectCityInfo)
                    },
                    failCallback = {
                        ToastUtil.showToast("根据地址获取仓库信息解析失败");
                    }
                )

            }
        }
    }

    private  fun  loadCityListFromAssets(context:Context)
    {
        try {
            // The whole asset is read into a buffer sized by available(), decoded as UTF-8 and
            // parsed by Gson into CityListResponse.
            val inputStream = context.assets.open("GPCityList.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val cityListJson = String(buffer, Charset.forName("utf-8"))
            val cityListResponse=GsonUtil.gson().fromJson(cityListJson, CityListResponse::class.java)
            val cityList=cityListResponse.data
            // When the parsed data is null, no state is emitted and the screen stays as it was.
            // The same holds when reading or parsing throws.
            if(cityList!=null)
            {
                sendUiState {
                    copy(cityState = CityState.CityListSuccess(cityList))
                }
            }

        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }


    /**
     * Shared by both lookup paths. The order of steps matters: history record, then preference
     * writes, then the bus event, then SaveCityInfoSuccess. If saveData throws, nothing in the
     * preferences changes and no event is posted.
     */
    private fun switchAddress(addressData: AddressBook.AddressEntry)
    {
        try {
            var areaHistoryDbUtil = AreaHistoryDbUtil.instance()
            // The timestamp is the current time, and queryDataAllOrderByTime later orders the
            // history by it.
            var itemRecord = ItemRecord(
                addressData.address_id,
                addressData.level,
                parseIntOr(addressData.warehouse_code),
                addressData.code ?: "",
                addressData.name ?: "",
                System.currentTimeMillis(),
                addressData.parent_code ?: "",
                addressData.parent_name ?: "",
                addressData.grandpa_code ?: "",
                addressData.grandpa_name ?: ""
            )
            areaHistoryDbUtil.saveData(itemRecord)
            val address_id = addressData.address_id
            SPUtils.setObject(PreferenceKeys.cityIdKey(), address_id)
            val warehouseCode = AccountManager.getUserInfo().wareHouseCode()
            if (warehouseCode == 0) SPUtils.setObject(
                PreferenceKeys.warehouseIdKey(),
                parseIntOr(addressData.warehouse_code)
            ) else SPUtils.setObject(
                PreferenceKeys.warehouseIdKey(),
                warehouseCode
            )
            SPUtils.setObject(PreferenceKeys.cityNameKey(), addressData.name ?: "")
            SPUtils.setObject(PreferenceKeys.cityCodeKey(), addressData.code ?: "")
            var provienceCode = ""
            if (addressData.grandpa_code.isNullOrEmpty())
            {
                if (!addressData.parent_code.isNullOrEmpty()) provienceCode =
                    addressData.parent_code?:""
            } else
            {
                provienceCode = addressData.grandpa_code?:""
            }
            // provienceCode is declared non-null, so this condition always holds and an empty code
            // is written too. The code then falls back as described for SaveSelectCity: grandpa
            // first, then parent, then empty.
            if (provienceCode != null) SPUtils.setObject(
                PreferenceKeys.provienceCodeKey(),
                provienceCode
            )
            EventBus2.getInstance().post("USER_SWITCH_ADDRESS")
            sendUiState{
                copy(cityState = CityState.SaveCityInfoSuccess())
            }
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

}
