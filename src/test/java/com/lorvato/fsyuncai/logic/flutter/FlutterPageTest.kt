/*
 * Opens FlutterOriginalActivity with a PageIntent for one route and checks both directions of the
 * Flutter method channel through the engine's messenger. The activity's push of the page to Dart
 * is read from sentToDart. Calls made as if from Dart are answered through a MethodChannel.Result.
 * The main looper is idled after setup so work posted during creation has run before the messenger
 * is read.
 */
package com.lorvato.fsyuncai.logic.flutter

import android.content.Intent
import android.os.Looper
import app.flutter.PageIntent
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lorvato.fsyuncai.logic.LogicTestApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Flutter page: the page is pushed to Dart, and Dart's calls reach the native handlers and are answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LogicTestApp::class)
class FlutterPageTest {

    /**
     * Records how a call was answered. value starts as "unset", so a handler that never answers
     * can be told apart from one that succeeds with null. An error is folded into value as "error
     * <code>".
     */
    private class Answer : MethodChannel.Result {
        var value: Any? = "unset"
        var notImplemented = false
        override fun success(result: Any?) {
            value = result
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            value = "error $errorCode"
        }

        override fun notImplemented() {
            notImplemented = true
        }
    }

    @Test
    fun callsFromTheFlutterPageReachTheNativeHandlers() {
        val page = PageIntent().apply {
            route = "myCouponPage"
            canBack = true
            isBackRoot = false
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FlutterOriginalActivity::class.java).putExtra("model", page)
        Robolectric.buildActivity(FlutterOriginalActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The last engine in the group is taken as the one this activity created; the cast fails
        // if the executor holds another messenger type.
        val messenger = FlutterEngineGroup.engines.last().dartExecutor.binaryMessenger as DartExecutor.StandInMessenger
        // The page was pushed to Dart with its route.
        val push = messenger.sentToDart.first { it.method == "pushPage" }
        assertEquals("myCouponPage", (push.arguments as Map<*, *>)["route"])

        // Dart asks for the in-app push switch (on by default) and the public parameters.
        val switch = Answer()
        // callFromDart's true result only says a handler took the call on this channel; the answer
        // itself is checked on the next line.
        assertTrue(messenger.callFromDart("xfs_fsyc_method_key", MethodCall("isOpenPushInAPP", null), switch))
        assertEquals(true, switch.value)
        val params = Answer()
        messenger.callFromDart("xfs_fsyc_method_key", MethodCall("get_public_params", null), params)
        assertTrue((params.value as Map<*, *>).containsKey("accountType"))

        // An unknown method is answered as not implemented.
        val unknown = Answer()
        // The same channel gets an unknown method, so the handler is reached but must fall through
        // to notImplemented rather than success.
        messenger.callFromDart("xfs_fsyc_method_key", MethodCall("noSuchMethod", null), unknown)
        assertTrue(unknown.notImplemented)
    }
}
