package app.agreement

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import com.dalnevio.repo.art.network.retrofit.BaseApi
import com.lorvato.fsyuncai.logic.widget.SystemDialog

/**
 * The platform service agreement and the privacy policy of the login pages: the "I have read"
 * texts with links to both, the dialog that asks for consent, and the two pages themselves.
 */
class PrivacyAgreementHelper private constructor() {

    private val isAltBrand get() = AccountHelper.isGongpinPlatform()

    private val protocolName get() = if (isAltBrand) "演示优选平台服务协议" else "示例商城平台服务协议"

    fun openUserProtocol() {
        AppNavigator.openWebUrl(BaseApi.baseUrlWeb() + if (isAltBrand) "h5/orderlist/account/protocol_and_clause_xfsbuy.html?type=1" else "h5/orderlist/account/protocol_and_clause.html?type=1", protocolName)
    }

    fun openPrivacyPolicy() {
        AppNavigator.openWebUrl(BaseApi.baseUrlWeb() + if (isAltBrand) "h5/orderlist/account/private_policy_xfsbuy.html" else "h5/orderlist/account/private_policy.html", "隐私政策")
    }

    /** "我已阅读并同意《协议》和《隐私政策》", each title a link to its page. */
    fun buildPrivacyAgreementText(): CharSequence = buildText("我已阅读并同意")

    /** The same links, as the text under the sign-up form. */
    fun buildRegisterAgreementText(): CharSequence = buildText("未注册的手机号验证后将自动创建账号，登录即代表同意")

    /** Asks for consent to both; [callback] runs when the user agrees. */
    fun showAgreementDialog(context: Context, callback: () -> Unit) {
        SystemDialog.Builder(context)
            .setTitle("服务协议和隐私政策")
            .setMessage("请阅读并同意《$protocolName》和《隐私政策》")
            .setCancelBtn("不同意", null)
            .setConfirmBtn("同意") { callback() }
            .build()
            .show()
    }

    private fun buildText(lead: String): CharSequence {
        val text = SpannableStringBuilder(lead)
        appendLink(text, "《$protocolName》") { openUserProtocol() }
        text.append("和")
        appendLink(text, "《隐私政策》") { openPrivacyPolicy() }
        return text
    }

    private fun appendLink(text: SpannableStringBuilder, title: String, open: () -> Unit) {
        val start = text.length
        text.append(title)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        private val holder: PrivacyAgreementHelper by lazy { PrivacyAgreementHelper() }

        @JvmStatic
        fun getLazyInstance(): PrivacyAgreementHelper = holder
    }
}
