package network

import io.reactivex.Observable
import retrofit2.Retrofit

/**
 * One request for HttpManager: createService makes the call on the Retrofit it is given.
 */
abstract class BaseRequest<T> {
    /**
     * Whether the loading is shown while the request runs.
     */
    var showProgress = true

    /**
     * The base URL of the request; the app's own when null.
     */
    var baseUrl: String? = null

    /**
     * Seconds the request may take; 0 leaves the client's timeouts.
     */
    var timeOut = 0L

    abstract fun createService(retrofit: Retrofit): Observable<T>
}
