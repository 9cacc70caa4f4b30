package com.dalnevio.repo.base.mvi

/**
 * One answer a screen reacts to: its data and the tag of the intent that asked for it.
 */
sealed class BaseUiModel {
    data class Success(val data: Any?, val tag: String? = null) : BaseUiModel()
}
