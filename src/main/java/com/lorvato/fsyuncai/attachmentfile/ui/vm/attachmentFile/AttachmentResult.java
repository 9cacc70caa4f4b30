/*
 * Defines the outcomes reported back to the attachment screen, with one nested final class per
 * result kind plus two payload-free singletons. The payload classes mirror Kotlin data classes,
 * with a nullable payload field, read and component1 accessors, copy, and equals, hashCode and
 * toString over that payload. A null payload is allowed in every one of them; it hashes to 0 and
 * equals only another null payload of the same kind.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile;

import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean;
import com.lorvato.fsyuncai.attachmentfile.data.OrderProofFileResponse;
import com.lorvato.fsyuncai.attachmentfile.data.OrderQuerySuccessFile;
import com.lorvato.fsyuncai.logic.data.entity.UploadFileSuccessEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike AttachmentIntent, this base implements no interface; results are handled as this one type
 * and told apart with instanceof.
 */
public abstract class AttachmentResult  {
    /**
     * 详情结果
     */
    public static final class QuerySuccess extends AttachmentResult {
        /**
         * Order detail payload, which may be null, so readers must check it before use.
         */
        @Nullable
        public final OrderQuerySuccessFile orderQuerySuccessFile;

        public QuerySuccess(@Nullable OrderQuerySuccessFile orderQuerySuccessFile) {
            super();
            this.orderQuerySuccessFile = orderQuerySuccessFile;
        }

        @Nullable
        public final OrderQuerySuccessFile readOrderQuerySuccessFile() {
            return orderQuerySuccessFile;
        }

        @Nullable
        public final OrderQuerySuccessFile component1() {
            return orderQuerySuccessFile;
        }

