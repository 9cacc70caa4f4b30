/*
 * A response model that adds a nullable share entity and a nullable success flag to what
 * BaseResponse carries. Neither field is assigned anywhere in this class.
 */
package com.lorvato.fsyuncai.logic.data;

import h5.BaseResponse;

import org.jetbrains.annotations.Nullable;

public final class WechatShareResponse extends BaseResponse {
    private @Nullable
    WechatShareEntity data;
    private @Nullable
    Boolean success;

    public WechatShareResponse() {
    }

    public final @Nullable
    WechatShareEntity getData() {
        return this.data;
    }

    public final @Nullable
    Boolean getSuccess() {
        return this.success;
    }
}
