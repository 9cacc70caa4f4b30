package error

/**
 * An error as the screens show it: a code and the message for the user.
 */
data class ApiErrorModel(var code: Int, var message: String)
