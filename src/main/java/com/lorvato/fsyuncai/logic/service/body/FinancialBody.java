/*
 * Holds one nullable financeProduct Integer, set through either constructor or the setter.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

public final class FinancialBody {

    /**
     * Passes null, leaving financeProduct unset. The field being declared after the constructors
     * has no effect, since it has no initializer of its own.
     */
    public FinancialBody() {
        this(null);
    }

    public FinancialBody(@Nullable Integer financeProduct) {
        this.financeProduct = financeProduct;
    }

    @Nullable
    private Integer financeProduct;

    @Nullable
    public final Integer getFinanceProduct() {
        return this.financeProduct;
    }

    public final void setFinanceProduct(@Nullable Integer financeProduct) {
        this.financeProduct = financeProduct;
    }
}
