package com.lorvato.fsyuncai.user.data;

import zk.d;
import zk.e;

public final class LogoutEntity {
    @e
    private String code;
    @e
    private Entity data;
    @e
    private String msg;
    @e
    private Boolean success;

    /**
     * Only examStatus can be changed. memberId and examFailReason are final and fixed at empty
     * strings.
     */
    public static final class Entity {
        @d
        private final String memberId = "";
        /**
         * This stays -1 unless setExamStatus is called, so -1 marks a status that was never
         * assigned.
         */
        private int examStatus = -1;
        @d
        private final String examFailReason = "";

        @d
        public final String getExamFailReason() {
            return this.examFailReason;
        }

        public final int getExamStatus() {
            return this.examStatus;
        }

        @d
        public final String getMemberId() {
            return this.memberId;
        }

        public final void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }
    }

    @e
    public final String getCode() {
        return this.code;
    }

    /**
     * This returns null when no data object was set.
     */
    @e
    public final Entity getData() {
        return this.data;
    }

    @e
    public final String getMsg() {
        return this.msg;
    }

    @e
    public final Boolean getSuccess() {
        return this.success;
    }
}
