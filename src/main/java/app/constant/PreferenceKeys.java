package app.constant;

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager;
import com.lorvato.fsyuncai.logic.data.entity.CrmCustomerInfo;
import org.jetbrains.annotations.NotNull;

/**
 * Some key names are instance methods and others are static fields. The methods need INSTANCE; the
 * fields do not.
 */
public final class PreferenceKeys {
    @NotNull
    public final static PreferenceKeys INSTANCE = new PreferenceKeys();

    @NotNull
    public final String payPwdFileName() {
        return "SP_IS_SHOW_PAY_PWD_FILE_NAME";
    }

    @NotNull
    public final String payPwdShownKey() {
        CrmCustomerInfo info = AccountManager.Companion.getUserInfo().currentProject();
        // Java string concatenation turns a null name into "null". With no current project the key
        // is "SP_IS_SHOW_PAY_PWDnull", and a customer named "A" gives "SP_IS_SHOW_PAY_PWDA". So
        // the flag is kept per customer name, and all sessions without a project share one key.
        return "SP_IS_SHOW_PAY_PWD" + (info == null ? null : info.getCustomerName());
    }

    @NotNull
    public final String addAliasKey() {
        return "ADD_ALIAS";
    }

    @NotNull
    public final String shipAddIdKey() {
        return "SHIP_ADD_ID";
    }

    /**
     * 当前城市code
     */
    @NotNull
    public final String cityCodeKey() {
        // The "_false" suffix is part of the stored key, as in the other location keys below.
        // Changing it makes values saved earlier unreachable.
        return "CITY_CODE_false";
    }

    /**
     * 当前城市id
     */
    @NotNull
    public final String cityIdKey() {
        return "CITY_ID_false";
    }

    /**
     * 当前城市name
     */
    @NotNull
    public final String cityNameKey() {
        return "CITY_NAME_false";
    }

    /**
     * 当前城市warehouseId
     */
    @NotNull
    public final String cityWarehouseIdKey() {
        return "CITY_WAREHOUSE_ID_false";
    }

    /**
     * 当前省code
     */
    @NotNull
    public final String provienceCodeKey() {
        return "PROVIENCE_CODE_false";
    }

    /**
     * 当前省name
     */
    @NotNull
    public final String provienceNameKey() {
        return "PROVIENCE_NAME_false";
    }

    /**
     * 当前数据仓
     */
    @NotNull
    public final String warehouseIdKey() {
        return "WAREHOUSE_ID_false";
    }

    @NotNull
    public final String storeWarehouseCodeKey() {
        return "STORE_WAREHOUSE_CODE";
    }

    @NotNull
    public static final String firstStart = "FIRST_START";

    @NotNull
    public static final String localVersion = "LOCAL_VERSION";

    @NotNull
    public static final String firstEnter = "FIRST_ENTER";

    @NotNull
    public static final String firstStartApp = "FIRST_START_APP";

    @NotNull
    public static final String firstStartAppGp = "FIRST_START_APP_GP";

    @NotNull
    public static final String pushSwitch = "PUSH_SWITCH";

    @NotNull
    public static final String homePermissionLocationStatue = "HOME_PERMISSION_LOCATION_STATUE";

    @NotNull
    public static final String pinganCustomId = "PINGANCUSTOMID";

    @NotNull
    public static final String isPinganInitSuccess = "ISPINGANINITSUCCESS";

    @NotNull
    public static final String isShowScene = "ISSHOWSCENE";

    @NotNull
    public static final String currentTime = "CURRENT_TIME";

    @NotNull
    public static final String currentAccount = "CURRENT_ACCOUNT";

    @NotNull
    public static final String locationPermission = "location_permission";

    @NotNull
    public static final String locationPermissionAsk = "location_permission_ask";

}
