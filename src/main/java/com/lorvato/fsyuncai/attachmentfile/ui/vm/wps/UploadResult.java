/*
 * Models upload outcomes: Idle is the resting state with a shared INSTANCE, and Success carries
 * the BatchImportData returned for a batch-import source string. Success compares and hashes on
 * both of its fields, while Idle relies on object identity.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.vm.wps;

import app.batchdata.BatchImportData;

import java.util.Objects;

/**
 * 上传结果
 */
public abstract class UploadResult {

    public UploadResult() {

    }

    /**
     * 空闲状态
     */
    public static final class Idle extends UploadResult{
        /**
         * Idle does not override equals, so only the same object compares equal. Its constructor
         * is public, so equality checks against INSTANCE hold only when INSTANCE is the value
         * actually used.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle(){

        }
    }

    /**
     * 加载成功
     */
    public static final class Success extends UploadResult{
        public final BatchImportData data;
        public final String batchImportFrom;

        public Success(BatchImportData data, String batchImportFrom) {
            this.data = data;
            this.batchImportFrom = batchImportFrom;
        }

        public String readBatchImportFrom() {
            return batchImportFrom;
        }

        public BatchImportData readData() {
            return data;
        }

        /**
         * 复制，掩码中置位的参数取当前对象的值
         */
        public static Success copy$default(Success success, BatchImportData data, String batchImportFrom, int mask,
                Object marker) {
            // Bit 1 of the mask keeps the current data and bit 2 keeps the current
            // batchImportFrom, so mask 3 returns an equal copy whatever the arguments are. The
            // marker argument is ignored.
            return success.copy((mask & 1) != 0 ? success.data : data,
                    (mask & 2) != 0 ? success.batchImportFrom : batchImportFrom);
        }

        public BatchImportData component1() {
            return data;
        }

        public String component2() {
            return batchImportFrom;
        }

        public Success copy(BatchImportData data, String batchImportFrom) {
            return new Success(data, batchImportFrom);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            if (!Objects.equals(batchImportFrom, other.batchImportFrom)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BatchImportData data = this.data;
            // Null data contributes 0; with data null and a batchImportFrom hash of 5, the result
            // is 0*31+5 = 5.
            return (data == null ? 0 : data.hashCode()) * 31 + batchImportFrom.hashCode();
        }

        @Override
        public String toString() {
            return "SUCCESS(data=" + data + ", batchImportFrom=" + batchImportFrom + ")";
        }
    }
}
