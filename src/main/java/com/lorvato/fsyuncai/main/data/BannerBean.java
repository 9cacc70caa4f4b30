package com.lorvato.fsyuncai.main.data;

import java.io.Serializable;

import zk.e;

/**
 * Banner data. Only bannerColor has a setter, so the other fields can't be changed through this
 * class. The int fields default to 0.
 */
public final class BannerBean implements Serializable {

	@e
    private String bannerColor;
	@e
    private String detailContent;
	@e
    private String picTitle;
	@e
    private String picUrl;
	@e
    private String placeContent;
    private int placeType;
    private int platform;


    @e
    public final String getBannerColor() {
        return bannerColor;
    }

    @e
    public final String getDetailContent() {
        return detailContent;
    }

    @e
    public final String getPicTitle() {
        return picTitle;
    }

    @e
    public final String getPicUrl() {
        return picUrl;
    }

    @e
    public final String getPlaceContent() {
        return placeContent;
    }

    public final int getPlaceType() {
        return placeType;
    }

    public final int getPlatform() {
        return platform;
    }

    public final void setBannerColor(@e String str) {
        bannerColor = str;
    }
}
