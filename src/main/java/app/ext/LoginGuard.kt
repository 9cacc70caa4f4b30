package app.ext

/** Kotlin name some callers use for the login check of LoginGuardKt. */
object LoginGuard {
    @JvmStatic
    fun isLogin(): Boolean = LoginGuardKt.isLoggedIn()
}
