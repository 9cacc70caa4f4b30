/*
 * Represents scene results as subclasses of one abstract type: Idle with a single shared instance,
 * Success carrying a nullable list of SceneEntity, and EmptyScene and Fail each carrying only an
 * int ran. Each data subclass is immutable, compares by value, and builds changed copies through
 * copy or copyDefault, where bit 1 of the mask picks the existing field over the passed one. The
 * no-argument EmptyScene and Fail constructors fill ran with a random int, so two such objects
 * made one after another almost never compare equal.
 */
package com.lorvato.fsyuncai.main.ui.category.scene.vm;

import com.lorvato.fsyuncai.main.data.SceneEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SceneState {

    public SceneState() {
    }


    /**
     * The marker is never read; subclasses pass null to pick this constructor, which just runs the
     * no-argument one.
     */
    public SceneState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class EmptyScene extends SceneState {
        /**
         * The only field, so it alone decides equals, hashCode and toString.
         */
        public final int ran;

        public EmptyScene(int ran) {
            super((DefaultConstructorMarker)null);
            this.ran = ran;
        }

        public final int component1() {
            return this.ran;
        }

        // Uses a random value when bit 1 of the mask marks ran as defaulted
        public EmptyScene(int ran, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        /**
         * Passes mask 1, so the 0 is discarded and ran becomes Random.Default.nextInt(), which can
         * be any int including negatives.
         */
        public EmptyScene() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        // Keeps the current value where the mask bit is set
        public static SceneState.EmptyScene copyDefault(SceneState.EmptyScene scene, int ran, int mask, Object handler) {
            // Example: with scene.ran = 9, mask 1 and ran 5 yield a copy with ran 9, while mask 0
            // yields ran 5; handler is never read.
            if ((mask & 1) != 0) {
                ran = scene.ran;
            }

            return scene.copy(ran);
        }

        public final int getRan() {
            return this.ran;
        }

        /**
         * Always builds a new object, even when ran is unchanged; the result is then equal but not
         * identical to this one.
         */
        @NotNull
        public final SceneState.EmptyScene copy(int ran) {
            return new SceneState.EmptyScene(ran);
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test means a Fail with the same ran is never equal to an EmptyScene.
            if (!(o instanceof EmptyScene)) {
                return false;
            }
            EmptyScene emptyScene = (EmptyScene) o;
            return this.ran == emptyScene.ran;
        }

        /**
         * Returning ran itself keeps equal objects at equal hashes, as equals compares nothing
         * else.
         */
        @Override
        public int hashCode() {
            return this.ran;
        }


        @NotNull
        @Override
        public String toString() {
            return "EmptyScene(ran=" + this.ran + ")";
        }


    }

    /**
     * Same layout and rules as EmptyScene, but a separate class, so the two never compare equal.
     */
    public static final class Fail extends SceneState {
        public final int ran;

        public Fail(int ran) {
            super((DefaultConstructorMarker)null);
            this.ran = ran;
        }

        public final int component1() {
            return this.ran;
        }

        // Uses a random value when bit 1 of the mask marks ran as defaulted
        public Fail(int ran, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Random.Default.nextInt() : ran);
        }

        public Fail() {
            this(0, 1, (DefaultConstructorMarker)null);
        }

        // Keeps the current value where the mask bit is set
        public static SceneState.Fail copyDefault(SceneState.Fail fail, int ran, int mask, Object handler) {
            // Example: fail.ran = 3, ran 8 and mask 1 give a copy with ran 3.
            if ((mask & 1) != 0) {
                ran = fail.ran;
            }

            return fail.copy(ran);
        }

        public final int getRan() {
            return this.ran;
        }

        @NotNull
        public final SceneState.Fail copy(int ran) {
            return new SceneState.Fail(ran);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Fail)) {
                return false;
            }
            Fail fail = (Fail) o;
            return ran == fail.ran;
        }

        @Override
        public int hashCode() {
            return ran;
        }

        @NotNull
        @Override
        public String toString() {
            return "Fail(ran=" + this.ran + ")";
        }



    }

    /**
     * Has no fields and keeps Object's equals, so equality is identity; reuse INSTANCE to get
     * equal values.
     */
    public static final class Idle extends SceneState {
        @NotNull
        public static final SceneState.Idle INSTANCE = new SceneState.Idle();

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Success extends SceneState {
        @Nullable
        public final List<SceneEntity> result;

        /**
         * Stores the given list reference as is; later changes to that list show through result,
         * equals and hashCode.
         */
        public Success(@Nullable List<SceneEntity> result) {
            super((DefaultConstructorMarker)null);
            this.result = result;
        }

        @Nullable
        public final List<SceneEntity> component1() {
        return this.result;
    }

        // Keeps the current value where the mask bit is set
        public static SceneState.Success copyDefault(SceneState.Success success, List result, int mask, Object handler) {
            // Bit 1 keeps success.result, including a null one, and ignores the passed list.
            if ((mask & 1) != 0) {
                result = success.result;
            }

            return success.copy(result);
        }

    @Nullable
    public final List<SceneEntity> getResult() {
        return this.result;
    }

        @NotNull
        public final SceneState.Success copy(@Nullable List<SceneEntity> result) {
            return new SceneState.Success(result);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success success = (Success) o;
            // Intrinsics.areEqual is null-safe, so two Success objects with null results are
            // equal, and non-null lists compare element by element.
            return Intrinsics.areEqual(result, success.result);
        }

        @Override
        public int hashCode() {
            // Null maps to 0, matching equals treating two null results as equal.
            return result == null ? 0 : result.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "SUCCESS(result=" + this.result + ")";
        }


    }
}
