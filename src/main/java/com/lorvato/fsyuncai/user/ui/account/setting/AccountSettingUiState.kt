package com.lorvato.fsyuncai.user.ui.account.setting

import com.dalnevio.repo.base.mvi.IUiState

/**
 * State of the account settings: the last avatar event, and what the screen does for it
 * (avatarUiState, made once per state).
 */
data class AccountSettingUiState(val event: AvatarEvent) : IUiState {

    fun reduce(event: AvatarEvent): AccountSettingUiState = copy(event = event)

    val avatarUiState: AvatarUiState? = when (event) {
        is AvatarEvent.UpdateFileSuccess -> AvatarUiState.FileUploaded(event.filePath)
        is AvatarEvent.SetAvatarSuccess -> AvatarUiState.AvatarUpdated(event.filePath)
        else -> null
    }
}
