/*
 * Mutable holder for an error code and an optional message, set through the constructor or the
 * setters.
 */
package com.dalnevio.repo.base.mvi;

import org.jetbrains.annotations.Nullable;

/**
 * 错误信息封装类
 */
public class ErrorEntity {
    /**
     * The no-argument constructor leaves the code at -1 and the message null.
     */
    private int errorCode = -1;
    @Nullable
    private String errorMessage = null;

    public ErrorEntity() {
    }

    public ErrorEntity(int errorCode, @Nullable String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
