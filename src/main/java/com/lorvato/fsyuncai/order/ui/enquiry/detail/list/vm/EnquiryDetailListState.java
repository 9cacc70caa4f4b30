/*
 * Models the states a detail-list screen can be in: an idle singleton, a success carrying an
 * EnquiryDetailEntity with a current page and a choice string, and a failure carrying an entity
 * that may be null. Each concrete state is a nested final subclass of the abstract base. The two
 * data-carrying states are immutable values compared by all their fields, so two states holding
 * equal data are interchangeable. Only ChoiceSuccess rejects null input; LoadFail accepts a null
 * entity.
 */
package com.lorvato.fsyuncai.order.ui.enquiry.detail.list.vm;

import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryDetailEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EnquiryDetailListState {
    public EnquiryDetailListState() {
    }

    /**
     * The marker is ignored; every subclass passes null here to reach the no-argument constructor.
     */
    public EnquiryDetailListState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ChoiceSuccess extends EnquiryDetailListState {
        @NotNull
        public final String choice;
        public final int currentPage;
        @NotNull
        public final EnquiryDetailEntity entity;

        /**
         * Throws on a null entity or choice before storing anything, reporting the entity under
         * the name entity; currentPage is stored as given with no range check.
         */
        public ChoiceSuccess(@NotNull EnquiryDetailEntity enquiryDetailEntity, int currentPage, @NotNull String choice) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(enquiryDetailEntity, "entity");
            Intrinsics.checkNotNullParameter(choice, "choice");
            this.entity = enquiryDetailEntity;
            this.currentPage = currentPage;
            this.choice = choice;
        }

        // Each set bit of mask keeps this instance's value for the matching argument.
        public static ChoiceSuccess copy$default(ChoiceSuccess choiceSuccess, EnquiryDetailEntity enquiryDetailEntity, int currentPage, String choice, int mask, Object obj) {
            // Example: mask 6 (bits 2 and 4) keeps currentPage and choice from choiceSuccess and
            // replaces only the entity.
            if ((mask & 1) != 0) {
                enquiryDetailEntity = choiceSuccess.entity;
            }
            if ((mask & 2) != 0) {
                currentPage = choiceSuccess.currentPage;
            }
            if ((mask & 4) != 0) {
                choice = choiceSuccess.choice;
            }
            return choiceSuccess.copy(enquiryDetailEntity, currentPage, choice);
        }

        /**
         * component1 to component3 follow constructor order: entity, currentPage, choice.
         */
        @NotNull
        public final EnquiryDetailEntity component1() {
            return this.entity;
        }

        public final int component2() {
            return this.currentPage;
        }

        @NotNull
        public final String component3() {
            return this.choice;
        }

        @NotNull
        public final ChoiceSuccess copy(@NotNull EnquiryDetailEntity enquiryDetailEntity, int currentPage, @NotNull String choice) {
            Intrinsics.checkNotNullParameter(enquiryDetailEntity, "entity");
            Intrinsics.checkNotNullParameter(choice, "choice");
            return new ChoiceSuccess(enquiryDetailEntity, currentPage, choice);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChoiceSuccess)) {
                return false;
            }
            ChoiceSuccess choiceSuccess = (ChoiceSuccess) obj;
            // The entity is compared with its own equals, so this state's equality depends on how
            // EnquiryDetailEntity defines it.
            if (!Intrinsics.areEqual(this.entity, choiceSuccess.entity)) {
                return false;
            }
            if (this.currentPage != choiceSuccess.currentPage) {
                return false;
            }
            return Intrinsics.areEqual(this.choice, choiceSuccess.choice);
        }

        @NotNull
        public final String getChoice() {
            return this.choice;
        }

        public final int getCurrentPage() {
            return this.currentPage;
        }

        @NotNull
        public final EnquiryDetailEntity getEntity() {
            return this.entity;
        }

        @Override
        public int hashCode() {
            // Equals 961 times the entity hash plus 31 times currentPage plus the choice hash,
            // wrapping on int overflow; equal states hash alike as long as the entity's hashCode
            // agrees with its equals.
            return (((this.entity.hashCode() * 31) + this.currentPage) * 31) + this.choice.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Printed under the label SUCCESS, so log lines show that word rather than the class
            // name.
            return "SUCCESS(entity=" + this.entity + ", currentPage=" + this.currentPage + ", choice=" + this.choice + ')';
        }
    }

    /**
     * Carries no data and does not override equals, so separately built instances differ by
     * identity; INSTANCE is the shared value to compare against.
     */
    public static final class IdleState extends EnquiryDetailListState {
        @NotNull
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class LoadFail extends EnquiryDetailListState {
        @Nullable
        public final EnquiryDetailEntity entity;

        /**
         * The entity may be null and is stored without any check, so nothing here throws.
         */
        public LoadFail(@Nullable EnquiryDetailEntity enquiryDetailEntity) {
            super((DefaultConstructorMarker) null);
            this.entity = enquiryDetailEntity;
        }

        // Bit 1 of mask keeps this instance's entity.
        public static LoadFail copy$default(LoadFail loadFail, EnquiryDetailEntity enquiryDetailEntity, int mask, Object obj) {
            if ((mask & 1) != 0) {
                enquiryDetailEntity = loadFail.entity;
            }
            return loadFail.copy(enquiryDetailEntity);
        }

        /**
         * Returns the entity as stored, which may be null.
         */
        @Nullable
        public final EnquiryDetailEntity component1() {
            return this.entity;
        }

        @NotNull
        public final LoadFail copy(@Nullable EnquiryDetailEntity enquiryDetailEntity) {
            return new LoadFail(enquiryDetailEntity);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadFail)) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so any two LoadFail states without an
            // entity compare equal.
            return Intrinsics.areEqual(this.entity, ((LoadFail) obj).entity);
        }

        @Nullable
        public final EnquiryDetailEntity getEntity() {
            return this.entity;
        }

        @Override
        public int hashCode() {
            // A null entity hashes to 0, consistent with equals treating two nulls as equal.
            EnquiryDetailEntity enquiryDetailEntity = this.entity;
            if (enquiryDetailEntity == null) {
                return 0;
            }
            return enquiryDetailEntity.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Printed under the label FAIL.
            return "FAIL(entity=" + this.entity + ')';
        }
    }
}
