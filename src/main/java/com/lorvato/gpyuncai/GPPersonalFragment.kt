package com.lorvato.gpyuncai

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.data.model.LoginAccountInfoModel
import com.lorvato.fsyuncai.logic.jpush.NoticeManager
import com.lorvato.fsyuncai.logic.widget.DialogContactFragment
import com.lorvato.fsyuncai.logic.widget.LoginProjectListDialogHelp
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.dialog.UpAvatarDialog
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.PersonControlDao
import com.lorvato.fsyuncai.main.databinding.FragmentGpMineFsBinding
import com.lorvato.fsyuncai.main.ui.person.vm.PersonIntent
import com.lorvato.fsyuncai.main.ui.person.vm.PersonalViewModel
import app.common.callback.AppNavigator
import common.CallHelper
import bus.EventBus2
import app.agreement.CustomerChat
import app.agreement.PermissionHelper
import kotlinx.coroutines.flow.distinctUntilChanged
import app.ext.isLoggedIn
import app.ext.requireLogin
import org.json.JSONObject
import app.state.personal.PersonalRepository
import router.RouterHelper
import app.network2.AccountHelper
import app.network2.ClickThrottle
import java.util.Locale

@SensorsDataFragmentTitle(title = "我的恒远")
class GPPersonalFragment : BaseVBVMTabFragment<FragmentGpMineFsBinding, PersonalViewModel>() {

    companion object {

        /**
         * Request code shared by startActivityForResult and onActivityResult. Both sides must use
         * this same value.
         */
        const val REQUEST_PICK_IMAGE = 3

        fun newInstance(): GPPersonalFragment {
            return GPPersonalFragment()
        }
    }

    lateinit var mAdapter: GPPersonControlGridAdapter

    val controlList = ArrayList<PersonControlDao>()

    private val loginAccountModel = LoginAccountInfoModel()

    /**
     * Created on first use, so mActivity must already be available.
     */
    private val avatarDialog: UpAvatarDialog by lazy {
        UpAvatarDialog(mActivity, true)
    }

    /**
     * The user info and the grid are rebuilt on every show, so a guest still sees a correct page.
     * Network calls below run only when logged in.
     */
    override fun onVisible() {
        super.onVisible()
        refreshUserInfo()
        refreshControlList()
        if (isLoggedIn()) {
            viewBinding.layoutPersonOrderGp.trackOrders.visibility = View.VISIBLE
            requestUserInfo()

            //登录账号信息调用,获取账号客户信息
            loginAccountModel.loginAccountInfo(this) { loginAccountInfo ->
                if(loginAccountInfo.memberInfo?.status == 20 || loginAccountInfo.memberInfo?.status == 30){//人员被冻结或注销
                    SystemDialog.Builder(requireContext())
                        .setMessage("抱歉,此账号已注销或被关闭,请退出登录！")
                        .setConfirmBtn("确定") {
                            AccountHelper.logoutAndFinishAll()
                        }
                        .setCancelAble(false)
                        .build()
                        .show()
                }else{
                    LoginProjectListDialogHelp.checkedCurrentProject(
                        mActivity,
                        loginAccountInfo.crmCustomerInfos?.getOrNull(0),//客户列表
                        loginAccountInfo.accountCustomerBindCount
                    )
                    // Runs again so the header reflects the account info just fetched.
                    refreshUserInfo()
                }
            }
            NoticeManager.getInstance().fetchUnreadCount {
                // A null or zero count hides the badge. Counts over 99 show "99+".
                if (it != null && it > 0) {
                    viewBinding.tvNoticeNum.visibility = View.VISIBLE
                    viewBinding.tvNoticeNum.text = if (it > 99) "99+" else it.toString()
                } else {
                    viewBinding.tvNoticeNum.visibility = View.GONE
                }
            }
        }

    }

    override fun initBinding(): FragmentGpMineFsBinding {
        return FragmentGpMineFsBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): PersonalViewModel = PersonalViewModel(PersonalRepository())

