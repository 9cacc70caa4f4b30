/*
 * Lists five share targets; the constants hold no data, only their names and order.
 */
package app.agreement;

public enum SharePlatform {

    /**
     *分享到微信好友
     */
    WX_CHAT,

    /**
     * 分享到微信朋友圈
     */
    WX_CIRCLE,

    /**
     * 分享到企业微信
     */
    WX_ENTERPRISE,

    /**
     * 分享到钉钉
     */
    DD_SHERA,

    /**
     * 复制链接
     */
    COPY_URL
}
