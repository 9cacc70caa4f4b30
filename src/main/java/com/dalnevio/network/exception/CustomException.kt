package com.dalnevio.network.exception

/**
 * A business failure that a request reports with its own code; BaseRepository turns it into an
 * ApiErrorModel with that code and message.
 */
class CustomException(val code: Int, message: String?) : Exception(message)
