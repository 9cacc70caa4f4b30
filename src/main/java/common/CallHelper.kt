package common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.constant.InquiryKeys

/**
 * Calls customer service (the hotline unless a number is given); the caller holds CALL_PHONE.
 */
object CallHelper {

    @JvmOverloads
    fun callPhone(activity: Activity, phone: String = InquiryKeys.hotlinePhone) {
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone.replace("-", ""))))
    }
}
