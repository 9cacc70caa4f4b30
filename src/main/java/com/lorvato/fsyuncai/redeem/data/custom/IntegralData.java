/*
 * Holds three nullable strings, a maximum score, a minimum score and a tab label, through plain
 * getters and setters; nothing is validated or converted, so the scores stay text and any numeric
 * comparison is left to the caller.
 */
package com.lorvato.fsyuncai.redeem.data.custom;

import org.jetbrains.annotations.Nullable;

public final class IntegralData {
    @Nullable
    private String maxScore;
    @Nullable
    private String minScore;
    @Nullable
    private String tabString;

    public IntegralData() {
    }

    @Nullable
    public final String getMaxScore() {
        return this.maxScore;
    }

    @Nullable
    public final String getMinScore() {
        return this.minScore;
    }

    @Nullable
    public final String getTabString() {
        return this.tabString;
    }

    public final void setMaxScore(@Nullable String maxScore) {
        this.maxScore = maxScore;
    }

    public final void setMinScore(@Nullable String minScore) {
        this.minScore = minScore;
    }

    public final void setTabString(@Nullable String tabString) {
        this.tabString = tabString;
    }
}
