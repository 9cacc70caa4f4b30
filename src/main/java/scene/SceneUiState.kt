/*
 * Wraps the scene tab's latest SceneState as its MVI state.
 */
package scene

import com.dalnevio.repo.base.mvi.IUiState
import com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState

data class SceneUiState(val sceneState: SceneState) : IUiState
