// Stand-in for the Flutter engine (io.flutter, not served): where the Dart bundle lies.
package io.flutter;

public final class FlutterInjector {
    private static final FlutterInjector INSTANCE = new FlutterInjector();
    private final FlutterLoader loader = new FlutterLoader();

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return loader;
    }

    public static final class FlutterLoader {
        public String findAppBundlePath() {
            return "flutter_assets";
        }
    }
}
