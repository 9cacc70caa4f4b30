/*
 * Immutable UI state that wraps one non-null scene-state value from another package and serves as
 * an IUiState. The wrapped type shares this class's simple name, so it is always written fully
 * qualified. Equality, hashing and the string form depend only on that wrapped value, and new
 * states come from copy.
 */
package app.scene;

import com.dalnevio.repo.base.mvi.IUiState;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SceneState implements IUiState {
    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState sceneState;

    public SceneState(@NotNull com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState sceneState) {
        // Rejects null with an exception, so the field is never null once constructed.
        Intrinsics.checkNotNullParameter(sceneState, "sceneState");
        this.sceneState = sceneState;
    }

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState getSceneState() {
        return this.sceneState;
    }

    // Copy with defaults: bit 0 of the mask keeps the current scene state.
    public static SceneState copy$default(SceneState state, com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState sceneState, int i, Object obj) {
        if ((i & 1) != 0) {
            sceneState = state.sceneState;
        }
        // Either way the result is a new instance built by copy, which repeats the null check.
        return state.copy(sceneState);
    }

    @NotNull
    public final com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState component1() {
        return this.sceneState;
    }

    @NotNull
    public final SceneState copy(@NotNull com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState sceneState) {
        Intrinsics.checkNotNullParameter(sceneState, "sceneState");
        return new SceneState(sceneState);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SceneState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sceneState, ((SceneState) obj).sceneState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the wrapped value, consistent with equals.
        return this.sceneState.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SceneState(sceneState=" + this.sceneState + ")";
    }
}
