/*
 * Models the outcomes of the image load-up as three result types: an idle singleton, a success
 * that echoes the path and type along with an optional JSON string, and a failure. Success and
 * failure compare by value. LoadUpImgIdle keeps Object's identity equality, so its shared INSTANCE
 * is the value to use and to compare against.
 */
package com.lorvato.fsyuncai.camera.ui.picture.vm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PictureResult {
    public PictureResult() {
    }

    public static final class LoadUpImgIdle extends PictureResult {
        @NotNull
        public static final PictureResult.LoadUpImgIdle INSTANCE = new PictureResult.LoadUpImgIdle();

        public LoadUpImgIdle() {
        }
    }

    /**
     * Upload succeeded. imageJson may be null; path and type echo the request.
     */
    public static final class LoadUpImgSuccess extends PictureResult {

        @Nullable
        public final String imageJson;

        @NotNull
        public final String path;

        @NotNull
        public final String type;

        public LoadUpImgSuccess(@Nullable String imageJson, @NotNull String path, @NotNull String type) {
            this.imageJson = imageJson;
            this.path = path;
            this.type = type;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PictureResult.LoadUpImgSuccess)) {
                return false;
            }
            PictureResult.LoadUpImgSuccess loadUpImgSuccess = (PictureResult.LoadUpImgSuccess) other;
            // Each field goes through a null-tolerant comparison, so two successes with null
            // imageJson and equal path and type are equal.
            if (!Intrinsics.areEqual(imageJson, loadUpImgSuccess.imageJson)) {
                return false;
            }
            if (!Intrinsics.areEqual(path, loadUpImgSuccess.path)) {
                return false;
            }
            return Intrinsics.areEqual(type, loadUpImgSuccess.type);
        }

        @Nullable
        public final String getImageJson() {
            return this.imageJson;
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        @NotNull
        public final String getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            String imageJson = this.imageJson;
            // A null imageJson counts as hash 0. For example, imageJson = null gives (0 * 31 +
            // path.hashCode()) * 31 + type.hashCode().
            return (((imageJson == null ? 0 : imageJson.hashCode()) * 31) + path.hashCode()) * 31 + type.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "LoadUpImgSuccess(imageJson=" + imageJson + ", path=" + path + ", type=" + type + ")";
        }
    }

    public static final class LoadUpImgFail extends PictureResult {

        /**
         * The random tag makes failures distinct: two made with the no-arg constructor compare
         * equal only if their random ints happen to match, so one failure is not equal to the next
         * by chance of equal content.
         */
        public final int rand;

        public LoadUpImgFail() {
            this(Random.Default.nextInt());
        }

        /**
         * Lets a caller set the tag, for example to build a failure equal to an existing one.
         */
        public LoadUpImgFail(int rand) {
            this.rand = rand;
        }

        public final int getRand() {
            return this.rand;
        }

        @NotNull
        @Override
        public String toString() {
            return "LoadUpImgFail(rand=" + rand + ")";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadUpImgFail)) {
                return false;
            }
            return rand == ((LoadUpImgFail) other).rand;
        }

        @Override
        public int hashCode() {
            // The tag is the whole state of a failure, so it serves directly as the hash.
            return rand;
        }
    }
}
