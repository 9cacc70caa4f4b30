/*
 * Describes a feedback list query made of paging numbers, a status, a question type, a text detail
 * and a fixed type string. Only pageNum, pageSize and status have setters, so the other fields can
 * be read but not changed through this class.
 */
package com.lorvato.fsyuncai.user.service.body;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 反馈列表请求
 */

public final class SuggestListBody {
    /**
     * Final, initialized in its declaration and without a setter, so every instance reports the
     * same value from getFreebackType.
     */
    @NotNull
    private final String freebackType = "";

    @Nullable
    private String wordsDetail;

    @Nullable
    private Integer pageNum;

    @Nullable
    private Integer pageSize;

    @Nullable
    private Integer questionType;

    @Nullable
    private Integer status;

    @NotNull
    public final String getFreebackType() {
        return this.freebackType;
    }

    @Nullable
    public final Integer getPageNum() {
        return this.pageNum;
    }

    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }


    @Nullable
    public final Integer getQuestionType() {
        return this.questionType;
    }


    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final String getWordsDetail() {
        return this.wordsDetail;
    }


    /**
     * No default or range check is applied, so a null, zero or negative page number is stored as
     * given.
     */
    public final void setPageNum(@Nullable Integer pageNum) {
        this.pageNum = pageNum;
    }


    public final void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
    }


    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }


}
