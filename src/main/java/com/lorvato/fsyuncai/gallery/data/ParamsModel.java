/*
 * Mutable bag of display options and image sources, kept as plain fields. Every setter overwrites
 * its field with no validation. The constructor gives only the single resource id and single URL
 * non-null starting values. The two lists stay null, the booleans false and the index 0 until set.
 */
package com.lorvato.fsyuncai.gallery.data;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ParamsModel {
    private boolean mCanSave;
    /**
     * Nothing here checks this index against the size of either list; a caller reading it must
     * bounds-check it.
     */
    private int mCurrentIndex;
    private boolean mIsShowBack;
    private boolean mIsShowDirection;
    private boolean mIsShowTitle;
    /**
     * Boxed so it can hold null; it starts at 0, but setMResId(null) puts null back, so readers
     * cannot assume a value.
     */
    private @Nullable Integer mResId;
    /**
     * Both lists are stored by reference, so edits made by whoever passed them in are visible
     * here.
     */
    private @Nullable List<Integer> mResList;
    private @Nullable String mUrl;
    private @Nullable List<String> mUrlList;
    private boolean showBottom;

    /**
     * These defaults make the single-source getters return 0 and "" rather than null on a fresh
     * instance, but only until a setter overwrites them.
     */
    public ParamsModel() {
        this.mResId = 0;
        this.mUrl = "";
    }

    public final boolean getMCanSave() {
        return this.mCanSave;
    }

    public final int getMCurrentIndex() {
        return this.mCurrentIndex;
    }

    public final boolean getMIsShowBack() {
        return this.mIsShowBack;
    }

    public final boolean getMIsShowDirection() {
        return this.mIsShowDirection;
    }

    public final boolean getMIsShowTitle() {
        return this.mIsShowTitle;
    }

    public final @Nullable Integer getMResId() {
        return this.mResId;
    }

    public final @Nullable List<Integer> getMResList() {
        return this.mResList;
    }

    public final @Nullable String getMUrl() {
        return this.mUrl;
    }

    public final @Nullable List<String> getMUrlList() {
        return this.mUrlList;
    }

    public final boolean getShowBottom() {
        return this.showBottom;
    }

    public final void setMCanSave(boolean mCanSave) {
        this.mCanSave = mCanSave;
    }

    public final void setMCurrentIndex(int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
    }

    public final void setMIsShowBack(boolean mIsShowBack) {
        this.mIsShowBack = mIsShowBack;
    }

    public final void setMIsShowDirection(boolean mIsShowDirection) {
        this.mIsShowDirection = mIsShowDirection;
    }

    public final void setMIsShowTitle(boolean mIsShowTitle) {
        this.mIsShowTitle = mIsShowTitle;
    }

    public final void setMResId(@Nullable Integer mResId) {
        this.mResId = mResId;
    }

    public final void setMResList(@Nullable List<Integer> mResList) {
        this.mResList = mResList;
    }

    public final void setMUrl(@Nullable String mUrl) {
        this.mUrl = mUrl;
    }

    public final void setMUrlList(@Nullable List<String> mUrlList) {
        this.mUrlList = mUrlList;
    }

    public final void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}
