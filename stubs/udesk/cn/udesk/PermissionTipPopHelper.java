// Stand-in for the Udesk SDK (cn.udesk, not served): the permission-tip bar shown while a
// permission is asked. It only records which tip is shown.
package cn.udesk;

import android.content.Context;

public final class PermissionTipPopHelper {
    private static final PermissionTipPopHelper INSTANCE = new PermissionTipPopHelper();
    private PermissionTipTypeEnum shown;

    public static PermissionTipPopHelper getInstance() {
        return INSTANCE;
    }

    public void showTipPop(Context context, PermissionTipTypeEnum type) {
        shown = type;
    }

    public void showTipPop(Context context, PermissionTipTypeEnum type, String[] permissions) {
        shown = type;
    }

    public void showTipPop(Context context, PermissionTipTypeEnum type, String permission, String... more) {
        shown = type;
    }

    public void closeTipPop() {
        shown = null;
    }

    public PermissionTipTypeEnum getShown() {
        return shown;
    }
}
