/*
 * Carries a crm invoice id to delete, together with a customer id held under two field names,
 * customerId and customer_id, which are stored and set independently of each other.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

/**
 * @DESC : 删除crm发票Id
 */
public final class DeleteCrmInvoiceBody {
    /**
     * Final with no setter, so the id can only be given through the three-argument constructor;
     * the no-argument one leaves it null.
     */
    @Nullable
    private final String id;
    @Nullable
    private String customerId;
    @Nullable
    private String customer_id;

    /**
     * Both customer fields start as empty strings here, not null.
     */
    public DeleteCrmInvoiceBody() {
        this(null, "", "");
    }

    public DeleteCrmInvoiceBody(@Nullable String id, @Nullable String customerId, @Nullable String customer_id) {
        this.id = id;
        this.customerId = customerId;
        this.customer_id = customer_id;
    }

    @Nullable
    public final String getCustomerId() {
        return customerId;
    }

    @Nullable
    public final String getCustomer_id() {
        return customer_id;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    public final void setCustomer_id(@Nullable String customer_id) {
        this.customer_id = customer_id;
    }
}
