/*
 * Names each place an order confirmation can start from, and gives it a numeric code as text and a
 * display label.
 */
package com.lorvato.fsyuncai.logic.data.enums;

public enum OrderConfirmPageSource {
    shopCar("10","购物车"),
    goodDetail("20","详情"),
    inquiry("30","询价单"),
    quickOrder("40","快速下单"),
    searchList("50","搜索列表"),
    firstDiscountsPage("60","首单优惠"),
    shareOrder("70","分享清单");

    /**
     * These defaults are replaced by the constructor for every constant.
     */
    private String sourceCode = "";
    private String sourceName = "";

    OrderConfirmPageSource(String sourceCode, String sourceName) {
        this.sourceCode = sourceCode;
        this.sourceName = sourceName;
    }

    /**
     * Codes step by ten from "10" to "70" in declaration order, so a new source added at the end
     * would follow with "80".
     */
    public String getSourceCode() {
        return sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }
}
