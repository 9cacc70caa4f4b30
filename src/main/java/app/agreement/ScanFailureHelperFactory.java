/*
 * Supplies the initializer for ScanFailureHelper's lazy holder: each invoke builds a new
 * ScanFailureHelper, and the holder calls it once and caches the result.
 */
package app.agreement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ScanFailureHelperFactory extends Lambda<ScanFailureHelper> implements Function0<ScanFailureHelper> {

    public static final ScanFailureHelperFactory INSTANCE = new ScanFailureHelperFactory();

    @Override
    @NotNull
    public final ScanFailureHelper invoke() {
        return new ScanFailureHelper(null);
    }

    public ScanFailureHelperFactory() {
        super(0);
    }
}
