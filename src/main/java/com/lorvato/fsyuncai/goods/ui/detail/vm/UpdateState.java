/*
 * Defines update states for a detail screen. SUCCESS wraps an optional AppUpdateEntity and gets
 * value equality, hashing, copy and toString from that single field. UpdateStateIdle has no data
 * and is reached through INSTANCE. Both subclasses reach the stateless base through the marker
 * constructor.
 */
package com.lorvato.fsyuncai.goods.ui.detail.vm;

import com.lorvato.fsyuncai.logic.data.AppUpdateEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UpdateState {

    /**
     * An update result whose entity may be null; two SUCCESS values are equal when their entities
     * are equal or both null.
     */
    public static final class SUCCESS extends UpdateState {

        @Nullable
        public final AppUpdateEntity appUpdateEntity;

        public SUCCESS(@Nullable AppUpdateEntity appUpdateEntity) {
            super(null);
            this.appUpdateEntity = appUpdateEntity;
        }

        // Bit 1 of mask takes the entity from success instead of the argument
        public static SUCCESS copy$default(SUCCESS success, AppUpdateEntity appUpdateEntity, int mask, Object marker) {
            // Example: mask 1 reuses this instance's entity, and mask 0 uses the argument; marker
            // is never read.
            if ((mask & 1) != 0) {
                appUpdateEntity = success.appUpdateEntity;
            }
            return success.copy(appUpdateEntity);
        }

        @Nullable
        public final AppUpdateEntity getAppUpdateEntityValue() {
            return this.appUpdateEntity;
        }

        @Nullable
        public final AppUpdateEntity component1() {
            return this.appUpdateEntity;
        }

        @NotNull
        public final SUCCESS copy(@Nullable AppUpdateEntity appUpdateEntity) {
            return new SUCCESS(appUpdateEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SUCCESS)) {
                return false;
            }
            // areEqual treats two null entities as equal, so two SUCCESS(null) values compare
            // equal.
            return Intrinsics.areEqual(this.appUpdateEntity, ((SUCCESS) obj).appUpdateEntity);
        }

        @Override
        public int hashCode() {
            AppUpdateEntity appUpdateEntity = this.appUpdateEntity;
            // A null entity hashes to 0, matching the null handling in equals.
            if (appUpdateEntity == null) {
                return 0;
            }
            return appUpdateEntity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SUCCESS(appUpdateEntity=" + this.appUpdateEntity + ')';
        }
    }

    /**
     * Idle holds no data and relies on identity equality, so comparisons should use INSTANCE.
     */
    public static final class UpdateStateIdle extends UpdateState {

        @NotNull
        public static final UpdateStateIdle INSTANCE = new UpdateStateIdle();

        public UpdateStateIdle() {
            super(null);
        }
    }

    public UpdateState() {
    }

    // Chosen by the subclasses' super(null)
    public UpdateState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
