/*
 * Holds the query for a coupon list (member identifiers, a province code, SKU codes and a use
 * channel), each read and written through plain getters and setters.
 */
package com.lorvato.fsyuncai.logic.service.body;

import java.util.List;

public final class CouponsListBody {
    /**
     * memberId and member_id are separate fields, and setting one never changes the other, so a
     * caller must fill the one that is needed.
     */
    private String memberId;

    private String member_id;

    private String provinceCode;

    private List<String> skuCodes;

    /**
     * The only field with a default: it holds "1" until setUseChannel replaces it, and passing
     * null clears it.
     */
    private String useChannel = "1";

    public CouponsListBody() {
    }

    public final String getMemberId() {
        return this.memberId;
    }

    public final String getMember_id() {
        return this.member_id;
    }

    public final String getProvinceCode() {
        return this.provinceCode;
    }

    public final List<String> getSkuCodes() {
        return this.skuCodes;
    }

    public final String getUseChannel() {
        return this.useChannel;
    }

    public final void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public final void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public final void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public final void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }

    public final void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }
}
