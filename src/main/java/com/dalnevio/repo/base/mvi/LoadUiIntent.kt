/*
 * Loading intents: isShow chooses whether the base screens show or dismiss the loading dialog.
 */
package com.dalnevio.repo.base.mvi

sealed class LoadUiIntent {
    data class Loading(var isShow: Boolean, var loadingText: String = "数据加载中") : LoadUiIntent()
}
