// Stand-in for the Flutter engine (io.flutter, not served): runs no Dart. Its messenger keeps
// the native side's channel handlers and the calls sent to Dart; a test plays the Dart side with
// callFromDart and reads sentToDart.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor {
    public final DartEntrypoint entrypoint;
    private final StandInMessenger messenger = new StandInMessenger();

    public DartExecutor(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    public BinaryMessenger getBinaryMessenger() {
        return messenger;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }

    /** The channels of one engine. */
    public static class StandInMessenger implements BinaryMessenger {
        public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
        public final List<MethodCall> sentToDart = new ArrayList<>();

        @Override
        public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }

        @Override
        public void send(String channel, MethodCall call) {
            sentToDart.add(call);
        }

        /** Calls the native handler of a channel as the Dart side would; false when none is set. */
        public boolean callFromDart(String channel, MethodCall call, MethodChannel.Result result) {
            MethodChannel.MethodCallHandler handler = handlers.get(channel);
            if (handler == null) {
                return false;
            }
            handler.onMethodCall(call, result);
            return true;
        }
    }
}
