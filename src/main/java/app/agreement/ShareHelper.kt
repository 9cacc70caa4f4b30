/*
 * Builds WeChat share requests for text, images, web pages and mini programs, and sends them
 * through FsyuncaiApp.mWxApi. Each method fills a media object, wraps it in a WXMediaMessage, sets
 * the scene on a SendMessageToWX.Req and calls sendReq. The web page and mini-program variants
 * first download the cover image and do all of this inside the download callback.
 * buildProductShareUrl and toSceneCode only produce strings for callers to pass along.
 */
package app.agreement

import android.content.Context
import android.graphics.Bitmap
import app.network2.AccountHelper
import com.dalnevio.repo.art.network.loadimg.DownloadImage
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.widget.share.WxShareManger
import java.io.ByteArrayOutputStream

/**
 * 微信分享公共工具类
 * <p>
 * 分享类型：
 * 1. 会话
 * 2. 朋友圈
 */
object ShareHelper {

    /**
     * 商品分享h5链接
     * @param sharePerson 分享人标识
     * @param skuCode 商品单元
     * @param spuCode 商品标识码
     * @param jobNumber 分享人员工号
     * @param type 分享来源
     * @param shareId 分享id
     */
    fun buildProductShareUrl(sharePerson: Int,
                             skuCode: String,
                             spuCode: String,
                             jobNumber: String,
                             type: String,
                             shareId: Int?
    ): String {
        // Type "3" gets a path with a leading slash and a .html suffix, and any other type gets
        // the bare page path. For example, sharePerson 7, skuCode "A", spuCode "B", jobNumber "J",
        // type "1" and shareId null give
        // subPages/productDetails/index?sharePerson=7&skuCode=A&spuCode=B&jobNumber=J&shareSource=1&shareId=null,
        // because a null Int? concatenates as the text null.
        val path = if (type == "3") "/subPages/productDetails/index.html" else "subPages/productDetails/index"
        return (path
                + "?sharePerson=" + sharePerson
                + "&skuCode=" + skuCode
                + "&spuCode=" + spuCode
                + "&jobNumber=" + jobNumber
                + "&shareSource=" + type
                + "&shareId=" + shareId)
    }

    /**
     * 获取分享平台的场景码
     */
    fun toSceneCode(type: SharePlatform): String {
        // This when is an expression with no else branch, so every SharePlatform value needs a
        // case here. The codes are plain strings from "0" to "4" in the order listed.
        return when (type) {
            SharePlatform.WX_CHAT -> "0"
            SharePlatform.WX_CIRCLE -> "1"
            SharePlatform.COPY_URL -> "2"
            SharePlatform.WX_ENTERPRISE -> "3"
            SharePlatform.DD_SHERA -> "4"
        }
    }

    /**
     * 分享文本
     */
    fun shareText(type: SharePlatform, text: String) {
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        val req = SendMessageToWX.Req()
        req.message = msg
        // Only WX_CIRCLE goes to the timeline, and WX_CHAT and every other platform fall back to a
        // chat session.
        when (type) {
            SharePlatform.WX_CHAT -> req.scene = SendMessageToWX.Req.WXSceneSession
            SharePlatform.WX_CIRCLE -> req.scene = SendMessageToWX.Req.WXSceneTimeline
            else -> req.scene = SendMessageToWX.Req.WXSceneSession
        }
        FsyuncaiApp.mWxApi.sendReq(req)
    }

    /**
     * 分享图片到朋友圈
     *
     * @param image 图片
     */
    fun shareImage(image: Bitmap) {
        // Image shares always go to the timeline, and unlike shareText there is no platform
        // argument.
        val imgObj = WXImageObject(image)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        FsyuncaiApp.mWxApi.sendReq(req)
    }

