/*
 * Defines intents for a view model built on IUiIntent. LoadUpImage, the only one here, carries an
 * image path and a type string as an immutable value.
 */
package com.lorvato.fsyuncai.camera.ui.picture.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PictureIntent implements IUiIntent {
    public PictureIntent() {
    }

    public static final class LoadUpImage extends PictureIntent {

        @NotNull
        public final String path;

        @NotNull
        public final String type;

        public LoadUpImage(@NotNull String path, @NotNull String type) {
            this.path = path;
            this.type = type;
        }

        /**
         * Two intents are equal when both path and type are equal, which is consistent with
         * hashCode.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PictureIntent.LoadUpImage)) {
                return false;
            }
            PictureIntent.LoadUpImage loadUpImage = (PictureIntent.LoadUpImage) other;
            if (!Intrinsics.areEqual(path, loadUpImage.path)) {
                return false;
            }
            return Intrinsics.areEqual(type, loadUpImage.type);
        }

        @NotNull
        @Override
        public String toString() {
            return "LoadUpIma(path=" + path + ", type=" + type + ")";
        }

        @Override
        public int hashCode() {
            // Mixes both fields with the usual multiplier of 31; both are declared non-null, so
            // there is no null guard.
            return (path.hashCode() * 31) + type.hashCode();
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }

        @NotNull
        public final String getType() {
            return this.type;
        }
    }
}
