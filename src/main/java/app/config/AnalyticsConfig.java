/*
 * Holds fixed analytics settings: a debug flag, a package name and a build type.
 */
package app.config;

 // Sensors data buried point configuration
public final class AnalyticsConfig {
    public final static boolean isDebug = false;
    public final static String packageName = "com.sensorsdata.analytics.advert";
    public final static String buildType = "release";
}
