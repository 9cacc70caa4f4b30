package com.lorvato.fsyuncai.order.service.body;

import nullness.CanBeNull;

/**
 * Describes one attachment in CommitOrderBody.attachmentList. All three fields start null and are
 * stored as given. uploadTime is plain text and is never parsed here.
 */
public final class FileCommitInfo {

    @CanBeNull
    private String uploadTime;
    @CanBeNull
    private String attachmentUrl;
    @CanBeNull
    private String attachmentName;
    @CanBeNull
    public final String getAttachmentName() {
        return this.attachmentName;
    }

    @CanBeNull
    public final String getAttachmentUrl() {
        return this.attachmentUrl;
    }

    @CanBeNull
    public final String getUploadTime() {
        return this.uploadTime;
    }

    public final void setAttachmentName(@CanBeNull String attachmentName) {
        this.attachmentName = attachmentName;
    }


    public final void setAttachmentUrl(@CanBeNull String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }


    public final void setUploadTime(@CanBeNull String uploadTime) {
        this.uploadTime = uploadTime;
    }

}
