/*
 * Lists the states a verification screen can show: idle, upgrade succeeded, licence upload failed,
 * and licence upload succeeded with an optional result entity. Every state except idle carries an
 * int drawn from 0 to 99 when none is given. That int takes part in equals and hashCode, so two
 * states of the same kind built one after another are usually unequal. A consumer that drops equal
 * consecutive values would therefore still see the second one in most cases. IdleState has no
 * fields and keeps Object identity equality.
 */
package com.lorvato.fsyuncai.user.ui.vip.verifed;

import com.lorvato.fsyuncai.logic.data.UploadLicenseFile;

import java.util.Objects;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class VerifyState {


    /**
     * 闲置 state
     */
    public final static class IdleState extends VerifyState {
        /**
         * 闲置
         */
        @NotNull
        public static final IdleState INSTANCE = new IdleState();
    }


    
    /**
     * 会员升级
     */
    public final static class UpgradeNowSuccessState extends VerifyState {
        /**
         * Distinguishing number, in 0..99 when taken from the default constructor. It is the only
         * field that equals and hashCode look at.
         */
        public final int random;

        public UpgradeNowSuccessState(int random) {
            super();
            this.random = random;
        }

        public UpgradeNowSuccessState() {
            // Kotlin's nextInt(from, until) excludes the upper bound, so values run from 0 to 99.
            // Two default-built instances therefore match about once in 100 draws.
            this(Random.Default.nextInt(0, 100));
        }

        public final int getRandom() {
            return random;
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final UpgradeNowSuccessState copy(int random) {
            return new UpgradeNowSuccessState(random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpgradeNowSuccessState)) {
                return false;
            }
            UpgradeNowSuccessState other = (UpgradeNowSuccessState) o;
            // Only the number is compared. Two successes with random 42 are equal even when
            // created at different times.
            return random == other.random;
        }

        @Override
        public int hashCode() {
            // The hash is the number itself; for example, random 42 hashes to 42.
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UpgradeNowSuccess(random=" + random + ")";
        }
    }

    /**
     * 上传执照文件{@link VerifyIntent.UploadLicenseIntent}失败state
     */
    public final static class UploadLicenseFailState extends VerifyState {
        /**
         * Same role as in UpgradeNowSuccessState: a 0..99 value that makes repeated failures
         * usually unequal.
         */
        public final int random;
        public UploadLicenseFailState(int random) {
            super();
            this.random = random;
        }
        public UploadLicenseFailState() {
            this(Random.Default.nextInt(0, 100));
        }

        public final int getRandom() {
            return random;
        }

        public final int component1() {
            return random;
        }

        @NotNull
        public final UploadLicenseFailState copy(int random) {
            return new UploadLicenseFailState(random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UploadLicenseFailState)) {
                return false;
            }
            UploadLicenseFailState other = (UploadLicenseFailState) o;
            // Equality again rests only on random, so a failure and a success holding the same
            // number stay unequal because of the instanceof check.
            return random == other.random;
        }

        @Override
        public int hashCode() {
            return random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UploadLicenseFileFail(random=" + random + ")";
        }
    }

    /**
     * 上传执照文件{@link VerifyIntent.UploadLicenseIntent}成功state
     */
    public final static class UploadLicenseSuccessState extends VerifyState {
        /**
         * Upload result. It may be null, and equals, hashCode and toString all accept null here.
         */
        @Nullable
        public final UploadLicenseFile entity;
        public final int random;

        public UploadLicenseSuccessState(@Nullable UploadLicenseFile entity, int random) {
            super();
            this.entity = entity;
            this.random = random;
        }
        public UploadLicenseSuccessState(@Nullable UploadLicenseFile entity) {
           // Draws the distinguishing number the same way as the other states, in the range 0..99.
           this(entity, Random.Default.nextInt(0, 100));
        }

        @Nullable
        public final UploadLicenseFile getEntity() {
            return entity;
        }
        public final int getRandom() {
            return random;
        }

        @Nullable
        public final UploadLicenseFile component1() {
            return entity;
        }

        public final int component2() {
            return random;
        }

        @NotNull
        public final UploadLicenseSuccessState copy(@Nullable UploadLicenseFile entity, int random) {
            return new UploadLicenseSuccessState(entity, random);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UploadLicenseSuccessState)) {
                return false;
            }
            UploadLicenseSuccessState other = (UploadLicenseSuccessState) o;
            // Checks the entity first with Objects.equals, which treats two nulls as equal, then
            // compares the numbers.
            if (!Objects.equals(entity, other.entity)) {
                return false;
            }
            return random == other.random;
        }

        @Override
        public int hashCode() {
            // A null entity counts as 0. For example, a null entity with random 7 gives 0 * 31 + 7
            // = 7.
            return (entity == null ? 0 : entity.hashCode()) * 31 + random;
        }

        @Override
        @NotNull
        public String toString() {
            return "UploadLicenseFileSuccess(entity=" + entity + ", random=" + random + ")";
        }
    }
}
