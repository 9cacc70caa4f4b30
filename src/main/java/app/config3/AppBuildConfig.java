/*
 * Holds compile-time constants for a release build, with debugging and logging both switched off,
 * plus the application's identity, flavor and version.
 */
package app.config3;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorvato.fsyuncai";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "xfs_tx";

  public static final int VERSION_CODE = 248;

  public static final String VERSION_NAME = "3.5.3";

  public static final boolean ENABLE_LOG = false;
}
