/*
 * A zero-argument Kotlin function that creates a new single-thread executor each time it is
 * invoked. AccessDataLocal passes it to lazy, so each AccessDataLocal ends up with one executor.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Lambda;

final class ExecutorSupplier extends Lambda<ExecutorService> implements Function0<ExecutorService> {

    public static final ExecutorSupplier INSTANCE = new ExecutorSupplier();

    public ExecutorSupplier() {
        super( 0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
