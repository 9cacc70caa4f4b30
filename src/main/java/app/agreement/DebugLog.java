/*
 * Holds a DEBUG_ENABLED flag set to false and six logging methods, one per level, whose bodies are
 * empty, so every call discards its message.
 */
package app.agreement;

/**
 * Logging helpers; output is switched off in this build.
 */
public class DebugLog {

    public static final boolean DEBUG_ENABLED = false;

    public static void logVerbose(String string) {
    }

    public static void logDebug(String string) {
    }

    public static void logInfo(String string) {
    }

    public static void logWarning(String string) {
    }

    public static void logError(String string) {
    }

    public static void logFatal(String string) {
    }

}
