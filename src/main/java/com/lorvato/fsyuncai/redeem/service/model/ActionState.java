/*
 * Represents the status of an action as one of three data-free variants (loading, complete,
 * empty), each shared through its INSTANCE field. None of the variants overrides equals, so two
 * values match only when they are the same object. The singletons make that true for each kind.
 */
package com.lorvato.fsyuncai.redeem.service.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class ActionState {

    public ActionState() {
    }

    /**
     * Delegates straight to the no-argument constructor; the marker is ignored and every subclass
     * passes null.
     */
    public ActionState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends ActionState {

        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Complete extends ActionState {

        @NotNull
        public static final Complete INSTANCE = new Complete();

        public Complete() {
            super(null);
        }
    }

    public static final class Empty extends ActionState {

        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
