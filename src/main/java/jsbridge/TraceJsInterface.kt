package jsbridge

import android.webkit.JavascriptInterface
import app.agreement.DebugLog
import bus.EventBus2
import com.lorvato.fsyuncai.logic.data.event.H5NonTraceValidationEvent

/**
 * The object the link-check page (traceApp.html) is given as its JavaScript interface.
 */
class TraceJsInterface {

    /**
     * The page hands back its check token; the screen that loaded the page sends it to the
     * traceless check. Its twin for the slide check is JsInterface.nvcValSlideFn.
     */
    @JavascriptInterface
    fun nvcValFn(token: String?) {
        DebugLog.logInfo("nvcValFn,params=$token")
        EventBus2.getInstance().post(H5NonTraceValidationEvent(token ?: ""))
    }
}
