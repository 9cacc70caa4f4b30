/*
 * Three nullable strings describing one attached file (its name, URL and upload time), each with a
 * plain getter and setter. CommitOrderBody keeps a list of these in attachmentList.
 */
package com.lorvato.fsyuncai.order.service.body;

import org.jetbrains.annotations.Nullable;

public final class FileCommitInfo {

    /**
     * uploadTime is plain text and is never parsed, so whatever format the caller sets is returned
     * unchanged.
     */
    @Nullable
    private String uploadTime;
    @Nullable
    private String attachmentUrl;
    @Nullable
    private String attachmentName;
    @Nullable
    public final String getAttachmentName() {
        return this.attachmentName;
    }

    @Nullable
    public final String getAttachmentUrl() {
        return this.attachmentUrl;
    }

    @Nullable
    public final String getUploadTime() {
        return this.uploadTime;
    }

    public final void setAttachmentName(@Nullable String attachmentName) {
        this.attachmentName = attachmentName;
    }


    public final void setAttachmentUrl(@Nullable String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }


    public final void setUploadTime(@Nullable String uploadTime) {
        this.uploadTime = uploadTime;
    }

}
