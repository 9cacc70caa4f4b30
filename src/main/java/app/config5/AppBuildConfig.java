/*
 * Build-time constants for the release variant: debug off, with a fixed application ID.
 */
package app.config5;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorvato.fsyuncai.order";

  public static final String BUILD_TYPE = "release";
}
