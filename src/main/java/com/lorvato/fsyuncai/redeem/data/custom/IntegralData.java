package com.lorvato.fsyuncai.redeem.data.custom;

import zk.e;

/**
 * Score range and tab label are kept as strings. All three stay null until set, and nothing here
 * checks that min is below max.
 */
public final class IntegralData {
    @e
    private String maxScore;
    @e
    private String minScore;
    @e
    private String tabString;

    public IntegralData() {
    }

    @e
    public final String getMaxScore() {
        return this.maxScore;
    }

    @e
    public final String getMinScore() {
        return this.minScore;
    }

    @e
    public final String getTabString() {
        return this.tabString;
    }

    public final void setMaxScore(@e String maxScore) {
        this.maxScore = maxScore;
    }

    public final void setMinScore(@e String minScore) {
        this.minScore = minScore;
    }

    public final void setTabString(@e String tabString) {
        this.tabString = tabString;
    }
}
