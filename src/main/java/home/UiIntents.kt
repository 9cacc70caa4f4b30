package home

import com.dalnevio.repo.base.mvi.IUiIntent

/**
 * The main activity's intents: Init loads the mourning (black-and-white) setting.
 */
sealed class UiIntents : IUiIntent {
    object Init : UiIntents()
}
