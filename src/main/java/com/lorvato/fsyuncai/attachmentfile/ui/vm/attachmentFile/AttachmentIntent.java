/*
 * Defines the actions the attachment screen can send, with one nested final class per action
 * carrying only the values that action needs. Each intent follows the Kotlin data-class shape:
 * read accessors, componentN accessors in constructor order, copy to build a changed instance, and
 * equals, hashCode and toString over every field. Fields are public final and set once in the
 * constructor. The constructors store the given objects without copying them, so a caller that
 * later mutates a passed list changes that intent's equality and hash.
 */
package com.lorvato.fsyuncai.attachmentfile.ui.vm.attachmentFile;

import android.content.Context;

import com.dalnevio.repo.base.mvi.IUiIntent;
import com.lorvato.fsyuncai.attachmentfile.data.OrderAttachmentListBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for the nested intents; it adds no members of its own and serves to type them as IUiIntent.
 */
public abstract class AttachmentIntent implements IUiIntent {

    /**
     * 获取订单详情
     */
    public static final class GetDetailByOrderId extends AttachmentIntent {
        /**
         * Order whose detail is requested; equality and hash rest on this value alone.
         */
        @NotNull
        public final String orderId;

        public GetDetailByOrderId(@NotNull String orderId) {
            super();
            this.orderId = orderId;
        }

        @NotNull
        public final String readOrderId() {
            return orderId;
        }

        /**
         * componentN mirrors the constructor order for Kotlin destructuring and returns the same
         * field as the matching read accessor.
         */
        @NotNull
        public final String component1() {
            return orderId;
        }

        /**
         * copy takes every field explicitly, since Java has no default arguments, so pass the
         * current value for any field that should stay the same.
         */
        @NotNull
        public final GetDetailByOrderId copy(@NotNull String orderId) {
            return new GetDetailByOrderId(orderId);
        }

        /**
         * Intrinsics.areEqual is null-safe and compares by value, so two distinct intents with
         * equal orderId text are equal.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetDetailByOrderId)) {
                return false;
            } else {
                GetDetailByOrderId otherIntent = (GetDetailByOrderId) other;
                return Intrinsics.areEqual(this.orderId, otherIntent.orderId);
            }
        }

        /**
         * Matches equals by using the orderId's own String hash, e.g. orderId a gives 97.
         */
        public int hashCode() {
            return this.orderId.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetDetailByOrderId(orderId=" + this.orderId + ')';
        }
    }

    /**
     * 删除附件文件
     */
    public static final class DeleteFileFromOrder extends AttachmentIntent {
        /**
         * Attachments chosen for removal from the order, held by reference rather than copied.
         */
        @NotNull
        public final ArrayList<OrderAttachmentListBean> deleteNetList;
        @NotNull
        public final String orderId;

        public DeleteFileFromOrder(@NotNull ArrayList<OrderAttachmentListBean> deleteNetList, @NotNull String orderId) {
            super();
            this.deleteNetList = deleteNetList;
            this.orderId = orderId;
        }

        @NotNull
        public final ArrayList<OrderAttachmentListBean> readDeleteNetList() {
            return deleteNetList;
        }

        @NotNull
        public final String readOrderId() {
            return orderId;
        }

        @NotNull
        public final ArrayList<OrderAttachmentListBean> component1() {
            return deleteNetList;
        }

        @NotNull
        public final String component2() {
            return orderId;
        }

        @NotNull
        public final DeleteFileFromOrder copy(@NotNull ArrayList<OrderAttachmentListBean> deleteNetList, @NotNull String orderId) {
            return new DeleteFileFromOrder(deleteNetList, orderId);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DeleteFileFromOrder)) {
                return false;
            } else {
                DeleteFileFromOrder otherIntent = (DeleteFileFromOrder) other;
                // Lists compare element by element in order through List.equals, so the same beans
                // in a different order make two intents unequal.
                return Intrinsics.areEqual(this.deleteNetList, otherIntent.deleteNetList) && Intrinsics.areEqual(this.orderId, otherIntent.orderId);
            }
        }

        /**
         * Hash is list hash times 31 plus orderId hash; an empty ArrayList hashes to 1, so an
         * empty list with orderId a gives 1*31+97 = 128.
         */
        public int hashCode() {
            return this.deleteNetList.hashCode() * 31 + this.orderId.hashCode();
        }

