package splash

import com.dalnevio.repo.base.mvi.IUiIntent

sealed class SplashUiIntents : IUiIntent {
    /** Loads the special-city list and keeps it in the app. */
    object GetSpecialCityList : SplashUiIntents()

    /** Loads the start screen's resource. */
    object GetStartResource : SplashUiIntents()
}
