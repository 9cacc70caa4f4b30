// Stand-in for the Udesk SDK (udesk.core, not served): the constants the app reads.
package udesk.core;

public final class UdeskConst {
    public static String HTTP = "https://";

    public static final class SharePreParams {
        public static final String Udesk_Sharepre_Name = "udesk_sharepre";
    }
}
