package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Mutable resource data, and every field may be null. resourceType is a String here, not a number.
 */
public final class ResourceData implements Serializable {
    @e
    private Integer countdownNum;

    @e
    private String fileName;
    @e
    private String pitureUrl;
    @e
    private String resourceType;
    @e
    private Integer isCountdown;
    @e
    public final Integer getCountdownNum() {
        return countdownNum;
    }

    @e
    public final String getFileName() {
        return fileName;
    }

    @e
    public final String getPitureUrl() {
        return pitureUrl;
    }

    @e
    public final String getResourceType() {
        return resourceType;
    }

    /**
     * Returns a boxed Integer, not a boolean; callers must handle null before comparing.
     */
    @e
    public final Integer isCountdown() {
        return isCountdown;
    }

    /**
     * Writes the same field that isCountdown reads.
     */
    public final void setCountdown(@e Integer countdown) {
        isCountdown = countdown;
    }

    public final void setCountdownNum(@e Integer countdownNum) {
        this.countdownNum = countdownNum;
    }

    public final void setFileName(@e String fileName) {
        this.fileName = fileName;
    }

    public final void setPitureUrl(@e String pitureUrl) {
        this.pitureUrl = pitureUrl;
    }

    public final void setResourceType(@e String resourceType) {
        this.resourceType = resourceType;
    }
}
