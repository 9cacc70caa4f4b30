/*
 * Holds user profile values as nullable fields with plain getters and setters, on top of what
 * BaseResponse declares: place names, nickname, identifiers, a list of privilege strings and a
 * refresh token. None of the setters checks or converts its input. The class declares no
 * serialVersionUID, so changing its members breaks reading back earlier serialized instances.
 */
package com.lorvato.fsyuncai.user.data;

import h5.BaseResponse;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WxUserINfoBean extends BaseResponse implements Serializable {

    @Nullable
    private String city;
    @Nullable
    private String country;
    @Nullable
    private String headimgurl;
    @Nullable
    private String nickname;
    @Nullable
    private String openid;
    /**
     * getPrivilege returns this same List reference and setPrivilege stores the caller's list
     * without copying it. A change to that list on either side is visible through this object.
     */
    @Nullable
    private List<String> privilege;
    @Nullable
    private String province;
    /**
     * refreshToken is not transient, so Java serialization of this object writes it out along with
     * the profile fields.
     */
    @Nullable
    private String refreshToken;
    /**
     * sex is kept as a String, with no set of allowed values.
     */
    @Nullable
    private String sex;
    @Nullable
    private String unionid;

    public final @Nullable
    String getCity() {
        return this.city;
    }

    public final @Nullable
    String getCountry() {
        return this.country;
    }

    public final @Nullable
    String getHeadimgurl() {
        return this.headimgurl;
    }

    public final @Nullable
    String getNickname() {
        return this.nickname;
    }

    public final @Nullable
    String getOpenid() {
        return this.openid;
    }

    public final @Nullable
    List<String> getPrivilege() {
        return this.privilege;
    }

    public final @Nullable
    String getProvince() {
        return this.province;
    }

    public final @Nullable
    String getRefreshToken() {
        return this.refreshToken;
    }

    public final @Nullable
    String getSex() {
        return this.sex;
    }

    public final @Nullable
    String getUnionid() {
        return this.unionid;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setCountry(@Nullable String country) {
        this.country = country;
    }

    public final void setHeadimgurl(@Nullable String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public final void setNickname(@Nullable String nickname) {
        this.nickname = nickname;
    }

    public final void setOpenid(@Nullable String openid) {
        this.openid = openid;
    }

    public final void setPrivilege(@Nullable List<String> privilege) {
        this.privilege = privilege;
    }

    public final void setProvince(@Nullable String province) {
        this.province = province;
    }

    public final void setRefreshToken(@Nullable String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setSex(@Nullable String sex) {
        this.sex = sex;
    }

    public final void setUnionid(@Nullable String unionid) {
        this.unionid = unionid;
    }
}
