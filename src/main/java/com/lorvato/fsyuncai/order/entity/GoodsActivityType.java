/*
 * Wraps an enum of activity kinds, each pairing a display label with a code equal to its constant
 * name.
 */
package com.lorvato.fsyuncai.order.entity;

import org.jetbrains.annotations.NotNull;

public final class GoodsActivityType {
    public enum ActivityType {
        /**
         * Labels repeat (two pairs share one), so map by code, not label.
         */
        SINGLE_PRODUCT("特价", "SINGLE_PRODUCT"),
        FULL_MONEY("满减", "FULL_MONEY"),
        FULL_NUM("满减", "FULL_NUM"),
        SNAP_UP("抢购", "SNAP_UP"),
        SPECIAL_PRICE("特价", "SPECIAL_PRICE"),
        NOT_JOIN("未参与", "NOT_JOIN");

        @NotNull
        private final String statusCode;
        @NotNull
        private final String statusName;

        /**
         * Arguments are label then code.
         */
        private ActivityType(String statusName, String statusCode) {
            this.statusName = statusName;
            this.statusCode = statusCode;
        }

        @NotNull
        public final String getStatusCode() {
            return this.statusCode;
        }

        @NotNull
        public final String getStatusName() {
            return this.statusName;
        }
    }
}
