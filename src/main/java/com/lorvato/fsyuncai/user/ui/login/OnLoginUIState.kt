package com.lorvato.fsyuncai.user.ui.login

import com.dalnevio.repo.base.mvi.IUiState

/**
 * A login screen state that shows nothing of its own; tag names the state it stands for.
 */
sealed class OnLoginUIState : IUiState {
    data class LoginUIState(val tag: String) : OnLoginUIState()
}
