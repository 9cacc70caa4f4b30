/*
 * Describes one file attached to an enquiry as a serializable bean of nine String fields. Each
 * field defaults to "", so a new instance returns empty strings rather than null until a setter
 * passes null. Getters and setters are plain and store any value unchecked. belong_inquiry_id is
 * the only field linking a file to an enquiry, and no code here checks it against an
 * EnquiryAddressEntity's inquiryId.
 */
package com.lorvato.fsyuncai.logic.data.enquiry;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class EnquiryFileEntity implements Serializable {

    @Nullable
    private String file_name = "";

    @Nullable
    private String file_path = "";

    /**
     * Size is stored as text with no parsing, so callers that need a number must convert it and
     * handle "" or null.
     */
    @Nullable
    private String file_size = "";

    @Nullable
    private String file_type = "";

    /**
     * The create and update times are plain strings, and no format or order between them is
     * enforced.
     */
    @Nullable
    private String create_time = "";

    @Nullable
    private String loginAccount = "";

    @Nullable
    private String update_time = "";

    /**
     * Groups files under an enquiry; it is empty on a new instance until setBelong_inquiry_id is
     * called.
     */
    @Nullable
    private String belong_inquiry_id = "";

    /**
     * Starts as "" like the other fields, so an empty id cannot tell a new file from one whose id
     * was never set.
     */
    @Nullable
    private String id = "";

    @Nullable
    public final String getFile_name() {
        return this.file_name;
    }

    public final void setFile_name(@Nullable String file_name) {
        this.file_name = file_name;
    }

    @Nullable
    public final String getFile_path() {
        return this.file_path;
    }

    public final void setFile_path(@Nullable String file_path) {
        this.file_path = file_path;
    }

    @Nullable
    public final String getFile_size() {
        return this.file_size;
    }

    public final void setFile_size(@Nullable String file_size) {
        this.file_size = file_size;
    }

    @Nullable
    public final String getFile_type() {
        return this.file_type;
    }

    public final void setFile_type(@Nullable String file_type) {
        this.file_type = file_type;
    }

    @Nullable
    public final String getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(@Nullable String create_time) {
        this.create_time = create_time;
    }

    @Nullable
    public final String getLoginAccount() {
        return this.loginAccount;
    }

    public final void setLoginAccount(@Nullable String loginAccount) {
        this.loginAccount = loginAccount;
    }

    @Nullable
    public final String getUpdate_time() {
        return this.update_time;
    }

    public final void setUpdate_time(@Nullable String update_time) {
        this.update_time = update_time;
    }

    @Nullable
    public final String getBelong_inquiry_id() {
        return this.belong_inquiry_id;
    }

    public final void setBelong_inquiry_id(@Nullable String belong_inquiry_id) {
        this.belong_inquiry_id = belong_inquiry_id;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
