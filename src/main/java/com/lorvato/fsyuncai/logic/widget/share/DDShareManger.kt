/*
 * Builds a plain-text ACTION_SEND intent addressed only to the DingTalk package and starts it, or
 * shows a toast when nothing resolves it. A process-wide instance comes from getInstance.
 */
package com.lorvato.fsyuncai.logic.widget.share

import android.content.Context
import android.content.Intent
import com.dalnevio.repo.art.uitls.ToastUtil

/**
 * Shares a web page to DingTalk: the title, summary and link go to the DingTalk app as text. Without
 * DingTalk installed the user is told so.
 */
class DDShareManger private constructor(private val context: Context) {

    fun sendWebPageMessage(context: Context?, title: String?, url: String?, summary: String?, thumbUrl: String?) {
        // A passed context wins; otherwise the stored application context is used.
        val target = context ?: this.context
        // The text is title, summary and url with nulls dropped, joined by newlines: title A, no
        // summary and url u give A, a newline, then u. NEW_TASK lets the application context start
        // the activity.
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage(DING_TALK_PACKAGE)
            .putExtra(Intent.EXTRA_SUBJECT, title ?: "")
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, summary, url).joinToString("\n"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(target.packageManager) == null) {
            ToastUtil.showToast("请先安装钉钉")
            return
        }
        target.startActivity(intent)
    }

    fun sendWebPageMessage(context: Context?, title: String?, url: String?, thumbUrl: String?) {
        sendWebPageMessage(context, title, url, null, thumbUrl)
    }

    fun sendWebPageMessage(title: String?, url: String?, summary: String?, thumbUrl: String?) {
        sendWebPageMessage(null, title, url, summary, thumbUrl)
    }

    companion object {
        private const val DING_TALK_PACKAGE = "com.alibaba.android.rimet"

        @Volatile
        private var manager: DDShareManger? = null

        fun getInstance(context: Context?): DDShareManger {
            return manager ?: synchronized(this) {
                // Only the first call's context is kept, as its application context; that call
                // must pass a non-null context, or !! throws.
                manager ?: DDShareManger(context!!.applicationContext).also { manager = it }
            }
        }
    }
}
