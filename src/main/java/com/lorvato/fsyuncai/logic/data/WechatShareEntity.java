/*
 * A serializable holder for a single nullable share id, which is exposed only through its getter.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class WechatShareEntity implements Serializable {
    private @Nullable
    Integer shareId;

    public WechatShareEntity() {

    }

    public final @Nullable
    Integer getShareId() {
        return this.shareId;
    }
}
