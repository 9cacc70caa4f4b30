package result

/**
 * Outcome of a request as the repositories judge it.
 */
enum class ResultState {
    Success,
    Error
}
