/*
 * Declares the single request the county location view model accepts: GetCountyArea, carrying a
 * non-null code string. It implements IUiIntent and has Kotlin data-class behaviour, with
 * field-based equals and hashCode, copy with a default mask, and a component accessor.
 */
package com.lorvato.fsyuncai.main.ui.location.vm.xfs.county;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CountyIntent implements IUiIntent {
    public CountyIntent() {
    }

    public CountyIntent(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * 获取区域
     */
    public static final class GetCountyArea extends CountyIntent {
        @NotNull
        public final String code;

        public GetCountyArea(@NotNull String code) {
            super(null);
            // A null code throws here, so the field is never null.
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        /**
         * Bit 0 of i set keeps the current code. Otherwise the given code is null-checked by copy.
         */
        public static /* synthetic */ GetCountyArea copy$default(GetCountyArea getCountyArea, String copy, int i, Object component) {
            if ((i & 1) != 0) {
                copy = getCountyArea.code;
            }
            return getCountyArea.copy(copy);
        }

        @NotNull
        public final String component1() {
            return this.code;
        }

        @NotNull
        public final GetCountyArea copy(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            return new GetCountyArea(code);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetCountyArea)) {
                return false;
            }
            GetCountyArea getCountyArea = (GetCountyArea) o;
            // Two intents are equal exactly when their code strings are equal.
            return Intrinsics.areEqual(this.code, getCountyArea.code);
        }

        @Override
        public int hashCode() {
            // The constructor guarantees code is non-null, so hashing needs no null branch.
            return this.code.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GetCountyArea(code=" + this.code + ')';
        }
    }
}
