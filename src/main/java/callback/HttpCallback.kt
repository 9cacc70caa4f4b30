package callback

import com.dalnevio.network.callback.ICommonInterface
import cookie.CookieListener
import error.ApiErrorModel

/**
 * Receives the reply of a request made through HttpManager. commonInterface shows the loading
 * and, unless onError is overridden, the error.
 */
abstract class HttpCallback<T>(val commonInterface: ICommonInterface) {

    abstract fun onSuccess(obj: T, cookieListener: CookieListener)

    open fun onError(error: ApiErrorModel?) {
        if (error != null) {
            commonInterface.error(error)
        }
    }
}
