/*
 * A mutable holder for a request code, an error string and a success flag, which callers fill in
 * through the setters.
 */
package com.lorvato.fsyuncai.logic.data;

import org.jetbrains.annotations.Nullable;

public final class WxRequestCodeEntity {
    private @Nullable
    String code;
    private @Nullable
    String errStr;
    /**
     * This starts as false, but setSuccess accepts null, so isSuccess() can return null as well as
     * true or false.
     */
    private @Nullable
    Boolean isSuccess = false;

    public WxRequestCodeEntity() {
    }

    public final @Nullable
    String getCode() {
        return this.code;
    }

    public final @Nullable
    String getErrStr() {
        return this.errStr;
    }

    public final @Nullable
    Boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setCode(@Nullable String code) {
        this.code = code;
    }

    public final void setErrStr(@Nullable String errStr) {
        this.errStr = errStr;
    }

    public final void setSuccess(@Nullable Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
