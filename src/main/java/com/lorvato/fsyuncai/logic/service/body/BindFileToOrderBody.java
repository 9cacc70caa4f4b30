/*
 * Carries the data for linking uploaded files to an order: an order id, account and member
 * identifiers, an employ user, and a list of AttachmentInfo entries, each giving one file's name,
 * URL and creation time. Every field starts as null and is filled through its setter. The getters
 * return exactly what was stored, with no checks or defaults.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.util.ArrayList;

public final class BindFileToOrderBody {
    /**
     * The list reference is kept as given, not copied, so adding to the caller's list after
     * setAttachment_info also changes this body; null is accepted.
     */
    private ArrayList<AttachmentInfo> attachment_info;

    private String employ_user;

    private String login_account;

    private Integer member_id;

    private String order_id;

    public BindFileToOrderBody() {
    }

    public final ArrayList<AttachmentInfo> getAttachment_info() {
        return this.attachment_info;
    }

    public final String getEmploy_user() {
        return this.employ_user;
    }

    public final String getLogin_account() {
        return this.login_account;
    }

    public final Integer getMember_id() {
        return this.member_id;
    }

    public final String getOrder_id() {
        return this.order_id;
    }

    public final void setAttachment_info(ArrayList<AttachmentInfo> attachment_info) {
        this.attachment_info = attachment_info;
    }

    public final void setEmploy_user(String employ_user) {
        this.employ_user = employ_user;
    }

    public final void setLogin_account(String login_account) {
        this.login_account = login_account;
    }

    public final void setMember_id(Integer member_id) {
        this.member_id = member_id;
    }

    public final void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Being static, entries can be built without an enclosing BindFileToOrderBody; created_at is a
     * plain string with no format check.
     */
    public static final class AttachmentInfo {
        private String attachment_name;

        private String attachment_url;

        private String created_at;

        public AttachmentInfo() {
        }

        public final String getAttachment_name() {
            return this.attachment_name;
        }

        public final String getAttachment_url() {
            return this.attachment_url;
        }

        public final String getCreated_at() {
            return this.created_at;
        }

        public final void setAttachment_name(String attachment_name) {
            this.attachment_name = attachment_name;
        }

        public final void setAttachment_url(String attachment_url) {
            this.attachment_url = attachment_url;
        }

        public final void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