        @NotNull
        public String toString() {
            return "DeleteFileFromOrder(deleteNetList=" + this.deleteNetList + ", orderId=" + this.orderId + ')';
        }
    }

    /**
     * 上传文件
     */
    public static final class UploadFile extends AttachmentIntent {
        @NotNull
        public final String path;
        /**
         * The Context is stored on the intent and takes part in equality, hashing and toString.
         */
        @NotNull
        public final Context context;

        public UploadFile(@NotNull String path, @NotNull Context context) {
            super();
            this.path = path;
            this.context = context;
        }

        @NotNull
        public final Context readContext() {
            return context;
        }

        @NotNull
        public final String readPath() {
            return path;
        }

        @NotNull
        public final String component1() {
            return path;
        }

        @NotNull
        public final Context component2() {
            return context;
        }

        @NotNull
        public final UploadFile copy(@NotNull String path, @NotNull Context context) {
            return new UploadFile(path, context);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof UploadFile)) {
                return false;
            } else {
                UploadFile otherIntent = (UploadFile) other;
                // Unless a Context subclass overrides equals, Context equality is object identity,
                // so two uploads of the same path are equal only when they carry the same Context
                // object.
                return Intrinsics.areEqual(this.path, otherIntent.path) && Intrinsics.areEqual(this.context, otherIntent.context);
            }
        }

        public int hashCode() {
            // Same 31-based fold as the other intents: path hash times 31 plus the Context's hash.
            return this.path.hashCode() * 31 + this.context.hashCode();
        }

        @NotNull
        public String toString() {
            return "UploadFile(path=" + this.path + ", context=" + this.context + ')';
        }
    }

    /**
     * 关联文件
     */
    public static final class BindFileToOrder extends AttachmentIntent {
        /**
         * orderId may be null here; equals and hashCode both accept a null value.
         */
        @Nullable
        public final String orderId;
        @NotNull
        public final ArrayList<OrderAttachmentListBean> localList;
        /**
         * Accepted as any string, and it counts in equality and hashing like the other fields.
         */
        @NotNull
        public final String fromType;

        public BindFileToOrder(@Nullable String orderId, @NotNull ArrayList<OrderAttachmentListBean> localList, @NotNull String fromType) {
            super();
            this.orderId = orderId;
            this.localList = localList;
            this.fromType = fromType;
        }

        @NotNull
        public final String readFromType() {
            return fromType;
        }

        @NotNull
        public final ArrayList<OrderAttachmentListBean> readLocalList() {
            return localList;
        }

        @Nullable
        public final String readOrderId() {
            return orderId;
        }

        @Nullable
        public final String component1() {
            return orderId;
        }

        @NotNull
        public final ArrayList<OrderAttachmentListBean> component2() {
            return localList;
        }

        @NotNull
        public final String component3() {
            return fromType;
        }

        @NotNull
        public final BindFileToOrder copy(@Nullable String orderId, @NotNull ArrayList<OrderAttachmentListBean> localList, @NotNull String fromType) {
            return new BindFileToOrder(orderId, localList, fromType);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BindFileToOrder)) {
                return false;
            } else {
                BindFileToOrder otherIntent = (BindFileToOrder) other;
                return Intrinsics.areEqual(this.orderId, otherIntent.orderId) && Intrinsics.areEqual(this.localList, otherIntent.localList) && Intrinsics.areEqual(this.fromType, otherIntent.fromType);
            }
        }

        /**
         * A null orderId contributes 0, and fields fold left to right as
         * ((orderId*31)+list)*31+fromType, e.g. null orderId, empty list and fromType a give
         * (0*31+1)*31+97 = 128.
         */
        public int hashCode() {
            int result = this.orderId == null ? 0 : this.orderId.hashCode();
            return (result * 31 + this.localList.hashCode()) * 31 + this.fromType.hashCode();
        }

        @NotNull
        public String toString() {
            return "BindFileToOrder(orderId=" + this.orderId + ", localList=" + this.localList + ", fromType=" + this.fromType + ')';
        }
    }

    /**
     * 查询订单凭证
     */
    public static final class QueryFileProof extends AttachmentIntent {
        /**
         * Order whose proof files are queried; it uses the same single-field equality and hash as
         * GetDetailByOrderId.
         */
        @NotNull
        public final String orderId;

        public QueryFileProof(@NotNull String orderId) {
            super();
            this.orderId = orderId;
        }

        @NotNull
        public final String readOrderId() {
            return orderId;
        }

        @NotNull
        public final String component1() {
            return orderId;
        }

        @NotNull
        public final QueryFileProof copy(@NotNull String orderId) {
            return new QueryFileProof(orderId);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QueryFileProof)) {
                return false;
            } else {
                QueryFileProof otherIntent = (QueryFileProof) other;
                return Intrinsics.areEqual(this.orderId, otherIntent.orderId);
            }
        }

        public int hashCode() {
            return this.orderId.hashCode();
        }

        @NotNull
        public String toString() {
            return "QueryFileProof(orderId=" + this.orderId + ')';
        }
    }


    /**
     * 删除订单凭证
     * map 订单凭证id
     */
    public static final class DelFileProof extends AttachmentIntent {
        @Nullable
        public final String orderId;
        /**
         * Any List implementation is accepted, and equality compares its Integer contents in
         * order.
         */
        @NotNull
        public final List<Integer> map;

        /**
         * Both arguments are stored as given, so a null orderId or an empty list is accepted.
         */
        public DelFileProof(@Nullable String orderId, @NotNull List<Integer> map) {
            super();
            this.orderId = orderId;
            this.map = map;
        }

        @NotNull
        public final List<Integer> readMap() {
            return map;
        }

        @Nullable
        public final String readOrderId() {
            return orderId;
        }

        @Nullable
        public final String component1() {
            return orderId;
        }

        @NotNull
        public final List<Integer> component2() {
            return map;
        }

        @NotNull
        public final DelFileProof copy(@Nullable String orderId, @NotNull List<Integer> map) {
            return new DelFileProof(orderId, map);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DelFileProof)) {
                return false;
            } else {
                DelFileProof otherIntent = (DelFileProof) other;
                // Two DelFileProof intents match only when the orderId values and the list
                // contents, in order, are both equal.
                return Intrinsics.areEqual(this.orderId, otherIntent.orderId) && Intrinsics.areEqual(this.map, otherIntent.map);
            }
        }

        public int hashCode() {
            // A null orderId hashes as 0, so orderId null with list [5] gives 0*31 + (31*1+5) =
            // 36.
            int result = this.orderId == null ? 0 : this.orderId.hashCode();
            return result * 31 + this.map.hashCode();
        }

        @NotNull
        public String toString() {
            // The list prints through its own toString, e.g. DelFileProof(orderId=null, map=[5]).
            return "DelFileProof(orderId=" + this.orderId + ", map=" + this.map + ')';
        }
    }

}
