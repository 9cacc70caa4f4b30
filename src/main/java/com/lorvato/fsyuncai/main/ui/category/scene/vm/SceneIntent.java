/*
 * Base type for requests sent under the IUiIntent contract; the only kind here, LoadScene, holds
 * no data, so one shared INSTANCE can serve every caller.
 */
package com.lorvato.fsyuncai.main.ui.category.scene.vm;

import com.dalnevio.repo.base.mvi.IUiIntent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class SceneIntent implements IUiIntent {

    public SceneIntent() {
    }

    /**
     * The marker is never read; it only gives subclasses a separate constructor to chain through.
     */
    public SceneIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadScene extends SceneIntent {
        @NotNull
        public static final SceneIntent.LoadScene INSTANCE = new SceneIntent.LoadScene();

        public LoadScene() {
            super((DefaultConstructorMarker)null);
        }
    }
}
