/*
 * Pairs an attachment's display name with its URL as two independent nullable strings.
 */
package com.lorvato.fsyuncai.logic.service.body;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ALL")
public final class OrderProofAttachmentInfo {
    @Nullable
    private String attachment_name;
    /**
     * Stored as given; nothing checks that it parses as a URL, and an empty string is kept as is.
     */
    @Nullable
    private String attachment_url;


    @Nullable
    public final String getAttachment_name() {
        return this.attachment_name;
    }


    @Nullable
    public final String getAttachment_url() {
        return this.attachment_url;
    }


    public final void setAttachment_name(@Nullable String attachment_name) {
        this.attachment_name = attachment_name;
    }


    public final void setAttachment_url(@Nullable String attachment_url) {
        this.attachment_url = attachment_url;
    }


}
