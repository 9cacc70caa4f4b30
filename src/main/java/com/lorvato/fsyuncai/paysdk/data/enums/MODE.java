/*
 * Groups online payment methods under the nested ONLINE enum, whose constants each carry the name
 * string returned by getOnlinePayName; MODE itself holds no members of its own.
 */
package com.lorvato.fsyuncai.paysdk.data.enums;

import org.jetbrains.annotations.Nullable;

public final class MODE {

    public static enum ONLINE {

      ALI("AliPay"),
      WX("WechatPay"),
      ACCOUNT("AccountPay"),
      QUICK_PAY("QuickPay"),
      /**
       * The constant's spelling differs from its pay name, so map a pay name to a constant by
       * comparing getOnlinePayName(), not through valueOf.
       */
      PIANAN_PAY("PingAnPay");

      @Nullable
      private final String onlinePayName;

       ONLINE(String str) {
            this.onlinePayName = str;
        }

        @Nullable
        public final String getOnlinePayName() {
            return this.onlinePayName;
        }
    }
}
