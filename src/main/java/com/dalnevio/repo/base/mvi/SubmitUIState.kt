package com.dalnevio.repo.base.mvi

/**
 * What a screen shows after a submit: success or failure, each with the reply's message.
 */
sealed class SubmitUIState : IUiState {
    data class SubmitSuccessUIState(val msg: String?) : SubmitUIState()
    data class SubmitFailedUIState(val msg: String?) : SubmitUIState()
}
