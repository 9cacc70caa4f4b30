/*
 * Models the outcomes of loading the share list as three subtypes: Loading, used through a shared
 * instance, and Success and Fail, each wrapping a ShareListResponse that may be null. Success and
 * Fail behave as value types. Their equals and hashCode look only at the wrapped response, copy
 * builds a new wrapper, and copy$default keeps the current response when bit 0 of its mask is set.
 * A Fail and a Success holding equal responses never compare equal, because each equals first
 * checks the exact subtype.
 */
package com.lorvato.fsyuncai.goods.ui.detail.goods.inventory.mvi;

import com.lorvato.fsyuncai.goods.data.ShareListResponse;

import java.util.Objects;

public abstract class ShareListResult {
    public ShareListResult() {
    }

    /**
     * Carries the response of a failed load, so its contents stay available to whoever handles the
     * failure.
     */
    public static final class Fail extends ShareListResult {
        public final ShareListResponse entity;

        public Fail(ShareListResponse shareListResponse) {
            super();
            this.entity = shareListResponse;
        }

        public final ShareListResponse getEntity() {
            return this.entity;
        }

        /**
         * With bit 0 of the mask set the passed response is dropped and the current entity is
         * reused.
         */
        public static Fail copy$default(Fail fail, ShareListResponse shareListResponse, int i, Object obj) {
            if ((i & 1) != 0) {
                shareListResponse = fail.entity;
            }
            return fail.copy(shareListResponse);
        }

        public final ShareListResponse component1() {
            return this.entity;
        }

        public final Fail copy(ShareListResponse shareListResponse) {
            return new Fail(shareListResponse);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Fail)) {
                return false;
            }
            // Objects.equals treats two null entities as equal, so two Fail values without a
            // response match.
            return Objects.equals(this.entity, ((Fail) obj).entity);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A null entity hashes to 0, in keeping with equals treating null entities as equal.
            ShareListResponse shareListResponse = this.entity;
            if (shareListResponse == null) {
                return 0;
            }
            return shareListResponse.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Fail(entity=" + this.entity + ")";
        }
    }

    /**
     * Loading keeps Object's identity equality, so only INSTANCE compares equal to INSTANCE, and
     * an object made with new Loading() does not.
     */
    public static final class Loading extends ShareListResult {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    /**
     * Carries the response of a successful load.
     */
    public static final class Success extends ShareListResult {
        public final ShareListResponse response;

        public Success(ShareListResponse shareListResponse) {
            super();
            this.response = shareListResponse;
        }

        public final ShareListResponse getResponse() {
            return this.response;
        }

        /**
         * With bit 0 of the mask set the passed response is dropped and the current response is
         * reused.
         */
        public static Success copy$default(Success success, ShareListResponse shareListResponse, int i, Object obj) {
            if ((i & 1) != 0) {
                shareListResponse = success.response;
            }
            return success.copy(shareListResponse);
        }

        public final ShareListResponse component1() {
            return this.response;
        }

        public final Success copy(ShareListResponse shareListResponse) {
            return new Success(shareListResponse);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Objects.equals treats two null responses as equal, so two Success values without a
            // response match.
            return Objects.equals(this.response, ((Success) obj).response);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A null response hashes to 0, so hashCode agrees with equals for empty results.
            ShareListResponse shareListResponse = this.response;
            if (shareListResponse == null) {
                return 0;
            }
            return shareListResponse.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Success(response=" + this.response + ")";
        }
    }
}
