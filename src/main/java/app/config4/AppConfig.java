/*
 * Holds compile-time build constants: release build type, debugging off, attachment package name.
 */
package app.config4;

public final class AppConfig {

    public static final String ATTACHMENT_PACKAGE_NAME = "com.lorvato.fsyuncai.attachmentfile";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}
