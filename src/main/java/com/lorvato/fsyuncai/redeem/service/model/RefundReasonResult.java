package com.lorvato.fsyuncai.redeem.service.model;

import com.lorvato.fsyuncai.logic.data.RefundReasonEntity;

import java.util.List;

import ji.l0_2;
import ji.w;

public abstract class RefundReasonResult {

    public RefundReasonResult() {

    }

    /**
     * The marker is never read; subclasses pass null for it.
     */
    public RefundReasonResult(w marker) {
        this();
    }

    // 列表 Success
    public static final class RefundReasonSuccess extends RefundReasonResult {

        /**
         * The list may be null. hashCode maps null to 0, and equals passes both lists, null or
         * not, to l0_2.g.
         */
        @zk.e
        public final List<RefundReasonEntity> list;

        public RefundReasonSuccess(@zk.e List<RefundReasonEntity> list) {
            super(null);
            this.list = list;
        }

        // 列表
        @zk.e
        public final List<RefundReasonEntity> getListValue() {
            return this.list;
        }

        public static RefundReasonSuccess copyDefault(
                RefundReasonSuccess success,
                List<RefundReasonEntity> list,
                int i,
                Object o
        ) {
            // Bit 1 keeps the current list. With i = 0 the argument is used even when it is null.
            return success.copy((i & 1) != 0 ? success.list : list);
        }

        @zk.e
        public final List<RefundReasonEntity> getList() {
            return list;
        }

        @zk.d
        public final RefundReasonSuccess copy(@zk.e List<RefundReasonEntity> list) {
            return new RefundReasonSuccess(list);
        }

        @zk.d
        @Override
        public String toString() {
            return "Success(list=" + this.list + ")";
        }

        @Override
        public int hashCode() {
            return this.list == null ? 0 : this.list.hashCode();
        }

        @Override
        public boolean equals(@zk.e Object obj) {
            if (this == obj) {
                return true;
            }else if(obj instanceof RefundReasonSuccess){
                RefundReasonSuccess otherSuccess = (RefundReasonSuccess) obj;
                if(!l0_2.g(this.list,otherSuccess.list)) {
                    return false;
                }
                return true;
            }else{
                return false;
            }

        }
    }

    // 未被加载
    public static final class Idle extends RefundReasonResult {

        /**
         * Has no fields and uses identity equality, so compare against INSTANCE.
         */
        @zk.d
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

}
