package com.lorvato.fsyuncai.order.entity;

import java.io.Serializable;

import zk.e;

/**
 * No constructor is declared, so a new instance starts with every field null. Names and IDs come
 * in pairs: costMajorId/costMajorName, majorId/majorName, storeyId/storeyName and
 * dictionaryId/dictionaryContent. Each is set separately, and nothing here keeps a pair
 * consistent.
 */
public final class DNParameterEntity implements Serializable {
    @e
    private String applyName;
    /**
     * The only numeric field, and it is boxed, so an unset configId is null rather than 0.
     * Unboxing it without a check throws.
     */
    @e
    private Integer configId;
    @e
    private String contractId;
    @e
    private String contractName;
    @e
    private String costCenterRemark;
    @e
    private String costMajorId;
    @e
    private String costMajorName;
    @e
    private String dictionaryContent;
    @e
    private String dictionaryId;
    @e
    private String majorId;
    @e
    private String majorName;
    @e
    private String storeyId;
    @e
    private String storeyName;

    @e
    public final String getApplyName() {
        return this.applyName;
    }

    @e
    public final Integer getConfigId() {
        return this.configId;
    }

    @e
    public final String getContractId() {
        return this.contractId;
    }

    @e
    public final String getContractName() {
        return this.contractName;
    }

    @e
    public final String getCostCenterRemark() {
        return this.costCenterRemark;
    }

    @e
    public final String getCostMajorId() {
        return this.costMajorId;
    }

    @e
    public final String getCostMajorName() {
        return this.costMajorName;
    }

    @e
    public final String getDictionaryContent() {
        return this.dictionaryContent;
    }

    @e
    public final String getDictionaryId() {
        return this.dictionaryId;
    }

    @e
    public final String getMajorId() {
        return this.majorId;
    }

    @e
    public final String getMajorName() {
        return this.majorName;
    }

    @e
    public final String getStoreyId() {
        return this.storeyId;
    }

    @e
    public final String getStoreyName() {
        return this.storeyName;
    }

    public final void setApplyName(@e String applyName) {
        this.applyName = applyName;
    }

    public final void setConfigId(@e Integer configId) {
        this.configId = configId;
    }

    public final void setContractId(@e String contractId) {
        this.contractId = contractId;
    }

    public final void setContractName(@e String contractName) {
        this.contractName = contractName;
    }

    public final void setCostCenterRemark(@e String costCenterRemark) {
        this.costCenterRemark = costCenterRemark;
    }

    public final void setCostMajorId(@e String costMajorId) {
        this.costMajorId = costMajorId;
    }

    public final void setCostMajorName(@e String costMajorName) {
        this.costMajorName = costMajorName;
    }

    public final void setDictionaryContent(@e String dictionaryContent) {
        this.dictionaryContent = dictionaryContent;
    }

    public final void setDictionaryId(@e String dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    public final void setMajorId(@e String majorId) {
        this.majorId = majorId;
    }

    public final void setMajorName(@e String majorName) {
        this.majorName = majorName;
    }

    public final void setStoreyId(@e String storeyId) {
        this.storeyId = storeyId;
    }

    public final void setStoreyName(@e String storeyName) {
        this.storeyName = storeyName;
    }
}
