/*
 * A zero-argument Kotlin function that returns a new AccessDataLocal each time it is invoked.
 * Passing the shared INSTANCE to lazy builds the proxy only once, on first use.
 */
package com.lorvato.fsyuncai.logic.data.accont.proxy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class AccessDataLocalSupplier extends Lambda<com.lorvato.fsyuncai.logic.data.accont.proxy.AccessDataLocal> implements Function0<AccessDataLocal> {

    public static final AccessDataLocalSupplier INSTANCE = new AccessDataLocalSupplier();

    public AccessDataLocalSupplier() {
        super( 0);
    }

    @Override
    @NotNull
    public final AccessDataLocal invoke() {
        return new AccessDataLocal();
    }
}
