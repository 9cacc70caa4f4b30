/*
 * Describes one order attachment as a Serializable bean. FileUploadActivity receives a list of
 * these as an ArrayList under "ADD_FILE_PARAM" and hands it to its fragment. The first four fields
 * are public and read directly, while the rest go through final accessors whose names keep the
 * snake_case field names. Integer and Boolean fields can be null, meaning no value; the primitive
 * id, netOrLocal and checkBox start at 0 and false until set.
 */
package com.lorvato.fsyuncai.attachmentfile.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class OrderAttachmentListBean implements Serializable {
    @Nullable
    public String attachment_name;
    @Nullable
    public String attachment_url;
    @Nullable
    public String created_at;
    @Nullable
    public String download_url;
    /**
     * Although public, this field also has isNetOrLocal and setNetOrLocal, and both routes reach
     * the same value.
     */
    public boolean netOrLocal;
    /**
     * Stays 0 until setId is called, so 0 cannot be told apart from an id that was never set.
     */
    private int id;
    @Nullable
    private String originPath;
    @Nullable
    private String file_size;
    @Nullable
    private String login_account;
    @Nullable
    private String user_name;
    @Nullable
    private String employ_user;
    @Nullable
    private Integer proof_type;
    /**
     * showCheck and operateFlag can be null, so callers must handle three states; checkBox is a
     * primitive and reads false until set.
     */
    @Nullable
    private Boolean showCheck;
    private boolean checkBox;
    @Nullable
    private Boolean operateFlag;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getOriginPath() {
        return this.originPath;
    }

    public final void setOriginPath(@Nullable String originPath) {
        this.originPath = originPath;
    }

    @Nullable
    public final String getFile_size() {
        return this.file_size;
    }

    public final void setFile_size(@Nullable String file_size) {
        this.file_size = file_size;
    }

    public final boolean isNetOrLocal() {
        return this.netOrLocal;
    }

    public final void setNetOrLocal(boolean netOrLocal) {
        this.netOrLocal = netOrLocal;
    }

    @Nullable
    public final String getLogin_account() {
        return this.login_account;
    }

    public final void setLogin_account(@Nullable String login_account) {
        this.login_account = login_account;
    }

    @Nullable
    public final String getUser_name() {
        return this.user_name;
    }

    public final void setUser_name(@Nullable String user_name) {
        this.user_name = user_name;
    }

    @Nullable
    public final String getEmploy_user() {
        return this.employ_user;
    }

    public final void setEmploy_user(@Nullable String employ_user) {
        this.employ_user = employ_user;
    }

    @Nullable
    public final Integer getProof_type() {
        return this.proof_type;
    }

    public final void setProof_type(@Nullable Integer proof_type) {
        this.proof_type = proof_type;
    }

    @Nullable
    public final Boolean getShowCheck() {
        return this.showCheck;
    }

    public final void setShowCheck(@Nullable Boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * The getter is named getCheckBox rather than isCheckBox, unlike isNetOrLocal.
     */
    public final boolean getCheckBox() {
        return this.checkBox;
    }

    public final void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    @Nullable
    public final Boolean getOperateFlag() {
        return this.operateFlag;
    }

    public final void setOperateFlag(@Nullable Boolean operateFlag) {
        this.operateFlag = operateFlag;
    }
}
