/*
 * Pairs a code and a message string with an ArrayList of Databean records. All three start null,
 * and getData returns the stored list itself, so changes made through it affect this object.
 */
package com.lorvato.fsyuncai.user.data;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class OrderApprovalAccountEntity {
    @Nullable
    private String code;
    @Nullable
    private String message;
    @Nullable
    private ArrayList<Databean> data;

    @Nullable
    public final String getCode() {
        return this.code;
    }

    @Nullable
    public final ArrayList<Databean> getData() {
        return this.data;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setData(@Nullable ArrayList<Databean> data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }
}
