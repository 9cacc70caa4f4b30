/*
 * Saves a chosen store address into preferences, clears it, and rebuilds one from a map passed in
 * as untyped arguments. saveAddress writes the warehouse, ship-address and city keys, then posts
 * USER_SWITCH_STORE, and also USER_SWITCH_ADDRESS when the city check flags a change. clearAddress
 * removes only the store-level keys and posts the same store event. parseAddress produces the
 * AccountAddress that saveAddress expects.
 */
package app.agreement

import app.constant.PreferenceKeys
import bus.EventBus2
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.AccountAddress

object AccountAddressStore {

    fun saveAddress(address: AccountAddress?) {
        if (null == address) {
            return
        }
        // parent_warehouse_code must hold an integer string: null or non-numeric values throw
        // before anything is saved, while a null alias or warehouse code throws after the earlier
        // writes.
        SPUtils.setObject(PreferenceKeys.warehouseIdKey(), address.parent_warehouse_code!!.toInt())
        SPUtils.setObject(PreferenceKeys.shipAddIdKey(), address.ship_add_id)
        SPUtils.setObject(PreferenceKeys.addAliasKey(), address.add_alias!!)
        SPUtils.setObject(PreferenceKeys.storeWarehouseCodeKey(), address.warehouse_code!!)

        val originalCityName = address.cityName
        val resolvedCityName = if (originalCityName != null
            && originalCityName.contains("市")
            && address.cityName != "那曲市"
        ) {
            // Drops "市" and what follows, so "苏州市" becomes "苏州". "那曲市" takes the else branch and
            // keeps its full name.
            address.cityName?.substringBefore("市", address.cityName!!).toString()
        } else {
            originalCityName ?: ""
        }
        var addressChanged = false
        // A change is flagged whenever the current app city is not contained in the resolved name.
        if (!resolvedCityName.contains(FsyuncaiApp.cityName())) {
            addressChanged = true
            ToastUtil.showToast("已为您更新定位城市")
        }

        // The temp-list check uses the unresolved city name, so "苏州市" must appear there as
        // written. A match saves areaName and district_code with level 103; otherwise the trimmed
        // city name and city_code are saved with level 102.
        if (FsyuncaiApp.getTempList().contains(address.cityName!!)) {
            SPUtils.setObject("FIRST_START", "level", 103)
            SPUtils.setObject(PreferenceKeys.cityNameKey(), address.areaName!!)
            SPUtils.setObject(PreferenceKeys.cityCodeKey(), "${address.district_code}")
        } else {
            SPUtils.setObject(PreferenceKeys.cityNameKey(), resolvedCityName)
            SPUtils.setObject("FIRST_START", "level", 102)
            SPUtils.setObject(PreferenceKeys.cityCodeKey(), "${address.city_code}")
        }
        SPUtils.setObject(PreferenceKeys.provienceCodeKey(), "${address.province_code}")

        // The store event goes out on every save, and the address event only when the city check
        // above flagged a change.
        EventBus2.getInstance().post("USER_SWITCH_STORE")
        if (addressChanged) {
            EventBus2.getInstance().post("USER_SWITCH_ADDRESS")
        }
    }

    fun clearAddress() {
        SPUtils.remove(PreferenceKeys.shipAddIdKey())
        SPUtils.remove(PreferenceKeys.addAliasKey())
        SPUtils.remove(PreferenceKeys.storeWarehouseCodeKey())
        EventBus2.getInstance().post("USER_SWITCH_STORE")
    }

    fun parseAddress(arguments: Any): AccountAddress {
        // The "不限门店" marker yields an empty AccountAddress instead of being cast to a map.
        if ("不限门店" == arguments.toString()) {
            return AccountAddress()
        }
        val addressMap = arguments as HashMap<String, Any>
        val store = AccountAddress()
        store.add_alias = addressMap["add_alias"] as String
        // ship_add_id may arrive as a decimal, so "42.0" is cut at the dot to 42, while "42"
        // parses directly.
        if (addressMap["ship_add_id"].toString().contains(".")) {
            store.ship_add_id = (addressMap["ship_add_id"].toString().split(".")[0]).toInt()
        } else {
            store.ship_add_id = (addressMap["ship_add_id"].toString()).toInt()
        }
        // Each remaining key must hold a String; a missing key or another type fails the cast.
        store.warehouse_code = addressMap["warehouse_code"] as String
        store.parent_warehouse_code = addressMap["parent_warehouse_code"] as String
        store.cityName = addressMap["cityName"] as String
        store.areaName = addressMap["areaName"] as String
        store.city_code = addressMap["city_code"] as String
        store.district_code = addressMap["district_code"] as String
        store.province_code = addressMap["province_code"] as String
        return store
    }
}
