/*
 * Holds the details of one uploaded file (name, paths, size, time and an error message) as plain
 * strings on top of BaseResponse, and is Serializable. Each field has a getter and a setter with
 * no checks, so any mix of values can be stored.
 */
package com.lorvato.fsyuncai.logic.data.entity;

import h5.BaseResponse;

import java.io.Serializable;

public class UploadFileSuccessEntity extends BaseResponse implements Serializable {

    private String fileName;
    private String fullPath;
    private String reletivePath;
    private String originPath;
    /**
     * Size is kept as text, so any numeric use needs parsing by the caller.
     */
    private String fileSize;
    /**
     * Time is also text, and this class enforces no format for it.
     */
    private String time;
    /**
     * Set through setErrorInfo alone; setting it clears none of the other fields, so an error can
     * sit alongside path values set earlier.
     */
    private String errorInfo;


    public String getFileName() {
        return fileName;
    }

    public String getFullPath() {
        return fullPath;
    }

    public String getReletivePath() {
        return reletivePath;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time;
    }

    public String getErrorInfo() {
        return this.errorInfo;
    }

    public void setErrorInfo(final String mErrorInfo) {
        this.errorInfo = mErrorInfo;
    }

    public void setFileName(final String mFileName) {
        this.fileName = mFileName;
    }

    public void setFullPath(final String mFullPath) {
        this.fullPath = mFullPath;
    }

    public void setReletivePath(final String mReletivePath) {
        this.reletivePath = mReletivePath;
    }

    public void setOriginPath(final String mOriginPath) {
        this.originPath = mOriginPath;
    }

    public void setFileSize(final String mFileSize) {
        this.fileSize = mFileSize;
    }

    public void setTime(final String mTime) {
        this.time = mTime;
    }

}
