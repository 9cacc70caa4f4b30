/*
 * Read-only holder for a code, a message, a success flag and a nested Entity. The outer class has
 * getters only, so all four fields are null in a freshly constructed instance.
 */
package com.lorvato.fsyuncai.user.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogoutEntity {
    @Nullable
    private String code;
    @Nullable
    private Entity data;
    @Nullable
    private String msg;
    /**
     * This is a boxed Boolean that can be null, so unboxing it directly in a condition throws
     * NullPointerException, while comparing with Boolean.TRUE does not.
     */
    @Nullable
    private Boolean success;

    public static final class Entity {
        @NotNull
        private final String memberId = "";
        /**
         * Starts at -1 and is the only Entity field with a setter; memberId and examFailReason are
         * final and keep their initial values.
         */
        private int examStatus = -1;
        @NotNull
        private final String examFailReason = "";

        @NotNull
        public final String getExamFailReason() {
            return this.examFailReason;
        }

        public final int getExamStatus() {
            return this.examStatus;
        }

        @NotNull
        public final String getMemberId() {
            return this.memberId;
        }

        public final void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }
    }

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final Entity getData() {
        return this.data;
    }

    @Nullable
    public final String getMsg() {
        return this.msg;
    }

    @Nullable
    public final Boolean getSuccess() {
        return this.success;
    }
}
