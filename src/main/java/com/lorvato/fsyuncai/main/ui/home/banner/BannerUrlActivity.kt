/*
 * Shows a banner activity only after a chain of eligibility checks; any failure shows an error
 * panel or a no-network panel instead. init reads the activity id, status, route URL and a PC flag
 * from the launching intent. It then runs checkPlatformStatus, which filters on connectivity, on
 * the h5 marker in the URL, and on whether the account type fits the /vip path. If those pass,
 * requestBannerActivity fetches the activity JSON and passes the records to setWebData. setWebData
 * rejects by platform code, status, customer code and warehouse, then sets the toolbar title and
 * opens the rich text as an HTML page. Each failure writes a message into tvErrorMsg and shows
 * inHasError, and the reload button repeats the whole chain.
 */
package com.lorvato.fsyuncai.main.ui.home.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.dalnevio.repo.art.network.retrofit.callback.HttpOnNextListener
import error.ApiErrorModel
import com.dalnevio.repo.art.network.retrofit.http.HttpManager
import com.dalnevio.repo.art.uitls.DevicesUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.view.activity.BaseActivity
import com.lorvato.fsyuncai.logic.FsyuncaiApp
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.BannerActivityEntity
import com.lorvato.fsyuncai.logic.service.CommonService
import com.lorvato.fsyuncai.main.R