        @NotNull
        public final QuerySuccess copy(@Nullable OrderQuerySuccessFile orderQuerySuccessFile) {
            return new QuerySuccess(orderQuerySuccessFile);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QuerySuccess)) {
                return false;
            } else {
                QuerySuccess otherResult = (QuerySuccess) other;
                // Value comparison is delegated to the payload's own equals.
                return Intrinsics.areEqual(this.orderQuerySuccessFile, otherResult.orderQuerySuccessFile);
            }
        }

        public int hashCode() {
            return this.orderQuerySuccessFile == null ? 0 : this.orderQuerySuccessFile.hashCode();
        }

        @NotNull
        public String toString() {
            // The text starts with SUCCESS rather than the class name, so logs show that label for
            // this result.
            return "SUCCESS(orderQuerySuccessFile=" + this.orderQuerySuccessFile + ')';
        }
    }

    /**
     * 上传附件文件结果
     */
    public static final class SuccessUpload extends AttachmentResult {
        /**
         * The uploaded attachment entry, which may be null even in this success result.
         */
        @Nullable
        public final OrderAttachmentListBean orderAttachmentListBean;

        public SuccessUpload(@Nullable OrderAttachmentListBean orderAttachmentListBean) {
            super();
            this.orderAttachmentListBean = orderAttachmentListBean;
        }

        @Nullable
        public final OrderAttachmentListBean readOrderAttachmentListBean() {
            return orderAttachmentListBean;
        }

        @Nullable
        public final OrderAttachmentListBean component1() {
            return orderAttachmentListBean;
        }

        @NotNull
        public final SuccessUpload copy(@Nullable OrderAttachmentListBean orderAttachmentListBean) {
            return new SuccessUpload(orderAttachmentListBean);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuccessUpload)) {
                return false;
            } else {
                SuccessUpload otherResult = (SuccessUpload) other;
                return Intrinsics.areEqual(this.orderAttachmentListBean, otherResult.orderAttachmentListBean);
            }
        }

        public int hashCode() {
            return this.orderAttachmentListBean == null ? 0 : this.orderAttachmentListBean.hashCode();
        }

        @NotNull
        public String toString() {
            return "SuccessUpload(orderAttachmentListBean=" + this.orderAttachmentListBean + ')';
        }
    }

    /**
     * 删除附件文件
     */
    public static final class SuccessDelete extends AttachmentResult {
        /**
         * A plain int with no range enforced here; negative or out-of-range values are stored as
         * given.
         */
        public final int index;

        public SuccessDelete(int index) {
            super();
            this.index = index;
        }

        public final int readIndex() {
            return index;
        }

        public final int component1() {
            return this.index;
        }

        /**
         * Builds a new result with the given index; the original is unchanged because the field is
         * final.
         */
        @NotNull
        public final SuccessDelete copy(int i) {
            return new SuccessDelete(i);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuccessDelete)) {
                return false;
            } else {
                SuccessDelete otherResult = (SuccessDelete) other;
                return this.index == otherResult.index;
            }
        }

        public int hashCode() {
            // The int itself is the hash, e.g. index 3 hashes to 3, consistent with equals
            // comparing the index alone.
            return this.index;
        }

        @NotNull
        public String toString() {
            // The printed label is i=, not index=.
            return "SuccessDelete(i=" + this.index + ')';
        }
    }



    /**
     * 凭证文件成功
     */
    public static final class SuccessProof extends AttachmentResult {
        /**
         * Proof query payload, which may be null; equality and hash delegate to it.
         */
        @Nullable
        public final OrderProofFileResponse orderProofFileResponse;

        public SuccessProof(@Nullable OrderProofFileResponse orderProofFileResponse) {
            super();
            this.orderProofFileResponse = orderProofFileResponse;
        }

        @Nullable
        public final OrderProofFileResponse readOrderProofFileResponse() {
            return orderProofFileResponse;
        }

        @Nullable
        public final OrderProofFileResponse component1() {
            return orderProofFileResponse;
        }

        @NotNull
        public final SuccessProof copy(@Nullable OrderProofFileResponse orderProofFileResponse) {
            return new SuccessProof(orderProofFileResponse);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuccessProof)) {
                return false;
            } else {
                SuccessProof otherResult = (SuccessProof) other;
                return Intrinsics.areEqual(this.orderProofFileResponse, otherResult.orderProofFileResponse);
            }
        }

        public int hashCode() {
            return this.orderProofFileResponse == null ? 0 : this.orderProofFileResponse.hashCode();
        }

        @NotNull
        public String toString() {
            return "SuccessProof(orderProofFileResponse=" + this.orderProofFileResponse + ')';
        }
    }

    /**
     * 上传失败
     */
    public static final class FailUpload extends AttachmentResult {
        /**
         * The failure payload is typed as UploadFileSuccessEntity and may be null, so handlers
         * cannot rely on details being present.
         */
        @Nullable
        public final UploadFileSuccessEntity entity;

        public FailUpload(@Nullable UploadFileSuccessEntity uploadFileSuccessEntity) {
            super();
            this.entity = uploadFileSuccessEntity;
        }

        @Nullable
        public final UploadFileSuccessEntity readEntity() {
            return entity;
        }

        @Nullable
        public final UploadFileSuccessEntity component1() {
            return entity;
        }

        @NotNull
        public final FailUpload copy(@Nullable UploadFileSuccessEntity uploadFileSuccessEntity) {
            return new FailUpload(uploadFileSuccessEntity);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FailUpload)) {
                return false;
            } else {
                FailUpload otherResult = (FailUpload) other;
                return Intrinsics.areEqual(this.entity, otherResult.entity);
            }
        }

        public int hashCode() {
            return this.entity == null ? 0 : this.entity.hashCode();
        }

        @NotNull
        public String toString() {
            return "FailUpload(entity=" + this.entity + ')';
        }
    }

    /**
     * A payload-free state with one shared INSTANCE; equals is not overridden, so equality is
     * object identity and checks should compare against INSTANCE or use instanceof.
     */
    public static final class Idle extends AttachmentResult {

        @NotNull
        public static final Idle INSTANCE = new AttachmentResult.Idle();
    }

    /**空数据*/
    public static final class Empty extends AttachmentResult {

        /**
         * Shared instance; as with Idle, equality is identity because equals is not overridden.
         */
        @NotNull
        public static final AttachmentResult.Empty INSTANCE = new AttachmentResult.Empty();

    }

}
