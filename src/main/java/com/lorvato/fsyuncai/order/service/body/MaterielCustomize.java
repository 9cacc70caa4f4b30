/*
 * A single nullable key/value pair of strings, held in MaterialCustomFieldSaveBody's list. Neither
 * part is checked or required.
 */
package com.lorvato.fsyuncai.order.service.body;

import org.jetbrains.annotations.Nullable;

public final class MaterielCustomize {

    @Nullable
    private String customizeKey;

    @Nullable
    private String customizeValue;

    @Nullable
    public final String getCustomizeKey() {
        return customizeKey;
    }

    @Nullable
    public final String getCustomizeValue() {
        return customizeValue;
    }

    public final void setCustomizeKey(@Nullable String customizeKey) {
        this.customizeKey = customizeKey;
    }

    public final void setCustomizeValue(@Nullable String customizeValue) {
        this.customizeValue = customizeValue;
    }
}
