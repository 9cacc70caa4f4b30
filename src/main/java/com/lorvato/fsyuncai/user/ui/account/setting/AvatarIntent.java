/*
 * Defines the requests an avatar screen can send, as IUiIntent values. UpdateFile holds a File,
 * SetAvatar holds a path string, and Retry and Clear are singletons without data. The two value
 * classes provide copy, component, equals, hashCode and toString over their single field. Unlike
 * the events, they have no random part, so two intents with the same file or the same path are
 * equal.
 */
package com.lorvato.fsyuncai.user.ui.account.setting;

import com.dalnevio.repo.base.mvi.IUiIntent;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AvatarIntent implements IUiIntent {
    public AvatarIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public AvatarIntent() {
    }

    /**
     * Equality and hash follow File's own equals and hashCode, which compare abstract path names,
     * not file contents.
     */
    public static final class UpdateFile extends AvatarIntent {
        @NotNull
        public final File file;

        /**
         * Bit 1 of mask keeps this intent's file. When the bit is clear, the passed file is used.
         * marker is not read.
         */
        public static UpdateFile copy$default(UpdateFile updateFile, File file, int mask, Object marker) {
            if ((mask & 1) != 0) {
                file = updateFile.file;
            }
            return updateFile.copy(file);
        }

        @NotNull
        public final File component1() {
            return this.file;
        }

        @NotNull
        public final UpdateFile copy(@NotNull File file) {
            return new UpdateFile(file);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // A null or non-UpdateFile argument fails the type check before any field comparison.
            if (!(obj instanceof UpdateFile) || !Intrinsics.areEqual((Object) this.file, (Object) ((UpdateFile) obj).file)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.file.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UpdateFile(file=" + this.file + ")";
        }

        public UpdateFile(@NotNull File file) {
            super((DefaultConstructorMarker) null);
            this.file = file;
        }

        @NotNull
        public final File getFile() {
            return this.file;
        }
    }

    /**
     * Equality is plain string equality on path, so two spellings of the same location count as
     * different.
     */
    public static final class SetAvatar extends AvatarIntent {
        @NotNull
        public final String path;

        /**
         * Bit 1 of mask keeps the current path. Otherwise the argument replaces it.
         */
        public static SetAvatar copy$default(SetAvatar setAvatar, String path, int mask, Object marker) {
            if ((mask & 1) != 0) {
                path = setAvatar.path;
            }
            return setAvatar.copy(path);
        }

        @NotNull
        public final String component1() {
            return this.path;
        }

        @NotNull
        public final SetAvatar copy(@NotNull String path) {
            return new SetAvatar(path);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAvatar) || !Intrinsics.areEqual((Object) this.path, (Object) ((SetAvatar) obj).path)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.path.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SetAvatar(path=" + this.path + ")";
        }

        public SetAvatar(@NotNull String path) {
            super((DefaultConstructorMarker) null);
            this.path = path;
        }

        @NotNull
        public final String getPath() {
            return this.path;
        }
    }

    /**
     * Singleton without fields. equals is not overridden, so comparison is by identity.
     */
    public static final class Retry extends AvatarIntent {
        @NotNull
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Singleton like Retry, also compared by identity.
     */
    public static final class Clear extends AvatarIntent {
        @NotNull
        public static final Clear INSTANCE = new Clear();

        public Clear() {
            super((DefaultConstructorMarker) null);
        }
    }
}
