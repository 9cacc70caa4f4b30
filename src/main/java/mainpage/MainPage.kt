package mainpage

// The GP main screen names its view model's intents and repository so.
typealias MainUiIntent = mvi.GpActivityMainContract
typealias MainRepository = mvi.GpActivityMainRepository
