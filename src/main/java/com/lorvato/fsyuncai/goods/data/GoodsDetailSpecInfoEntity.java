package com.lorvato.fsyuncai.goods.data;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable name and content pair; either may be null.
 */
public final class GoodsDetailSpecInfoEntity implements Serializable{


    public GoodsDetailSpecInfoEntity(@Nullable String name, @Nullable String content) {
        this.name = name;
        this.content = content;
    }

    /**
     * Gets content.
     *
     * @return the content
     */
    @Nullable
    public final String getContent() {
        return content;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    @Nullable
    public final String getName() {
        return name;
    }

    /**
     * Sets content.
     *
     * @param content the content to set
     */
    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    /**
     * Sets name.
     *
     * @param name the name to set
     */
    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    private String name;

    @Nullable
    private String content;

    // Default-argument bridge: bits of mask mark omitted arguments, which default to null
    public GoodsDetailSpecInfoEntity(String name, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : content);
    }

    /**
     * Instantiates a new Goods detail spec info entity.
     */

    public GoodsDetailSpecInfoEntity() {
        // Mask 3 sets bits 1 and 2, so name and content both default to null.
        this(null,null,3,null);
    }
}
