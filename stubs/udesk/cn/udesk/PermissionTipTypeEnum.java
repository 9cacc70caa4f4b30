// Stand-in for the Udesk SDK (cn.udesk, not served): the kinds of permission tip.
package cn.udesk;

public enum PermissionTipTypeEnum {
    CALL_PHONE, CAMERA, FILE, LOCATION
}
