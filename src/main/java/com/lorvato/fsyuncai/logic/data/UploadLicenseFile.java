/*
 * A serializable, read-only holder for a business license number, a company name and a file URL.
 * No code in this class assigns the fields, so each getter may return null.
 */
package com.lorvato.fsyuncai.logic.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class UploadLicenseFile implements Serializable {
    private @Nullable
    String businessLicenseNum;
    private @Nullable
    String companyName;
    private @Nullable
    String fileUrl;

    public UploadLicenseFile() {
    }

    public final @Nullable
    String getBusinessLicenseNum() {
        return this.businessLicenseNum;
    }

    public final @Nullable
    String getCompanyName() {
        return this.companyName;
    }

    public final @Nullable
    String getFileUrl() {
        return this.fileUrl;
    }
}
