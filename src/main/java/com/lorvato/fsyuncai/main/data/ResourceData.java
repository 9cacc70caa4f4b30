/*
 * Mutable resource record with a countdown number, file name, picture URL, a resource type held as
 * a string and a countdown flag, each with a getter and a setter.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ResourceData implements Serializable {
    @Nullable
    private Integer countdownNum;

    @Nullable
    private String fileName;
    @Nullable
    private String pitureUrl;
    @Nullable
    private String resourceType;
    @Nullable
    private Integer isCountdown;
    @Nullable
    public final Integer getCountdownNum() {
        return countdownNum;
    }

    @Nullable
    public final String getFileName() {
        return fileName;
    }

    @Nullable
    public final String getPitureUrl() {
        return pitureUrl;
    }

    @Nullable
    public final String getResourceType() {
        return resourceType;
    }

    /**
     * Despite the is-prefix this returns a nullable Integer, not a boolean, so callers must
     * compare its value rather than test it directly.
     */
    @Nullable
    public final Integer isCountdown() {
        return isCountdown;
    }

    /**
     * Writes the isCountdown field that isCountdown() reads.
     */
    public final void setCountdown(@Nullable Integer countdown) {
        isCountdown = countdown;
    }

    public final void setCountdownNum(@Nullable Integer countdownNum) {
        this.countdownNum = countdownNum;
    }

    public final void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    public final void setPitureUrl(@Nullable String pitureUrl) {
        this.pitureUrl = pitureUrl;
    }

    public final void setResourceType(@Nullable String resourceType) {
        this.resourceType = resourceType;
    }
}
