/*
 * Holds static logging, crash-report and tracing switches, each false by default and shared
 * process-wide.
 */
package config;

public class Flags {

    public static boolean enableLogging = false;
    public static boolean enableCrashReport = false;
    public static boolean enableTracing = false;


    /**
     * Intentionally does nothing.
     **/
    @Deprecated
    public static void logEvent(String eventName, String map) {
    }
}
