/*
 * Wraps KybSdk for payment and application pages and answers callbacks from their web content.
 * init records whether SDK setup succeeded under "ISPINGANINITSUCCESS". startCashier and
 * startApply both open pages through startWithYunReceiveMoney, and startCashier also stores
 * cashierFlutterFlag. handleCallback later reads that flag to choose which refresh event to post,
 * so it reflects whichever startCashier call ran last, since each call overwrites the flag.
 */
package app.agreement

import android.app.Activity
import android.app.Application
import bus.EventBus2
import com.alibaba.fastjson.JSON
import com.pingan.bank.kyb_sdk.KybSdk
import com.pingan.extend.KybInitListener
import com.dalnevio.repo.art.BaseApplication
import com.dalnevio.repo.art.uitls.SPUtils
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import org.json.JSONException
import org.json.JSONObject

object KybSdkBridge {
    /**
     * Shared between startCashier and handleCallback; it is nullable, and only true selects the
     * Flutter refresh event.
     */
    var cashierFlutterFlag: Boolean? = false

    fun init() {
        val app = BaseApplication.context() as Application
        KybSdk.init(
            app,
            FsyuncaiApp.getEnv(),
            "",
            "com.example.app",
            "YOUR_APP_SIGNATURE_SHA1",
            object : KybInitListener {
                override fun onSuccess() {
                    SPUtils.setObject("ISPINGANINITSUCCESS", true)
                    DebugLog.logVerbose("KybSdk==============成功")
                }

                override fun onFailed(s: String?) {
                    SPUtils.setObject("ISPINGANINITSUCCESS", false)
                    DebugLog.logVerbose("KybSdk==============失败 == $s")
                }
            }
        )
    }

    /**
     * isFlutter defaults to false, so callers that omit it later get the online checkout refresh
     * event.
     */
    fun startCashier(context: Activity, cashierUrl: String, isFlutter: Boolean? = false) {
        cashierFlutterFlag = isFlutter
        KybSdk.startWithYunReceiveMoney(context, cashierUrl)
    }

    fun startApply(context: Activity, thirdApplyNo: String?) {
        if (thirdApplyNo.isNullOrEmpty()) {
            return
        }
        // Picks the host by environment name; any other value leaves the base empty, so only the
        // path and query are passed.
        val baseUrl = when (FsyuncaiApp.getEnv()) {
            "DEV" -> "https://test-b-dev.pingan.com.cn"
            "FAT" -> "https://test-b-fat.pingan.com.cn"
            "UAT" -> "https://test-b-uat.pingan.com.cn"
            "PROD" -> "https://b.pingan.com.cn"
            else -> ""
        }
        val params = "channelCode=YOUR_CHANNEL_CODE&thirdApplyNo=$thirdApplyNo"
        KybSdk.startWithYunReceiveMoney(context, baseUrl + "/kyb/apply/index.html#/pfcs/home?" + params)
    }

    /**
     * Status starts as "ok", and hostCallbackH5 in finally always answers the page, even after a
     * parse error, which sets a validation's status to "error".
     */
    fun handleCallback(data: String, isValidate: Boolean = false) {
        val callback = JSONObject()
        callback.put("status", "ok")
        callback.put("msg", "")
        try {
            if (isValidate) {
                val jsonBean = JSON.parseObject(data)
                // A validation call with any other method leaves the status at "ok".
                if (jsonBean["method"] != null && jsonBean["method"] == "toCheckCode") {
                    val params = JSON.parseObject(JSON.toJSON(jsonBean["params"]).toString())
                    if (params["checkCode"] != null) {
                        val checkCode = params["checkCode"]
                        // checkCode is compared with equals against the stored string, which
                        // defaults to empty, so a numeric checkCode such as 123 does not match a
                        // stored "123" and yields "error".
                        val checkKey = SPUtils.getObjectForKey("PINGANCUSTOMID", "") as String
                        callback.put("status", if (checkCode == checkKey) "ok" else "error")
                    } else {
                        callback.put("status", "error")
                    }
                }
            } else {
                callback.put("status", "ok")
                // The raw callback data is echoed back to the page under "data".
                callback.put("data", data)
                val dataBean = JSON.parseObject(data)
                if (dataBean["pathName"] != null && dataBean["pathName"] == "apply"
                    && dataBean["loanStatus"] != null && dataBean["loanStatus"] == "success"
                ) {
                    EventBus2.getInstance().post("PING_AN_PAGE_REFRESH")
                } else if (dataBean["valueMap"] != null) {
                    val valueMap = JSON.parseObject(JSON.toJSON(dataBean["valueMap"]).toString())
                    // OrderStatus must be the string "1", and the loan-success branch above takes
                    // priority over this check.
                    if (valueMap["OrderStatus"] != null && valueMap["OrderStatus"] == "1") {
                        if (this.cashierFlutterFlag == true) {
                            EventBus2.getInstance().post("refresh_check_flutter")
                        } else {
                            EventBus2.getInstance().post("refresh_check_stand_online")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Outside validation, a parse failure keeps the status "ok" and is only logged.
            if (isValidate) {
                callback.put("status", "error")
            }
            DebugLog.logInfo(e.message)
        } finally {
            KybSdk.hostCallbackH5(callback)
        }
    }
}
