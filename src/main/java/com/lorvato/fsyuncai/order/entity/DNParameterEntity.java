/*
 * Serializable, mutable holder for thirteen nullable fields, twelve Strings and one Integer, read
 * and written only through plain getters and setters. No constructor is declared, so the implicit
 * no-arg one leaves every field null and callers fill it in with setter calls. Several values come
 * as id and name pairs that are stored independently, so nothing here keeps a pair consistent.
 */
package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class DNParameterEntity implements Serializable {
    @Nullable
    private String applyName;
    /**
     * A boxed Integer and the one non-String field, so an unset value reads as null rather than 0.
     */
    @Nullable
    private Integer configId;
    /**
     * contractId and contractName are set separately. Changing one leaves the other as it was, and
     * the same holds for costMajor, major and storey ids and names.
     */
    @Nullable
    private String contractId;
    @Nullable
    private String contractName;
    @Nullable
    private String costCenterRemark;
    @Nullable
    private String costMajorId;
    @Nullable
    private String costMajorName;
    @Nullable
    private String dictionaryContent;
    /**
     * Paired with dictionaryContent rather than with a name field.
     */
    @Nullable
    private String dictionaryId;
    @Nullable
    private String majorId;
    @Nullable
    private String majorName;
    @Nullable
    private String storeyId;
    @Nullable
    private String storeyName;

    /**
     * Each getter returns the stored reference directly, which stays null until the matching
     * setter runs.
     */
    @Nullable
    public final String getApplyName() {
        return this.applyName;
    }

    @Nullable
    public final Integer getConfigId() {
        return this.configId;
    }

    @Nullable
    public final String getContractId() {
        return this.contractId;
    }

    @Nullable
    public final String getContractName() {
        return this.contractName;
    }

    @Nullable
    public final String getCostCenterRemark() {
        return this.costCenterRemark;
    }

    @Nullable
    public final String getCostMajorId() {
        return this.costMajorId;
    }

    @Nullable
    public final String getCostMajorName() {
        return this.costMajorName;
    }

    @Nullable
    public final String getDictionaryContent() {
        return this.dictionaryContent;
    }

    @Nullable
    public final String getDictionaryId() {
        return this.dictionaryId;
    }

    @Nullable
    public final String getMajorId() {
        return this.majorId;
    }

    @Nullable
    public final String getMajorName() {
        return this.majorName;
    }

    @Nullable
    public final String getStoreyId() {
        return this.storeyId;
    }

    @Nullable
    public final String getStoreyName() {
        return this.storeyName;
    }

    /**
     * Setters store their argument as given, with no trimming or checks. Passing null clears the
     * field.
     */
    public final void setApplyName(@Nullable String applyName) {
        this.applyName = applyName;
    }

    public final void setConfigId(@Nullable Integer configId) {
        this.configId = configId;
    }

    public final void setContractId(@Nullable String contractId) {
        this.contractId = contractId;
    }

    public final void setContractName(@Nullable String contractName) {
        this.contractName = contractName;
    }

    public final void setCostCenterRemark(@Nullable String costCenterRemark) {
        this.costCenterRemark = costCenterRemark;
    }

    public final void setCostMajorId(@Nullable String costMajorId) {
        this.costMajorId = costMajorId;
    }

    public final void setCostMajorName(@Nullable String costMajorName) {
        this.costMajorName = costMajorName;
    }

    public final void setDictionaryContent(@Nullable String dictionaryContent) {
        this.dictionaryContent = dictionaryContent;
    }

    public final void setDictionaryId(@Nullable String dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    public final void setMajorId(@Nullable String majorId) {
        this.majorId = majorId;
    }

    public final void setMajorName(@Nullable String majorName) {
        this.majorName = majorName;
    }

    public final void setStoreyId(@Nullable String storeyId) {
        this.storeyId = storeyId;
    }

    public final void setStoreyName(@Nullable String storeyName) {
        this.storeyName = storeyName;
    }
}
