// Stand-in for the Flutter engine (io.flutter, not served): makes the engines the Flutter pages
// run in. Each engine made is kept in `engines`, newest last, so a test can reach the page's
// channel.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {
    public static final List<FlutterEngine> engines = new ArrayList<>();

    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint entrypoint) {
        FlutterEngine engine = new FlutterEngine(entrypoint);
        engines.add(engine);
        return engine;
    }
}
