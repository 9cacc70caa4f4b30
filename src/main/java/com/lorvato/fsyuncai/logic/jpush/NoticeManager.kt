package com.lorvato.fsyuncai.logic.jpush

import app.ui.banner.NoticeServiceCreator
import app.ui.banner.UpdateOperateService
import callback.HttpCallback
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import cookie.CookieListener
import error.ApiErrorModel
import http.HttpManager
import org.json.JSONObject

/**
 * The message centre's notices: marks a pushed notice as opened and reads the unread count.
 */
class NoticeManager private constructor() {

    /** Reports that the user opened notice [noticeId]. */
    fun operateNotice(noticeId: String) {
        HttpManager.getInstance().request(UpdateOperateService(noticeId, OPERATE_READ), object : HttpCallback<String>(BaseCommonInterface()) {
            override fun onSuccess(obj: String, cookieListener: CookieListener) {}

            override fun onError(error: ApiErrorModel?) {}
        })
    }

    /** [onCount] gets the number of unread notices, or null when it can't be read. */
    fun fetchUnreadCount(onCount: (Int?) -> Unit) {
        HttpManager.getInstance().request(NoticeServiceCreator(), object : HttpCallback<String>(BaseCommonInterface()) {
            override fun onSuccess(obj: String, cookieListener: CookieListener) {
                onCount(try {
                    JSONObject(obj).getInt("data")
                } catch (e: Exception) {
                    null
                })
            }

            override fun onError(error: ApiErrorModel?) {
                onCount(null)
            }
        })
    }

    companion object {
        /** The operate type of a notice the user opened. */
        private const val OPERATE_READ = "1"

        private val holder: NoticeManager by lazy { NoticeManager() }

        @JvmStatic
        fun getInstance(): NoticeManager = holder
    }
}
