/*
 * Carries the fields for creating an enquiry: attached files, an address entity, a warehouse name,
 * a list of goods and a creation-source code. There is no constructor logic, so every field except
 * createSource starts null and is filled only through the setters, which store the given
 * references without checks or copies.
 */
package com.lorvato.fsyuncai.logic.service.body;

import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddGoodEntity;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryAddressEntity;
import com.lorvato.fsyuncai.logic.data.enquiry.EnquiryFileEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CreatorEnquiryBody{
    @Nullable
    private List<EnquiryFileEntity> file;
    /**
     * Defaults to 0 rather than null; as an Integer it can still be set to null, unlike a
     * primitive int.
     */
    @Nullable
    private Integer createSource = 0;
    @Nullable
    private EnquiryAddressEntity manage;
    @Nullable
    private String warehouseName;
    @Nullable
    private List<EnquiryAddGoodEntity> info;

    @Nullable
    public final Integer getCreateSource() {
        return this.createSource;
    }

    @Nullable
    public final List<EnquiryFileEntity> getFile() {
        return this.file;
    }

    @Nullable
    public final List<EnquiryAddGoodEntity> getInfo() {
        return this.info;
    }

    @Nullable
    public final EnquiryAddressEntity getManage() {
        return this.manage;
    }

    @Nullable
    public final String getWarehouseName() {
        return this.warehouseName;
    }

    public final void setCreateSource(@Nullable Integer createSource) {
        this.createSource = createSource;
    }

    public final void setFile(@Nullable List<EnquiryFileEntity> file) {
        this.file = file;
    }

    public final void setInfo(@Nullable List<EnquiryAddGoodEntity> info) {
        this.info = info;
    }

    /**
     * The parameter name differs from the field, but the effect is the same plain assignment to
     * manage.
     */
    public final void setManage(@Nullable EnquiryAddressEntity enquiryAddressEntity) {
        this.manage = enquiryAddressEntity;
    }

    public final void setWarehouseName(@Nullable String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