    override fun init() {
        mAdapter = GPPersonControlGridAdapter(controlList, mContext)

        // Four entries per row.
        viewBinding.rvPersonControl.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding.rvPersonControl.adapter = mAdapter

        //右上角圆点背景
        viewBinding.layoutPersonOrderGp.tvWaitPayNum.setBackgroundResource(R.drawable.shape_circle_ff0d35_solid)
        viewBinding.layoutPersonOrderGp.tvWaitReceiveNum.setBackgroundResource(R.drawable.shape_circle_ff0d35_solid)
        viewBinding.layoutPersonOrderGp.tvWaitSendNum.setBackgroundResource(R.drawable.shape_circle_ff0d35_solid)
        viewBinding.layoutPersonOrderGp.tvRefundNum.setBackgroundResource(R.drawable.shape_circle_ff0d35_solid)

        bindOrderClick(viewBinding.layoutPersonOrderGp.allOrders, OrderType.ALL_ORDER.type)
        bindOrderClick(viewBinding.layoutPersonOrderGp.willPayOrders, OrderType.WILL_PAY.type)
        bindOrderClick(viewBinding.layoutPersonOrderGp.willSendOrders, OrderType.WILL_SEND.type)
        bindOrderClick(viewBinding.layoutPersonOrderGp.willReceiverOrders, OrderType.WILL_RECEIVER.type)
        viewBinding.ivSetting.setOnClickListener {
            onSettingsClick(it)
        }
        viewBinding.layoutPersonOrderGp.trackOrders.setOnClickListener {
            onTrackClick(it)
        }
        // This extra layout is shown only when the manufacturer string is exactly "vivo".
        if (Build.MANUFACTURER == "vivo") {
            viewBinding.layoutVivo.visibility = View.VISIBLE
        }

        // The collection pauses while the fragment is below STARTED, so UI state is applied only
        // to a started view.
        lifecycleScope.launchWhenStarted {
            PersonalUiStateFlow(mViewModel.uiStateFlow).distinctUntilChanged()
                .collect(PersonalStateCollector(this@GPPersonalFragment))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshControlList() {
        // Cleared first because this runs on every onVisible; without it, entries would pile up.
        controlList.clear()
        val userInfo = AccountManager.userInfo
        // Insertion order sets grid order. Id 12 goes first when present, then id 10 for account
        // type 40, and "设置" is always last.
        if (userInfo.isFxSale) {
            controlList.add(
                PersonControlDao(
                    12,
                    "商品清单",
                    "",
                    R.drawable.icon_gp_person_coupon
                )
            )
        }
        if (userInfo.accountType() == 40) {
            controlList.add(
                PersonControlDao(
                    10,
                    "优惠券",
                    "",
                    R.drawable.icon_gp_person_coupon
                )
            )
        }
        controlList.add(PersonControlDao(1, "我的收藏", "", R.drawable.gp_person_collect))
        controlList.add(PersonControlDao(2, "常购商品", "", R.drawable.gp_person_buy_goods))
        controlList.add(PersonControlDao(4, "我的账单", "", R.drawable.gp_person_bill))
        controlList.add(PersonControlDao(5, "我的询价", "", R.drawable.gp_person_my_enquiry))
        controlList.add(PersonControlDao(6, "下载中心", "", R.drawable.gp_person_download_center))
        // Account type 40 also gets the consultant entry, besides the coupon entry above.
        if (userInfo.accountType() == 40) {
            controlList.add(PersonControlDao(7, "专属顾问", "", R.drawable.gp_person_consultant))
        }
        controlList.add(PersonControlDao(8, "收货地址", "", R.drawable.gp_person_receive_address))
        controlList.add(PersonControlDao(11, "意见反馈", "", R.drawable.gp_person_controller_suggest))
        controlList.add(PersonControlDao(9, "设置", "", R.drawable.gp_person_setting))
        mAdapter.notifyDataSetChanged()


    }

    override fun logic() {

        mAdapter.setOnClickItem {
            requireLogin(ItemClickAction(this, it))
        }
        viewBinding.ivCustomerService.setOnClickListener {
            onLogoutClick(it)
        }
        viewBinding.ivAvatar.setOnClickListener {
            onAvatarClick(it)
        }
        viewBinding.ivNotice.setOnClickListener {
            onNoticeClick(it)
        }
        viewBinding.layoutVerifyTip.setOnClickListener {
            onVerifyClick(it)
        }
        viewBinding.layoutMember.setOnClickListener {
            onMemberClick(it)
        }
    }

    /**
     * 查询认证信息
     */
    private fun checkVerifyStatus() {
        loginAccountModel.queryVerifyInfo(this) {
            // A null response or a missing status becomes "9". That value falls into the else
            // branch, so the page shows "unverified" and opens the verify-status page.
            val examStatus = it?.memberCompanyInfo?.examStatus ?: "9"
            updateVerifyStatus(examStatus, true)
        }
    }

    private fun bindOrderClick(view: View, type: String) {
        view.setOnClickListener {
            onOrderClick(type, it)
        }
    }

    private fun onOrderClick(type: String, view: View) {
        requireLogin(OrderClickAction(this, type))
    }


    fun showContactDialog() {
        val dialog = DialogContactFragment.instance()
        // Assumes mContext is a FragmentActivity; any other context throws ClassCastException.
        val fragmentManager = (mContext as FragmentActivity).supportFragmentManager
        // Skips showing when the dialog is already up. The button listener is still set on every
        // call.
        if (!dialog.isShowing) {
            dialog.showDia(fragmentManager)
        }
        dialog.setOnClickButtonListener(object : DialogContactFragment.OnClickButonListener {
            override fun checked(phone: String) {
                val instance = PermissionHelper.Companion()
                val isPhoneAuth = instance.forCallPhone(mActivity).isGranted(Manifest.permission.CALL_PHONE)
                // Calls directly when permission is already granted. Otherwise a tip pop-up is
                // shown and the permission requested; PhoneCallCallback receives the result with
                // the number.
                if (isPhoneAuth == true) {
                    CallHelper.callPhone(mActivity, phone)
                } else {
                    PermissionTipPopHelper.getInstance()
                        .showTipPop(this@GPPersonalFragment.activity, PermissionTipTypeEnum.CALL_PHONE)
                    instance.forCallPhone(mActivity).request(Manifest.permission.CALL_PHONE)
                        .subscribe(PhoneCallCallback(this@GPPersonalFragment, phone))
                }
            }
        })
    }

    private fun loadAvailableCredit() {
        loginAccountModel.queryAvailableCredit(this) { resultJson ->
            var creditText = "0.00"
            try {
                if (!resultJson.isNullOrEmpty()) {
                    val creditNum = JSONObject(resultJson)
                        .getJSONObject("data")
                        .getString("credit_avail")
                        .toDouble()
                    // Formats the parsed credit to scale 2.
                    creditText = StringUtils.roundByScale(creditNum, 2)
                }
            } catch (_: Exception) {
            }
            viewBinding.tvAvailableCredit.text = "可用额度：¥$creditText"
        }
    }

    @JvmName("upAvatarDialog") fun getAvatarDialog(): UpAvatarDialog {
        return avatarDialog
    }

    private fun requestUserInfo() {
        mViewModel.sendUiIntent(PersonIntent.ClickCoupon.INSTANCE)
    }

    fun updateOrderBadges(
        hasRefund: Int,
        waitPayCnt: Int,
        waitSendCnt: Int,
        waitReceiveCnt: Int,
        refundCnt: Int
    ) {
        // Counts above 99 are capped for display, e.g. 150 shows "99+" and 42 shows "42".
        fun numText(v: Int) = if (v > 99) "99+" else v.toString()

        // Text is written only for positive counts. A zero or negative count just hides the badge
        // and keeps its old text.
        if (waitPayCnt > 0) {
            viewBinding.layoutPersonOrderGp.tvWaitPayNum.text = numText(waitPayCnt)
        }
        viewBinding.layoutPersonOrderGp.tvWaitPayNum.visibility = if (waitPayCnt > 0) View.VISIBLE else View.GONE

        if (waitSendCnt > 0) {
            viewBinding.layoutPersonOrderGp.tvWaitSendNum.text = numText(waitSendCnt)
        }
        viewBinding.layoutPersonOrderGp.tvWaitSendNum.visibility = if (waitSendCnt > 0) View.VISIBLE else View.GONE

        if (waitReceiveCnt > 0) {
            viewBinding.layoutPersonOrderGp.tvWaitReceiveNum.text = numText(waitReceiveCnt)
        }
        viewBinding.layoutPersonOrderGp.tvWaitReceiveNum.visibility = if (waitReceiveCnt > 0) View.VISIBLE else View.GONE

        if (refundCnt > 0) {
            viewBinding.layoutPersonOrderGp.tvRefundNum.text = numText(refundCnt)
        }
        viewBinding.layoutPersonOrderGp.tvRefundNum.visibility = if (refundCnt > 0) View.VISIBLE else View.GONE
    }

    fun openAddressPage() {
        RouterHelper.getInstance().build("/address/address")
            .navigation()
    }

    fun openInvoicePage() {
        RouterHelper.getInstance().build("/user/invoice")
            .withBoolean("isFromGP", true)
            .navigation()
    }

    fun openSettingsPage() {
        RouterHelper.getInstance().build("/GP/user/settings")
            .navigation()
    }

    /**
     * Posts "CHANGE_USERINFO" so other subscribers refresh, shows the new image at once, then
     * reloads account info.
     */
    fun refreshAvatar(avatar: String) {
        EventBus2.getInstance().post("CHANGE_USERINFO")
        LoadImage.instance().loadImage(viewBinding.ivAvatar, avatar)
        loginAccountModel.loginAccountInfo(this, AvatarRefreshCallback)
    }

    fun refreshUserInfo() {
        val userInfo = AccountManager.userInfo

        if (userInfo.headPic().isNotEmpty()) {
            LoadImage.instance().loadImage(
                viewBinding.ivAvatar,
                userInfo.headPic()
            )
        } else {
            LoadImage.instance().loadImage(
                viewBinding.ivAvatar,
                R.drawable.person_icon_default_photo, null
            )
        }
        val label: String
        if (isLoggedIn()) {
            // Account type 39 shows the login account; all other logged-in types show the customer
            // name.
            label = if (userInfo.accountType() == 39) {
                String.format(Locale.getDefault(), "账号:%1\$s", userInfo.loginAccount())
            } else {
                userInfo.customerName()
            }
        } else {
            label = "登录/注册"
        }
        viewBinding.tvUserName.text = label
        if (isLoggedIn()) {
            viewBinding.tvGuestTip.visibility = View.GONE
            viewBinding.layoutLoginInfo.visibility = View.VISIBLE
            updateVerifyStatus(userInfo.examStatus())
        } else {
            // A guest sees no verify bar and no badges, because counts from a previous login would
            // otherwise stay visible.
            viewBinding.layoutVerifyTip.visibility = View.GONE
            viewBinding.tvNoticeNum.visibility = View.GONE
            viewBinding.layoutPersonOrderGp.tvWaitPayNum.visibility = View.GONE
            viewBinding.layoutPersonOrderGp.tvWaitSendNum.visibility = View.GONE
            viewBinding.layoutPersonOrderGp.tvWaitReceiveNum.visibility = View.GONE
            viewBinding.layoutPersonOrderGp.tvRefundNum.visibility = View.GONE
            viewBinding.layoutLoginInfo.visibility = View.GONE
            viewBinding.tvGuestTip.visibility = View.VISIBLE
            viewBinding.tvGuestTip.text = "您现在是游客身份哦～"
        }
    }

    /**
     * Both views are hidden first, so each status starts from the same state. Only the branches
     * below turn them back on.
     */
    fun updateVerifyStatus(status: String, shouldNavigate: Boolean = false) {
        viewBinding.layoutVerifyTip.visibility = View.GONE
        viewBinding.tvAvailableCredit.visibility = View.GONE

        // "20" alone shows the credit line and loads it. "30" and every unknown value, including
        // the "9" fallback, show the tip bar. Only those two branches navigate, and only when
        // shouldNavigate is true.
        when (status) {
            "30" -> {
                viewBinding.tvVerifyStatus.text = "认证未通过"
                viewBinding.layoutVerifyTip.visibility = View.VISIBLE
                viewBinding.layoutVerifyTip.setBackgroundResource(R.drawable.gp_verify_fail_tip_bg)
                viewBinding.tvVerifyTip.text = "认证未通过"
                viewBinding.tvVerifyTip.setTextColor(UIUtils.getColor(R.color.color_FF0D35))
                viewBinding.tvVerifyAction.text = "查看原因"
                if (shouldNavigate) {
                    AppNavigator.openVerifyStatus(status)
                }
            }

            "10" -> viewBinding.tvVerifyStatus.text = "认证审核中"

            "20" -> {
                viewBinding.tvVerifyStatus.text = "已认证"
                viewBinding.tvVerifyStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.gp_icon_verify_success,
                    0
                )
                viewBinding.tvAvailableCredit.visibility = View.VISIBLE
                loadAvailableCredit()
            }

            else -> {
                viewBinding.tvVerifyStatus.text = "未认证"
                viewBinding.layoutVerifyTip.visibility = View.VISIBLE
                viewBinding.layoutVerifyTip.setBackgroundResource(R.drawable.gp_verify_statue_tip_bg)
                viewBinding.tvVerifyTip.text = "只差一步，完成经销商认证"
                viewBinding.tvVerifyTip.setTextColor(UIUtils.getColor(R.color.color_883920))
                viewBinding.tvVerifyAction.text = ""
                if (shouldNavigate) {
                    AppNavigator.openVerifyStatus(status)
                }
            }
        }
    }

    fun openMessageNotice() {
        AppNavigator.openFlutterPage(activity, false, route = "msgNoticePage")
    }

    fun updateAvatar(avatar: String) {
        mViewModel.sendUiIntent(PersonIntent.SetAvatar(avatar))
    }

    /**
     * The dialog is shown on every call, but its listener is attached only on the first call.
     * Later calls return early so the same handler is not installed again.
     */
    fun showAvatarDialog() {
        getAvatarDialog().show()
        //监听已设置时不再重复设置
        if (getAvatarDialog().listener != null) {
            return
        }
        getAvatarDialog().setOnClickDialogListener(object : UpAvatarDialog.OnClickDialogListener {
            override fun onTakePhoto() {
            }

            @RequiresApi(Build.VERSION_CODES.TIRAMISU)
            override fun onSelect() {
                val instance = PermissionHelper.Companion()
                val isFileAuth = instance.forFile(requireActivity()).isAllGranted()
                if (isFileAuth == true) {
                    val intent = Intent(Intent.ACTION_PICK, null).apply {
                        setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                    }
                    // The request code must match REQUEST_PICK_IMAGE, or onActivityResult ignores
                    // the result.
                    startActivityForResult(intent, REQUEST_PICK_IMAGE)
                } else {
                    PermissionTipPopHelper.getInstance()
                        .showTipPop(requireActivity(), PermissionTipTypeEnum.FILE)
                    instance.forFile(requireActivity())
                        .requestAll()
                        .observe(PickFileCallback(this@GPPersonalFragment))
                }

                // The dialog is dismissed in both branches, including while the permission request
                // is still pending. The result of that request is handled by PickFileCallback.
                avatarDialog.dismiss()
            }
        })
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pick with data is handled; a cancelled picker, a null intent or any
        // other request code falls through without effect.
        if (requestCode == REQUEST_PICK_IMAGE && data != null && resultCode == Activity.RESULT_OK) {
            // A result without a content URI is dropped silently, with no toast.
            val originalUri = data.data ?: return
            // Resolves the content URI to a file path through the MediaStore DATA column. A null
            // cursor or an empty result yields a null path, which the check below reports as a
            // missing file.
            val filePath = kotlin.run {
                val resolver = mContext.contentResolver
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val cursor: Cursor? = resolver.query(originalUri, proj, null, null, null)
                val columnIndex: Int = cursor?.getColumnIndex(proj[0]) ?: -1
                // A missing column or an empty result reads no path. The cursor is closed after
                // the read, whether or not a path came back.
                (if (cursor != null && columnIndex >= 0 && cursor.moveToFirst()) cursor.getString(columnIndex) else null)
                    .apply { cursor?.close() }
            }

            if (filePath.isNullOrEmpty()) {
                ToastUtil.showToast("文件不存在")
            } else if (filePath.endsWith("gif", true) || filePath.endsWith("bmp", true)) {
                ToastUtil.showToast("暂不支持gif和bmp")
            } else {
                val context = requireContext()
                //上传业务
                mViewModel.sendUiIntent(PersonIntent.UploadFile(filePath, context))
            }
        }
    }

    fun onSettingsClick(view: View) {
        requireLogin(SettingsAction(this))
    }

    fun onTrackClick(view: View) {
        requireLogin(TrackAction)
    }

    fun onLogoutClick(view: View) {
        // Rapid repeated taps are dropped. Despite the name, this opens customer chat.
        if (ClickThrottle.isRapidClickNoReset()) {
            return
        }

        CustomerChat.getLazyInstance().startChat()
    }

    fun onAvatarClick(view: View) {
        requireLogin(AvatarClickAction(this))
    }

    fun onNoticeClick(view: View) {
        requireLogin(NoticeClickAction)
    }

    /**
     * Not wrapped in requireLogin. The verify bar is visible only when logged in, because
     * refreshUserInfo hides it for guests.
     */
    fun onVerifyClick(view: View) {
        checkVerifyStatus()
    }

    fun onMemberClick(view: View) {
        requireLogin(MemberClickAction(this))
    }

}
