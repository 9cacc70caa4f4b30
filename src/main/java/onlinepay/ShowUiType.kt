package onlinepay

import com.lorvato.fsyuncai.paysdk.data.TitleBarInfo

/**
 * What the online check stand shows next. Plain classes: every state the view model sends is a new
 * value, so the screen handles a repeated result (a second failure, a second code) again.
 */
sealed class ShowUiType {
    /** 订单/金额信息到了 */
    class TitleBar(val titleBarInfo: TitleBarInfo?) : ShowUiType()

    /** 支付成功 */
    class PaySuccess(val couponPrice: Double?) : ShowUiType()

    /** 支付失败: the server's code; endTime goes to the failure page */
    class PayFailure(val code: Int, val endTime: Long = 0L) : ShowUiType()

    /** 支付结束 (no result yet): close the password dialog, stop polling */
    object PayVerify : ShowUiType()

    /** 支付密码已锁定 */
    object PwdLocked : ShowUiType()

    /** 验证码已发送: phone is the id of the code sent, handed back with the code */
    class VerificationCode(val phone: String?) : ShowUiType()

    /** 输入支付密码, or set one first */
    class PayPassword(val isSetPwd: Boolean) : ShowUiType()
}