import app.ext.LoginGuardKt as LoginState
import app.common.callback.AppNavigator
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class BannerUrlActivity :BaseActivity(), View.OnClickListener {

    /**
     * Filled from intent extras in init; every check dereferences bannerUrl with !!, so the
     * launcher must supply BANNER_ROUTE_URL.
     */
    private var activityId:String ?= null
    private var status:String ?= null
    private var bannerUrl:String ?= null
    /**
     * Any non-null value, even an empty one, makes checkPlatformStatus reject the activity as
     * PC-only.
     */
    private var bannerPc:String?=null

    override fun resLayout(): Int {
        return R.layout.activity_banner_ui
    }

    override fun init() {
        activityId = intent.getStringExtra("BANNER_ACTIVITY_ID")
        status = intent.getStringExtra("BANNER_STATUS")
        bannerUrl = intent.getStringExtra("BANNER_ROUTE_URL")
        bannerPc = intent.getStringExtra("BANNER_PC_TY")

        // Runs only after all four extras are read, because every check uses these fields.
        checkPlatformStatus()
    }

    override fun logic() {
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvReload)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener(this)
    }

    /**
     * The clicked view is matched by identity against views looked up again; a view other than
     * these three is ignored.
     */
    override fun onClick(view: View?) {
       when(view){
           findViewById<ImageView>(R.id.ivBack) -> {
               onBackPressed()
           }
           findViewById<TextView>(R.id.tvReload) -> {
               findViewById<View>(R.id.inNoNetWork)?.visibility = View.GONE
               checkPlatformStatus()
           }
           findViewById<TextView>(R.id.tvConfirm) -> {
               // Closes through the overridden finish below, so no exit animation plays.
               finish()
           }
       }
    }

    private fun checkPlatformStatus(){

        // When offline, only the no-network view is shown. Its reload button calls
        // checkPlatformStatus again, so the platform and membership checks below are run
        // again.
        if (!DevicesUtils.isNetworkConnected(this)) {
            findViewById<View>(R.id.inNoNetWork)?.visibility = View.VISIBLE
            return
        }

        // Passes only when no PC flag was given and the URL contains equipment=h5 in any letter
        // case; for example, a URL carrying equipment=pc fails here.
        if (bannerPc != null || !bannerUrl!!.contains("equipment=h5", true)) {
            findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动为pc端用户专属！"
            findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
            return
        }
        // A logged-in account of type 10 may open only /vip URLs, and any other or logged-out user
        // may open only non-/vip URLs.
        if (LoginState.isLoggedIn() && AccountManager.getUserInfo().accountType() == 10) {
            if (!bannerUrl!!.contains("/vip", true)) {
                findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动为普通会员专属！"
                findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
                return
            }
        } else if (bannerUrl!!.contains("/vip", true)) {
            findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动为签约会员专属！"
            findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
            return
        }
        // Reached only when every local check passed; the server data is checked further in
        // setWebData.
        requestBannerActivity(activityId, status)
    }

    /**
     * Only the first record is inspected, and onNext calls this only with a non-empty list. A /vip
     * URL with platform "20", or a non-/vip URL with platform "10", is reported as offline.
     */
    private fun setWebData(list: List<BannerActivityEntity.DataBean>){
        if (bannerUrl!!.contains("/vip", false) && list[0].platform != null && list[0].platform == "20"){//签约会员
            findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动已下线，敬请期待下次活动！"
            findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
            return
        }
        if (!bannerUrl!!.contains("/vip", false) && list[0].platform != null && list[0].platform == "10"){//普通用户
            findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动已下线，敬请期待下次活动！"
            findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
            return
        }

        // Only a status equal to the literal shown counts as active; a null or any other status
        // goes to the else branch.
        if (list[0].status != null && (list[0].status == "生效")){
            // Applies only to a logged-in account of type 10 when a code is present: code "20"
            // rejects users who have a shop customer address, and code "10" rejects those who
            // don't.
            if (LoginState.isLoggedIn() && AccountManager.getUserInfo().accountType() == 10 && list[0].different_customer_code != null){
                if(AccountManager.getUserInfo().isHasShopCustomerAddress && list[0].different_customer_code == "20"){
                    findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动为签约会员非分销客户专属！"
                    findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
                    return
                }else if(!AccountManager.getUserInfo().isHasShopCustomerAddress && list[0].different_customer_code == "10"){
                    findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动为签约会员分销客户专属！"
                    findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
                    return
                }
            }
            // warehouse_code may hold several ids separated by commas; the check passes if any id
            // equals warehouseId() as a string, e.g. "3,7" with id 7. A null code skips the region
            // check entirely.
            var warehouse = false
            if (list[0].warehouse_code != null){
                if (list[0].warehouse_code!!.contains(",")){
                    list[0].warehouse_code!!.split(",").forEach {
                        if (it == FsyuncaiApp.warehouseId().toString()){
                            warehouse = true
                            return@forEach
                        }
                    }
                }else{
                    if (list[0].warehouse_code!! == FsyuncaiApp.warehouseId().toString()){
                        warehouse = true
                    }
                }

                if (!warehouse){
                    findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动为${list[0].warehouse_name}区域专属！"
                    findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
                    return
                }
            }

            // The title is shortened only when rich text exists and the title is longer than 10
            // characters: first six, an ellipsis, then the last four, so ABCDEFGHIJKL becomes
            // ABCDEF...IJKL.
            var title = list[0].title ?: ""
            val richText = list[0].rich_text ?: ""
            if (richText.isNotEmpty() && title.length > 10){
                findViewById<TextView>(R.id.tvTitle).text = "${title.substring(0, 6)}${"..."}${title.substring(title.length - 4, title.length)}"
            }else{
                findViewById<TextView>(R.id.tvTitle).text = title
            }
            findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
            // With empty rich text, only the toolbar and title are shown and no page is opened.
            if (richText.isNotEmpty()){
                AppNavigator.openWebUrl(getHtmlData(richText), title, "1", null, this, true)
            }
        }else{
            findViewById<TextView>(R.id.tvErrorMsg)?.text = "该活动已失效！"
            findViewById<View>(R.id.inHasError)?.visibility = View.VISIBLE
        }
    }

    override fun finish() {
        super.finish()
        // Zero animation resources remove the exit transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Wraps the fragment in a minimal page with a device-width viewport. Images are limited to the
     * container width, and long words are broken so text does not run off the screen.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "$head<body style='word-break:break-all;'>$bodyHTML</body></html>"

    }

    private fun requestBannerActivity(activityId: String?, status:String?){
        // A null id or status is sent as an empty string; bindToLifecycle ends the request with
        // this activity's lifecycle.
        HttpManager.instance().doHttpDeal(
            this,
            HttpManager.instance().createService(CommonService::class.java).getBannerActivityUrl(activityId
                ?: "", status ?: "").bindToLifecycle(this)
            , object : HttpOnNextListener() {
                override fun onNext(json: String) {
                    // Any response means the network is back, so the no-network panel is hidden
                    // before parsing.
                    findViewById<View>(R.id.inNoNetWork)?.visibility = View.GONE
                    val baseResposeEntity = Gson().fromJson(json, BannerActivityEntity::class.java)

                    // A non-zero errorCode only shows the server message as a toast; success with
                    // null or empty data changes nothing on screen.
                    if(baseResposeEntity.errorCode == 0){//调用成功
                        //有数据的情况
                        if (baseResposeEntity.data != null && baseResposeEntity.data!!.isNotEmpty()){
                            setWebData(baseResposeEntity.data!!)
                        }
                    }else{
                        ToastUtil.showToast(baseResposeEntity.errorMessage!!)
                    }
                }

                override fun onError(errCode: Int, msg: ApiErrorModel?) {
                    super.onError(errCode, msg)
                    // Any request failure shows the no-network panel, whose reload button reruns
                    // checkPlatformStatus from the start.
                    findViewById<View>(R.id.inNoNetWork)?.visibility = View.VISIBLE
                }

            })
    }
}
