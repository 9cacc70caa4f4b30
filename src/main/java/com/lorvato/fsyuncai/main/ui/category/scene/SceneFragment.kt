/*
 * Shows the scenes from SceneViewModel in a two-column grid and maps each scene state onto the
 * empty view. The list is loaded once from logic and again whenever the empty view is tapped.
 * Rendering follows the sceneState part of uiStateFlow while the fragment is started. Tapping a
 * row opens the goods search result with that scene's id and its title, or an empty title when it
 * has none.
 */
package com.lorvato.fsyuncai.main.ui.category.scene

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.common.callback.AppNavigator
import app.scene.SceneRepository
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.lorvato.fsyuncai.logic.widget.EmptyView
import com.lorvato.fsyuncai.main.data.SceneEntity
import com.lorvato.fsyuncai.main.databinding.FragmentSceneBinding
import com.lorvato.fsyuncai.main.ui.category.adapter.SceneAdapter
import com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneIntent
import com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneState
import com.lorvato.fsyuncai.main.ui.category.scene.vm.SceneViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The category page's scene tab: the scenes in a two-column grid; a tap opens the goods list of
 * that scene.
 */
class SceneFragment : BaseVBVMTabFragment<FragmentSceneBinding, SceneViewModel>() {

    /**
     * The click handler reads this list by position, so it is refilled in place and the adapter is
     * notified after each change.
     */
    private val scenes = ArrayList<SceneEntity>()
    private val sceneAdapter = SceneAdapter(scenes)

    override fun initBinding(): FragmentSceneBinding = FragmentSceneBinding.inflate(layoutInflater)

    override fun initViewModel(): SceneViewModel = SceneViewModel(SceneRepository())

    override fun init() {
        viewBinding.sceneRv.layoutManager = GridLayoutManager(mContext, 2)
        viewBinding.sceneRv.adapter = sceneAdapter
        sceneAdapter.setOnItemClickListener { _, _, position ->
            val scene = scenes[position]
            AppNavigator.openGoodsSearchResult(
                mActivity,
                displayContent = scene.sceneTitle ?: "",
                newSceneId = scene.sceneId
            )
        }
        viewBinding.emptyView.setOnClickEmpty {
            // The retry sends the same load intent as the first load in logic, so both paths end
            // in the same states.
            mViewModel.sendUiIntent(SceneIntent.LoadScene.INSTANCE)
        }
        lifecycleScope.launchWhenStarted {
            // Only a sceneState different from the last one reaches the when, so an equal state
            // emitted again redraws nothing.
            mViewModel.uiStateFlow.map { it.sceneState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is SceneState.Success -> {
                        scenes.clear()
                        // A Success with a null result leaves the grid empty, yet the next line
                        // still switches the empty view to NO_ERROR.
                        state.result?.let { scenes.addAll(it) }
                        sceneAdapter.notifyDataSetChanged()
                        viewBinding.emptyView.setView(EmptyView.TYPE.NO_ERROR)
                    }
                    is SceneState.EmptyScene -> viewBinding.emptyView.setView(EmptyView.TYPE.EMPTY)
                    is SceneState.Fail -> viewBinding.emptyView.setView(EmptyView.TYPE.ERROR)
                    else -> Unit
                }
            }
        }
    }

    override fun logic() {
        mViewModel.sendUiIntent(SceneIntent.LoadScene.INSTANCE)
    }
}
