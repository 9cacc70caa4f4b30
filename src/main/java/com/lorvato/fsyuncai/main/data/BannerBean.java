/*
 * Serializable holder for one banner: its color, title, picture URL, detail and place content,
 * plus an integer place type and platform. Only bannerColor has a setter here; the other fields
 * are read-only through this class.
 */
package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class BannerBean implements Serializable {

	@Nullable
    private String bannerColor;
	@Nullable
    private String detailContent;
	@Nullable
    private String picTitle;
	@Nullable
    private String picUrl;
	@Nullable
    private String placeContent;
    /**
     * These are primitive ints, so an unset value reads as 0, not null.
     */
    private int placeType;
    private int platform;


    @Nullable
    public final String getBannerColor() {
        return bannerColor;
    }

    @Nullable
    public final String getDetailContent() {
        return detailContent;
    }

    @Nullable
    public final String getPicTitle() {
        return picTitle;
    }

    @Nullable
    public final String getPicUrl() {
        return picUrl;
    }

    @Nullable
    public final String getPlaceContent() {
        return placeContent;
    }

    public final int getPlaceType() {
        return placeType;
    }

    public final int getPlatform() {
        return platform;
    }

    /**
     * The only mutator; it lets callers replace the color after the bean is built.
     */
    public final void setBannerColor(@Nullable String str) {
        bannerColor = str;
    }
}
