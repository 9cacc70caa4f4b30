/*
 * Holds compile-time release-build constants for the gallery module, with debugging switched off.
 */
package app.gallery.config;

public final class GalleryBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorvato.fsyuncai.gallery";

  public static final String BUILD_TYPE = "release";
}
