// Stand-in for the Flutter engine (io.flutter, not served): one engine, with the entrypoint it
// runs and its Dart executor (the messenger the channels use).
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor;

    public FlutterEngine(DartExecutor.DartEntrypoint entrypoint) {
        this.dartExecutor = new DartExecutor(entrypoint);
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public void destroy() {
    }
}
