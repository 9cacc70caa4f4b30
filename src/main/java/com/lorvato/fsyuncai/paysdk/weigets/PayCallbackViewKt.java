/*
 * Holds one package-visible price DecimalFormat, fetched from PriceFormatter when this class first
 * initialises.
 */
package com.lorvato.fsyuncai.paysdk.weigets;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

import app.network2.PriceFormatter;

public final class PayCallbackViewKt {
    @NotNull
    static final DecimalFormat mFormat = PriceFormatter.INSTANCE.getPriceFormat();
}
