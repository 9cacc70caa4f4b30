package mvi

import com.dalnevio.repo.base.mvi.IUiIntent

/**
 * Intents of the GP main screen: at start it asks whether the mourning (black and white) mode is on.
 */
sealed class GpActivityMainContract : IUiIntent {
    object FetchMournType : GpActivityMainContract()

    companion object {
        /** The start intent, as the screen sends it (MainUiIntent.Init). */
        val Init: GpActivityMainContract get() = FetchMournType
    }
}
