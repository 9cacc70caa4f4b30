package cookie

/**
 * Handed to a request's callback with its reply. The replies are not kept here, so it carries no
 * members.
 */
interface CookieListener
