package util

/**
 * Called by the GP home tab at the end of each resume. No caller says what it refreshes beyond
 * what the tab itself reloads on resume, so it does nothing more.
 */
object HomeResumeHelper {
    fun refresh() {
    }
}
