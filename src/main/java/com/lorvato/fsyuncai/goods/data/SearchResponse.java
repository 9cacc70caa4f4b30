package com.lorvato.fsyuncai.goods.data;

import h5.BaseResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The type Search response.
 */
public final class SearchResponse extends BaseResponse{
    /**
     * May be null as well as empty, and there is no setter; callers must handle both cases.
     */
    @Nullable
    private List<SearchHotWordEntity> data;

    /**
     * Gets data.
     *
     * @return the data
     */
    @Nullable
    public final List<SearchHotWordEntity> getData() {
        return data;
    }

}
