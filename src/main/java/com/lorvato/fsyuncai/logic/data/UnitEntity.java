/*
 * Carries a unit id and name that can pass through Android Parcels. writeToParcel writes the id
 * and then the name, and the Parcel constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order. Reordering either side alone would mix up the fields.
 */
package com.lorvato.fsyuncai.logic.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitEntity implements Parcelable {
    @Nullable
    private Integer unitId;
    @Nullable
    private String unitName;

    @NotNull
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Android looks up the static field named CREATOR to rebuild instances. newArray returns an
     * array whose slots are all null.
     */
    public static final class CREATOR implements Parcelable.Creator<UnitEntity> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public UnitEntity createFromParcel(@NotNull Parcel parcel) {
            return new UnitEntity(parcel);
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public UnitEntity[] newArray(int size) {
            return new UnitEntity[size];
        }

        public /* synthetic */ CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UnitEntity() {
    }

    @Nullable
    public final Integer getUnitId() {
        return this.unitId;
    }

    @Nullable
    public final String getUnitName() {
        return this.unitName;
    }

    public final void setUnitId(@Nullable Integer unitId) {
        this.unitId = unitId;
    }

    public final void setUnitName(@Nullable String unitName) {
        this.unitName = unitName;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // writeValue stores a type tag with the value, so a null id survives the round trip where
        // writeInt could not hold null.
        dest.writeValue(this.unitId);
        dest.writeString(this.unitName);
    }

    public UnitEntity(@NotNull Parcel parcel) {
        this();
        // Integer.TYPE is int.class, whose class loader is null, so the bootstrap loader reads the
        // Integer. A written null, or any non-Integer, ends up as null after the instanceof check.
        Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.unitId = readValue instanceof Integer ? (Integer) readValue : null;
        this.unitName = parcel.readString();
    }
}
