package com.lorvato.fsyuncai.logic.jsBridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler
import org.json.JSONObject

/**
 * A web view with a JavaScript bridge: the page calls native handlers registered by name
 * (window.WebViewJavascriptBridge.callHandler(name, data, callback)) and native code calls the
 * page's handlers (callHandler). Each call may carry a callback for the answer.
 */
open class BridgeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {

    private val handlers = HashMap<String, BridgeHandler>()
    private val callbacks = HashMap<String, BridgeCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var uniqueId = 0

    init {
        addJavascriptInterface(NativeSide(), NATIVE_NAME)
    }

    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        handlers[handlerName] = handler
    }

    fun unregisterHandler(handlerName: String) {
        handlers.remove(handlerName)
    }

    /** Calls the page's handler [handlerName] with [data]; [callback] gets its answer. */
    fun callHandler(handlerName: String, data: String?, callback: BridgeCallback?) {
        val message = JSONObject().put("handlerName", handlerName).put("data", data ?: "")
        if (callback != null) {
            val callbackId = "native_cb_" + (++uniqueId)
            callbacks[callbackId] = callback
            message.put("callbackId", callbackId)
        }
        dispatch(message)
    }

    /** Installs the page side of the bridge; BridgeWebViewClient calls it when a page has loaded. */
    fun injectBridge() {
        evaluateJavascript(BRIDGE_JS, null)
    }

    private fun dispatch(message: JSONObject) {
        val script = "window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative($message);"
        mainHandler.post { evaluateJavascript(script, null) }
    }

    /** What the page calls; it runs on the bridge thread, so the work is posted to the main thread. */
    private inner class NativeSide {
        @JavascriptInterface
        fun send(handlerName: String?, data: String?, callbackId: String?) {
            mainHandler.post {
                val handler = handlers[handlerName] ?: return@post
                handler.handler(data, if (callbackId.isNullOrEmpty()) null else BridgeCallback { answer ->
                    dispatch(JSONObject().put("responseId", callbackId).put("responseData", answer ?: ""))
                })
            }
        }

        @JavascriptInterface
        fun response(responseId: String?, data: String?) {
            mainHandler.post { callbacks.remove(responseId)?.onCallBack(data) }
        }
    }

    companion object {
        private const val NATIVE_NAME = "WebViewJavascriptBridgeNative"

        /** The page side of the bridge. */
        private const val BRIDGE_JS = """
(function() {
  if (window.WebViewJavascriptBridge) { return; }
  var handlers = {}, callbacks = {}, uid = 0;
  window.WebViewJavascriptBridge = {
    registerHandler: function(name, handler) { handlers[name] = handler; },
    callHandler: function(name, data, callback) {
      var id = '';
      if (callback) { id = 'page_cb_' + (++uid); callbacks[id] = callback; }
      $NATIVE_NAME.send(name, typeof data === 'string' ? data : JSON.stringify(data || ''), id);
    },
    _handleMessageFromNative: function(message) {
      if (message.responseId) {
        var cb = callbacks[message.responseId];
        if (cb) { delete callbacks[message.responseId]; cb(message.responseData); }
        return;
      }
      var handler = handlers[message.handlerName];
      if (!handler) { return; }
      handler(message.data, function(answer) {
        if (message.callbackId) {
          $NATIVE_NAME.response(message.callbackId, typeof answer === 'string' ? answer : JSON.stringify(answer || ''));
        }
      });
    }
  };
  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));
})();
"""
    }
}
