package com.lorvato.fsyuncai.logic.service.body;

import zk.e;

/**
 * Name and URL of one proof attachment. Both start null, and the setters accept any value, null
 * included, without checks.
 */
@SuppressWarnings("ALL")
public final class OrderProofAttachmentInfo {
    @e
    private String attachment_name;
    @e
    private String attachment_url;


    @e
    public final String getAttachment_name() {
        return this.attachment_name;
    }


    @e
    public final String getAttachment_url() {
        return this.attachment_url;
    }


    public final void setAttachment_name(@e String attachment_name) {
        this.attachment_name = attachment_name;
    }


    public final void setAttachment_url(@e String attachment_url) {
        this.attachment_url = attachment_url;
    }


}
