package app.constant

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

/**
 * The preference keys: some are functions, others constants.
 */
object PreferenceKeys {
    fun payPwdFileName(): String {
        return "SP_IS_SHOW_PAY_PWD_FILE_NAME"
    }

    fun payPwdShownKey(): String {
        val info = AccountManager.getUserInfo().currentProject()
        // A null name is written as "null". With no current project the key is
        // "SP_IS_SHOW_PAY_PWDnull", and a customer named "A" gives "SP_IS_SHOW_PAY_PWDA". So the
        // flag is kept per customer name, and all sessions without a project share one key.
        return "SP_IS_SHOW_PAY_PWD" + info?.customerName
    }

    fun addAliasKey(): String {
        return "ADD_ALIAS"
    }

    fun shipAddIdKey(): String {
        return "SHIP_ADD_ID"
    }

    /**
     * 当前城市code
     */
    fun cityCodeKey(): String {
        // The "_false" suffix is part of the stored key, as in the other location keys below.
        // Changing it makes values saved earlier unreachable.
        return "CITY_CODE_false"
    }

    /**
     * 当前城市id
     */
    fun cityIdKey(): String {
        return "CITY_ID_false"
    }

    /**
     * 当前城市name
     */
    fun cityNameKey(): String {
        return "CITY_NAME_false"
    }

    /**
     * 当前城市warehouseId
     */
    fun cityWarehouseIdKey(): String {
        return "CITY_WAREHOUSE_ID_false"
    }

    /**
     * 当前省code
     */
    fun provienceCodeKey(): String {
        return "PROVIENCE_CODE_false"
    }

    /**
     * 当前省name
     */
    fun provienceNameKey(): String {
        return "PROVIENCE_NAME_false"
    }

    /**
     * 当前数据仓
     */
    fun warehouseIdKey(): String {
        return "WAREHOUSE_ID_false"
    }

    fun storeWarehouseCodeKey(): String {
        return "STORE_WAREHOUSE_CODE"
    }

    const val firstStart = "FIRST_START"

    const val localVersion = "LOCAL_VERSION"

    const val firstEnter = "FIRST_ENTER"

    const val firstStartApp = "FIRST_START_APP"

    const val firstStartAppGp = "FIRST_START_APP_GP"

    const val pushSwitch = "PUSH_SWITCH"

    const val homePermissionLocationStatue = "HOME_PERMISSION_LOCATION_STATUE"

    const val pinganCustomId = "PINGANCUSTOMID"

    const val isPinganInitSuccess = "ISPINGANINITSUCCESS"

    const val isShowScene = "ISSHOWSCENE"

    const val currentTime = "CURRENT_TIME"

    const val currentAccount = "CURRENT_ACCOUNT"

    const val locationPermission = "location_permission"

    const val locationPermissionAsk = "location_permission_ask"

}
