/*
 * Supplies the no-argument factory that PriceCalculator's Lazy calls to build its shared instance.
 * invoke returns a new PriceCalculator on every call.
 */
package app.order.util;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PriceCalculatorInitializer extends Lambda<PriceCalculator> implements Function0<PriceCalculator> {
    public static final PriceCalculatorInitializer INSTANCE = new PriceCalculatorInitializer();

    public PriceCalculatorInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final PriceCalculator invoke() {
        return new PriceCalculator();
    }
}
