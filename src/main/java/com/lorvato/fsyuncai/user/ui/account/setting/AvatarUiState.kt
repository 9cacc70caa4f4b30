package com.lorvato.fsyuncai.user.ui.account.setting

/**
 * What the account settings screen does for an avatar event: upload the picked file's url, or show
 * the new avatar.
 */
sealed class AvatarUiState {
    class FileUploaded(val url: String) : AvatarUiState()
    class AvatarUpdated(val url: String) : AvatarUiState()
}
