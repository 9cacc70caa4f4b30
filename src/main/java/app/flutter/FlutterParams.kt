package app.flutter

import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager

/**
 * The account keys that a page opened from native code takes along (the Flutter pages get the
 * same ones from FlutterBridge.buildPageParams).
 */
object FlutterParams {

    @JvmStatic
    fun params(): Map<String, Any?> = mapOf(
        "token" to AccountManager.userInfo.token(),
        "memberId" to AccountManager.userInfo.memberId().toString(),
        "customerId" to AccountManager.userInfo.customerId(),
        "accountType" to AccountManager.userInfo.accountType()
    )
}
