/*
 * Holds the channel name, the same string FlutterBridge passes when creating its MethodChannel.
 */
package app.flutter;

import org.jetbrains.annotations.NotNull;

public final class MethodKeys {
    @NotNull
    public static final MethodKeys INSTANCE = new MethodKeys();
    @NotNull
    public static final String METHOD_KEY = "xfs_fsyc_method_key";
}
