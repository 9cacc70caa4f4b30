/*
 * Base class for handlers of Flutter method-channel calls. handleMethodCall checks its arguments
 * and stores the call's result channel, and replySuccess later sends a value back through that
 * channel, so the two must run in that order.
 */
package app.plugin;

import android.app.Activity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PluginMethodHandler {

    /**
     * Null until the first handleMethodCall. Every later call overwrites it, so replies go to the
     * most recent call.
     */
    public MethodChannel.Result mResult;

    public void handleMethodCall(@NotNull MethodCall call, @NotNull  MethodChannel.Result result, @NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(activity, "activity");
        mResult = result;
    }

    public void replySuccess(@Nullable Object result){
        MethodChannel.Result currentResult = this.mResult;
        // If this runs before any handleMethodCall, it throws instead of replying.
        if (currentResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResult");
        }
        currentResult.success(result);
    }
}
