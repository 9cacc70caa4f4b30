/*
 * Compile-time build flags: debug off, release build type, and an entry package name.
 */
package app.config2;

public final class AppConfig {

    public static final boolean DEBUG = false;
    public static final String FLUTTER_ENTRY_PACKAGE = "com.lorvato.flutterEntry";
    public static final String BUILD_TYPE = "release";
}
