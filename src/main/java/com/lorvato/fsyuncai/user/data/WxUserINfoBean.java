package com.lorvato.fsyuncai.user.data;

import base.BaseResponse;

import java.io.Serializable;
import java.util.List;

import annotations.Nullable2;

/**
 * Adds user fields to BaseResponse. None of them is checked, and each may be null.
 */
public final class WxUserINfoBean extends BaseResponse implements Serializable {

    @Nullable2
    private String city;
    @Nullable2
    private String country;
    @Nullable2
    private String headimgurl;
    @Nullable2
    private String nickname;
    @Nullable2
    private String openid;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same reference,
     * so changes made through either are visible here. Serializing this bean also needs the list
     * object itself to be serializable.
     */
    @Nullable2
    private List<String> privilege;
    @Nullable2
    private String province;
    /**
     * Not transient, so the token is written out whenever this bean is serialized.
     */
    @Nullable2
    private String refreshToken;
    /**
     * Kept as a String and never parsed here.
     */
    @Nullable2
    private String sex;
    @Nullable2
    private String unionid;

    public final @Nullable2
    String getCity() {
        return this.city;
    }

    public final @Nullable2
    String getCountry() {
        return this.country;
    }

    public final @Nullable2
    String getHeadimgurl() {
        return this.headimgurl;
    }

    public final @Nullable2
    String getNickname() {
        return this.nickname;
    }

    public final @Nullable2
    String getOpenid() {
        return this.openid;
    }

    public final @Nullable2
    List<String> getPrivilege() {
        return this.privilege;
    }

    public final @Nullable2
    String getProvince() {
        return this.province;
    }

    public final @Nullable2
    String getRefreshToken() {
        return this.refreshToken;
    }

    public final @Nullable2
    String getSex() {
        return this.sex;
    }

    public final @Nullable2
    String getUnionid() {
        return this.unionid;
    }

    public final void setCity(@Nullable2 String city) {
        this.city = city;
    }

    public final void setCountry(@Nullable2 String country) {
        this.country = country;
    }

    public final void setHeadimgurl(@Nullable2 String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public final void setNickname(@Nullable2 String nickname) {
        this.nickname = nickname;
    }

    public final void setOpenid(@Nullable2 String openid) {
        this.openid = openid;
    }

    public final void setPrivilege(@Nullable2 List<String> privilege) {
        this.privilege = privilege;
    }

    public final void setProvince(@Nullable2 String province) {
        this.province = province;
    }

    public final void setRefreshToken(@Nullable2 String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setSex(@Nullable2 String sex) {
        this.sex = sex;
    }

    public final void setUnionid(@Nullable2 String unionid) {
        this.unionid = unionid;
    }
}
