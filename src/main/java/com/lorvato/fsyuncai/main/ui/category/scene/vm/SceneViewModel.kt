/*
 * Turns a LoadScene intent into a repository request for the scene list and publishes the result
 * as SceneUiState.sceneState, which starts at Idle and then becomes EmptyScene, Success or Fail.
 */
package com.lorvato.fsyuncai.main.ui.category.scene.vm

import com.dalnevio.repo.base.mvi.BaseViewModel
import com.dalnevio.repo.base.mvi.IUiIntent
import model.AppSceneResponse
import app.scene.SceneRepository
import scene.SceneUiState

// 场景化 ViewModel
class SceneViewModel(
    val repository: SceneRepository
) : BaseViewModel<SceneUiState, SceneIntent>() {


    /**
     * 处理具体业务 由baseViewModel调用
     */
    override fun handleIntent(intent: IUiIntent) {
        // Only LoadScene is handled here; any other intent passes through with no state change.
        when (intent) {
            // 加载场景化数据
            is SceneIntent.LoadScene -> requestDataWithFlow(
                request = {
                    repository.requestSceneList()
                },
                successCallback = { data: AppSceneResponse? ->
                    if (data?.data?.result.isNullOrEmpty()) {
                        // A null response, null data, null result or empty list all count as
                        // empty, so Success only ever receives a non-empty result.
                        sendUiState {
                            copy(sceneState = SceneState.EmptyScene())
                        }
                    } else {
                        sendUiState {
                            copy(sceneState = SceneState.Success(data?.data?.result))
                        }
                    }
                },
                failCallback = {
                    sendUiState {
                        copy(sceneState = SceneState.Fail())
                    }
                }
            )
        }
    }

    /**
     * This is the state shown before any intent has been handled.
     */
    override fun initUiState(): SceneUiState {
        return SceneUiState(
            sceneState = SceneState.Idle.INSTANCE
        )
    }

}
