package com.lorvato.fsyuncai.goods.ui.detail.vm

import app.goods.detail.DetailState
import com.lorvato.fsyuncai.logic.data.AppUpdateEntity

/**
 * Reducer that wraps the version-check result in UpdateState.SUCCESS; the entity may be null.
 */
internal class AppUpdateLoaded(
    private val entity: AppUpdateEntity?
) : (DetailState) -> DetailState {
    override fun invoke(current: DetailState): DetailState {
        // Uses copy's first parameter positionally to replace the update state.
        return current.copy(UpdateState.SUCCESS(entity))
    }
}
