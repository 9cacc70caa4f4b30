package app.agreement

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dalnevio.repo.art.uitls.ToastUtil

object ClipboardUtils {

    /**
     * Puts text on the clipboard and tells the user with toast.
     */
    @JvmStatic
    @JvmOverloads
    fun copy(context: Context, text: String?, toast: String = "复制成功") {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtil.showToast(toast)
    }

    @JvmStatic
    fun isHttpUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))

    /**
     * Wraps an HTML fragment into a page that fits the screen width, images included.
     */
    @JvmStatic
    fun prepareHtml(html: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">" +
            "<style>img{max-width:100%;height:auto;}</style></head><body>$html</body></html>"
}
