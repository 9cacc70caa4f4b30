/*
 * Holds the zero-argument function that the lazy holder in CartItemHelper invokes to build its
 * shared instance; each invoke returns a new object.
 */
package com.lorvato.fsyuncai.main.ui.purchasing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class CartLazyInitializer extends Lambda<CartItemHelper> implements Function0<CartItemHelper> {
    public static final CartLazyInitializer INSTANCE = new CartLazyInitializer();

    public CartLazyInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final CartItemHelper invoke() {
        return new CartItemHelper();
    }
}
