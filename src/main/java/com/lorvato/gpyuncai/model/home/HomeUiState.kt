package com.lorvato.gpyuncai.model.home

import com.dalnevio.repo.base.mvi.IUiState

/** The GP home tab state: the latest HomeResult. */
data class HomeUiState(val homeUiState: HomeResult) : IUiState {
    fun reduce(result: HomeResult): HomeUiState = copy(homeUiState = result)
}
