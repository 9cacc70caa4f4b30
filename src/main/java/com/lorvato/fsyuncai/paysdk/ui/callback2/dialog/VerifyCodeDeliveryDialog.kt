/*
 * Shows a dialog that loads one order's pickup details by id and displays the pickup time and
 * verification code. base reads the id from the fragment arguments. init keeps the view
 * transparent and wires the close button. logic sends an OrderDeliveryRequest through HttpManager:
 * on success the callback fills both text views and makes the view opaque, and every failure goes
 * to onError, which shows a toast and dismisses the dialog. The remaining overrides set the width,
 * style and cancel behaviour.
 */
package com.lorvato.fsyuncai.paysdk.ui.callback2.dialog

import error.ApiErrorModel
import com.dalnevio.repo.art.common.listener.BaseCommonInterface
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.art.view.dialog.layout.BaseScaleDialogFragment
import com.dalnevio.repo.base.ext.getHtmlSpan
import com.lorvato.fsyuncai.paysdk.R
import com.lorvato.fsyuncai.paysdk.data.TakeDeliveryInfo
import callback.HttpCallback
import cookie.CookieListener
import http.HttpManager
import delivery.OrderDeliveryRequest
import kotlinx.android.synthetic.main.pay_dialog_verify_code_delivery.*

/**
 *  @description 取货验证码
 */
class VerifyCodeDeliveryDialog : BaseScaleDialogFragment() {

    private var orderId:String?=null

    override fun base() {
        orderId=arguments?.getString("orderId")
    }

    override fun layoutResId(): Int {
        return R.layout.pay_dialog_verify_code_delivery
    }

    override fun init() {
        // hidden until the delivery info has been loaded
        view?.alpha=0f

        mIvClose.setOnClickListener {
            dismissDia(true)
        }
    }

    override fun logic() {
        // On a null or empty id, logic only shows a toast and returns, with no request sent and no
        // dismiss call.
        if (orderId.isNullOrEmpty()){
            ToastUtil.showToast("订单号错误")
            return
        }

        val orderDeliveryRequest=OrderDeliveryRequest(orderId!!)
        HttpManager.getInstance().request(orderDeliveryRequest,object :HttpCallback<TakeDeliveryInfo>(BaseCommonInterface(this)){
            override fun onSuccess(obj: TakeDeliveryInfo, cookieListener: CookieListener) {
                val errorCode=obj.errorCode
                // A null errorCode also counts as a failure and is reported as -1, while a nonzero
                // code keeps its own value.
                if (errorCode!=0||errorCode==null){
                    onError(ApiErrorModel(errorCode?:-1,
                        obj.msg?:"服务器错误"))
                    return
                }

                val data=obj.data
                if (data==null){
                    onError(ApiErrorModel(errorCode,obj.msg?:"服务器错误"))
                    return
                }

                // Only order_id is checked, so a null self_take_in or verify_code is shown as the
                // text null.
                val orderOrderId=data.order_id
                if (orderOrderId.isNullOrEmpty()){
                    onError(ApiErrorModel(errorCode,"订单数据异常"))
                    return
                }

                mTvTime.text= String.format("取货时间：%s",data.self_take_in)

                val mCode=data.verify_code
                mTvCode.text=getHtmlSpan("取货验证码：<strong>$mCode</strong>")

                view?.alpha=1f

            }

            override fun onError(error: ApiErrorModel?) {
                ToastUtil.showToast(error?.message?:"服务器错误")
                // The flag passed to dismissDia is whether the fragment is resumed when the error
                // arrives.
                dismissDia(isResumed)
            }

        })

    }

    override fun getWidth(): Int {
        // Subtracts dip2px(50) from each side. For example, if dip2px(50) returns 150, a 1080
        // screen gives 1080 − 300 = 780.
        return UIUtils.getScreenWidth()- UIUtils.dip2px(50) *2
    }

    override fun getStyle(): Int {
        return R.style.SystemDialog
    }

    override fun getCancelable(): Boolean {
        return true
    }

    override fun getCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
