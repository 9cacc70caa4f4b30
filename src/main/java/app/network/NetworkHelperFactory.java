/*
 * Supplies the zero-argument function that NetworkHelper's lazy instanceHolder runs on first
 * access. It builds a plain NetworkHelper whose getters read the shared static state.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the lazily initialized NetworkHelper instance.
 */
public final class NetworkHelperFactory extends Lambda<NetworkHelper> implements Function0<NetworkHelper> {
    public static final NetworkHelperFactory INSTANCE = new NetworkHelperFactory();

    @Override
    @NotNull
    public final NetworkHelper invoke() {
        return new NetworkHelper();
    }

    public NetworkHelperFactory() {
        // The arity passed to Lambda is 0, which matches Function0's invoke taking no arguments.
        super(0);
    }
}
