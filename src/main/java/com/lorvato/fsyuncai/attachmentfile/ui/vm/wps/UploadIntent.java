/*
 * Models upload intents for an MVI flow: UploadIntent is the abstract IUiIntent root, and
 * UploadFile is an immutable value holding a path, a batch-import source string and an untyped
 * params object. UploadFile compares and hashes on all three fields, so two intents with equal
 * fields behave as the same value.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.vm.wps;

import com.dalnevio.repo.base.mvi.IUiIntent;

import java.util.Objects;

/**
 * 上传相关意图
 */
public abstract class UploadIntent implements IUiIntent {

    public UploadIntent() {

    }

    /**
     * 上传文件
     */
    public static final class UploadFile extends UploadIntent {
        public final String path;
        public final String batchImportFrom;
        /**
         * Typed as Object, so equals and hashCode defer to whatever class the caller passes in.
         */
        public final Object params;

        public UploadFile(String path, String batchImportFrom, Object params){
            this.path = path;
            this.batchImportFrom = batchImportFrom;
            this.params = params;
        }

        public String readBatchImportFrom() {
            return batchImportFrom;
        }

        public Object readParams() {
            return params;
        }

        public String readPath() {
            return path;
        }

        /**
         * 复制，掩码中置位的参数取当前对象的值
         */
        public static UploadFile copy$default(UploadFile file, String path, String batchImportFrom, Object params,
                int mask, Object marker) {
            // Each mask bit keeps the current field instead of the argument: bit 1 keeps path, bit
            // 2 keeps batchImportFrom and bit 4 keeps params. For example, mask 5 keeps path and
            // params and takes only the new batchImportFrom. The marker argument is never read.
            return file.copy((mask & 1) != 0 ? file.path : path, (mask & 2) != 0 ? file.batchImportFrom : batchImportFrom,
                    (mask & 4) != 0 ? file.params : params);
        }

        /**
         * The componentN accessors follow constructor order: 1 is path, 2 is batchImportFrom and 3
         * is params.
         */
        public String component1() {
            return path;
        }

        public String component2() {
            return batchImportFrom;
        }

        public Object component3() {
            return params;
        }

        public UploadFile copy(String path, String batchImportFrom, Object params) {
            return new UploadFile(path, batchImportFrom, params);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UploadFile)) {
                return false;
            }
            UploadFile other = (UploadFile) o;
            // Objects.equals counts two nulls as equal, so null fields still compare.
            if (!Objects.equals(path, other.path)) {
                return false;
            }
            if (!Objects.equals(batchImportFrom, other.batchImportFrom)) {
                return false;
            }
            if (!Objects.equals(params, other.params)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a path hash of 1, a batchImportFrom hash of 2 and null params, this gives
            // (1*31+2)*31+0 = 1023.
            int result = (path.hashCode() * 31 + batchImportFrom.hashCode()) * 31;
            Object params = this.params;
            return result + (params == null ? 0 : params.hashCode());
        }

        @Override
        public String toString() {
            return "UploadFile(path=" + path + ", batchImportFrom=" + batchImportFrom + ", params=" + params + ")";
        }
    }
}
