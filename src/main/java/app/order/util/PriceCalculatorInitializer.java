package app.order.util;

import ii.a_2;

import ji.n0_2;

import zk.d;

public final class PriceCalculatorInitializer extends n0_2<PriceCalculator> implements a_2<PriceCalculator> {
    /**
     * Single shared initializer, whose only job is to build PriceCalculator instances.
     */
    public static final PriceCalculatorInitializer INSTANCE = new PriceCalculatorInitializer();

    public PriceCalculatorInitializer() {
        super(0);
    }

    @Override
    @d
    public final PriceCalculator invoke() {
        // Builds a new PriceCalculator on every call. Sharing one instance relies on the caller
        // keeping the result.
        return new PriceCalculator();
    }
}
