/*
 * Hook that MethodCallDispatcher gives each incoming call's MethodChannel.Result.
 */
package app.flutter;

import io.flutter.plugin.common.MethodChannel;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onResult(@NotNull MethodChannel.Result result);
}