    /**
     * 分享微信小程序
     *
     * @param context
     * @param title
     * @param url 低版本兼容网页地址
     * @param imgUrl 封面图片地址
     * @param path 小程序页面路径
     */
    fun shareMiniProgram(
        context: Context,
        title: String, url: String? = null,
        imgUrl: String, path: String? = "pages/productDnventory/index"
    ) {

        // The request is built only after the image download hands back a bitmap, so nothing is
        // sent until the callback runs.
        DownloadImage.getInstance().bitmapWithUrl(
            context,
            imgUrl
        ) { bitmap ->
            val miniProgram = WXMiniProgramObject()
            // A null or empty url falls back to a fixed page address, which clients that cannot
            // open the mini program are given instead.
            miniProgram.webpageUrl = if (url.isNullOrEmpty()) "https://www.mall.example/" else url
            miniProgram.miniprogramType = 0
            // The mini program's user name depends on the platform check, the same AccountHelper
            // check that picks the welcome text in LoginHelper.
            if (AccountHelper.isGongpinPlatform()) {
                miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER_1"  // 小程序原始id
            } else {
                miniProgram.userName = "MINI_PROGRAM_ID_PLACEHOLDER_2"  // 小程序原始id
            }

            miniProgram.path = path
            val msg = WXMediaMessage(miniProgram)
            msg.title = title // 小程序消息title
            msg.description = "" // 小程序消息desc
            //小程序消息封面图片
            val submsg = ByteArrayOutputStream()
            // The cover bitmap is JPEG-encoded at quality 100, and the bytes become thumbData. The
            // stream is closed after the bytes are copied out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, submsg)
            val bs = submsg.toByteArray()
            submsg.close()
            msg.thumbData = bs
            val req = SendMessageToWX.Req()
            req.transaction = "miniProgram"
            req.message = msg
            // Mini-program shares from this method are always sent to a chat session.
            req.scene = SendMessageToWX.Req.WXSceneSession
            FsyuncaiApp.mWxApi.sendReq(req)
        }
    }

    /**
     * 通过 WxShareManger 分享微信小程序
     *
     * @param imgUrl
     */
    fun shareMiniProgramViaManager(
        context: Context,
        title: String, imgUrl: String,
        path: String? = "/pages/productDnventory/index.html"
    ) {

        DownloadImage.getInstance().bitmapWithUrl(
            context,
            imgUrl
        ) { bitmap ->
            WxShareManger.getInstance(context).sendMiniProgram(title, path, bitmap)
        }
    }

    /**
     * 分享微信页面(网页, 如果分享微信小程序页面版本, 不能使用该方法.)
     *
     * @param context
     * @param type       分享平台
     * @param title      标题
     * @param text       描述
     * @param url        页面地址
     * @param imgUrl     缩略图
     */
    fun shareWebpage(
        context: Context,
        type: SharePlatform,
        title: String,
        text: String? = "我在优选商城发现了一个不错的商品，赶快来看看吧。",
        url: String,
        imgUrl: String?
    ) {
        // imgUrl is nullable and is passed to the downloader as it is. The request is built in the
        // callback, with the returned bitmap as the thumbnail.
        DownloadImage.getInstance().bitmapWithUrl(context, imgUrl) { bitmap ->
            val webPage = WXWebpageObject()
            webPage.webpageUrl = url
            val msg = WXMediaMessage(webPage)
            msg.title = title
            msg.setThumbImage(bitmap)
            // The description is set only for chat shares, so timeline and other platforms send
            // only the title, the thumbnail and the url.
            if (type == SharePlatform.WX_CHAT) {
                msg.description = text
            }
            val req = SendMessageToWX.Req()
            req.message = msg
            when (type) {
                SharePlatform.WX_CHAT -> req.scene = SendMessageToWX.Req.WXSceneSession
                SharePlatform.WX_CIRCLE -> req.scene = SendMessageToWX.Req.WXSceneTimeline
                else -> req.scene = SendMessageToWX.Req.WXSceneSession
            }
            FsyuncaiApp.mWxApi.sendReq(req)
        }
    }
}
