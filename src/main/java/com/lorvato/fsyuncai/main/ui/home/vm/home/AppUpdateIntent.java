/*
 * Result of an app update check. NoUpdate is a marker with a shared INSTANCE, and UpdateSuccess
 * wraps the AppUpdateEntity that was found, which may be null. UpdateSuccess is a value object
 * whose equals and hashCode depend only on the entity. Its toString reports "SUCCESS(entity=...)"
 * rather than the class name.
 */
package com.lorvato.fsyuncai.main.ui.home.vm.home;

import com.lorvato.fsyuncai.logic.data.AppUpdateEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AppUpdateIntent {
    public AppUpdateIntent() {
    }

    /**
     * The marker argument is ignored; subclasses pass null to reach the no-argument constructor.
     */
    public AppUpdateIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NoUpdate extends AppUpdateIntent {
        /**
         * NoUpdate does not override equals, so only this same object equals INSTANCE; a type
         * check matches any instance.
         */
        @NotNull
        public static final NoUpdate INSTANCE = new NoUpdate();

        public NoUpdate() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class UpdateSuccess extends AppUpdateIntent {
        @Nullable
        public final AppUpdateEntity entity;

        // Bit 1 of the mask keeps the current entity
        public static UpdateSuccess copy$default(UpdateSuccess updateSuccess, AppUpdateEntity appUpdateEntity, int mask, Object obj) {
            // Example: mask 1 keeps this instance's entity, and mask 0 uses the entity passed in,
            // even when it is null.
            if ((mask & 1) != 0) {
                appUpdateEntity = updateSuccess.entity;
            }
            return updateSuccess.copy(appUpdateEntity);
        }

        @Nullable
        public final AppUpdateEntity component1() {
            return this.entity;
        }

        @NotNull
        public final UpdateSuccess copy(@Nullable AppUpdateEntity appUpdateEntity) {
            return new UpdateSuccess(appUpdateEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSuccess)) {
                return false;
            }
            // Two null entities count as equal; otherwise AppUpdateEntity.equals decides.
            return Intrinsics.areEqual(this.entity, ((UpdateSuccess) obj).entity);
        }

        @Override
        public int hashCode() {
            AppUpdateEntity appUpdateEntity = this.entity;
            // A null entity hashes to 0, which agrees with equals for two nulls.
            if (appUpdateEntity == null) {
                return 0;
            }
            return appUpdateEntity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Log lines for this case begin with SUCCESS, not UpdateSuccess.
            return "SUCCESS(entity=" + this.entity + ")";
        }

        public UpdateSuccess(@Nullable AppUpdateEntity appUpdateEntity) {
            super((DefaultConstructorMarker) null);
            this.entity = appUpdateEntity;
        }

        @Nullable
        public final AppUpdateEntity getEntity() {
            return this.entity;
        }
    }
}
