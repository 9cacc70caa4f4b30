/*
 * Holds compile-time constants: a release build type with DEBUG off, empty flavor and variant
 * names, a -1 sentinel, and two identical component package names, one marked deprecated.
 */
package immersion.fragment;

public final class BarConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
    public static final String VARIANT = "";
    public static final int NO_VALUE = -1;
    public static final String COMPONENTS_PACKAGE = "com.gyf.immersionbar.components";

    @Deprecated
    public static final String LEGACY_COMPONENTS_PACKAGE = "com.gyf.immersionbar.components";
}
