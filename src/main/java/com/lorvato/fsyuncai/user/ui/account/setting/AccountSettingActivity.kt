/*
 * Shows the account settings screen: a header with avatar, name and member details, a list of
 * option rows built from AccountSettingDao entries, and a logout button. init builds the header
 * and rows from AccountManager.userInfo, and logic wires row taps through ApproveFlagDispatcher to
 * the inner ClickProxy, which opens the matching page or dialog. A new avatar comes from a gallery
 * pick or a camera result, goes through compressAndUpload and the view model's avatarUiState, and
 * ends in updateAvatar. Member verification status is fetched in onStart and written into the hint
 * of the row at index 2, which EventBus2 string events also update.
 */
package com.lorvato.fsyuncai.user.ui.account.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountSettingRepository
import app.agreement.ActivityStack
import app.agreement.CacheCleaner
import app.agreement.FileUtils
import bus.EventBus2
import app.common.callback.AppNavigator
import app.network2.AccountHelper
import app.network2.ClickThrottle
import app.network2.ImageUtils
import approve.flags.ApproveFlags
import approve.ui.ApproveClickListener
import approve.ui.ApproveFlagDispatcher
import cn.udesk.PreferenceHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.SPUtils
import com.dalnevio.repo.art.uitls.SystemUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.ext.bind
import com.dalnevio.repo.base.mvi.BaseVBVMActivity
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.MemberCompanyInfo
import com.lorvato.fsyuncai.logic.data.model.LoginAccountInfoModel
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.dialog.UpAvatarDialog
import com.lorvato.fsyuncai.user.R
import com.lorvato.fsyuncai.user.data.AccountSettingDao
import com.lorvato.fsyuncai.user.databinding.ActivityAccountSettingBinding
import com.lorvato.fsyuncai.user.ui.account.bill.list.BillListActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.AccountInfoActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.ShuCaiAccountInfoActivity
import io.reactivex.Observable
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import udesk.core.UdeskConst

/**
 * ARouter registers this activity under "/user/settings", so other modules can open it by that
 * path.
 */
@Route(path = "/user/settings")
class AccountSettingActivity : BaseVBVMActivity<ActivityAccountSettingBinding, AccountSettingViewModel>() {
    companion object {
        /**
         * Request code for the gallery pick; onActivityResult uses it to tell the two avatar
         * sources apart.
         */
        const val REQUEST_PICK_IMAGE = 3
        /**
         * Request code for the camera capture; its result is read from photoPath, not from the
         * result intent.
         */
        const val REQUEST_AVATAR_CROP = 1024
        const val CERTIFICATION_TYPE = 2
        /**
         * hint values compared in onMemberItemClick to choose where a tap on the member row leads.
         */
        const val PAGE_TITLE_ONE = ""
        const val PAGE_TITLE_TWO = ""
        const val PAGE_TAG_ONE = ""
        const val PAGE_TAG_TWO = ""
    }

    /**
     * Created in init, so logic and adapterNotify must run after init.
     */
    lateinit var adapter: AccountSettingAdapter
    /**
     * Passed as the "apply_type" extra when the member detail page opens; it is reset from cached
     * user data in init and from fresh server data in updateMemberStatus.
     */
    var applyType = 0
    /**
     * Set once in init from the account kind; nothing shown here reads it.
     */
    var applyTypeCode: String? = null
    /**
     * Row data shared with the adapter by reference; index 2 is treated as the member row when its
     * type is ReturnFlag, so rows must not be inserted before it.
     */
    val accountOptions = ArrayList<AccountSettingDao>()
    val loginAccountInfoModel: LoginAccountInfoModel = LoginAccountInfoModel()//认证/转正接口
    /**
     * Created on first tap of the avatar and kept, so its click listener is attached only once.
     */
    val upAvatarDialog: UpAvatarDialog by lazy { UpAvatarDialog(this@AccountSettingActivity, true) }
    /**
     * File path of the pending camera photo; it must be set before the capture result arrives,
     * because the camera writes to the URI built from it.
     */
    var photoPath: String? = null

    override fun initBinding(): ActivityAccountSettingBinding {
        return ActivityAccountSettingBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): AccountSettingViewModel {
        return AccountSettingViewModel(AccountSettingRepository())
    }

    @SuppressLint("CheckResult")
    override fun base() {
        super.base()
        // When member certification succeeds for an account whose accountType() is not 10, the
        // hint of the member row is set to an empty string and the list is redrawn.
        EventBus2.getInstance().toFlowable(String::class.java).bind(this)
            .subscribe {
                if (TextUtils.equals("CERTIFICATION_MEMBER_SUCCESS", it) && AccountManager.userInfo.accountType() != 10) {
                    if (accountOptions.size > 2 && accountOptions[2].type == ApproveFlags.ReturnFlag) {
                        accountOptions[2].hint = ""
                        adapterNotify()
                    }
                }
            }
        // A separate subscription on the same event stream refreshes the company name and identity
        // text after a project switch, only for accounts whose accountType() is 10.
        EventBus2.getInstance().toFlowable(String::class.java).bind(this)
            .subscribe {
                if ("CHANGE_LOGIN_PROJECT" == it) {
                    if (AccountManager.userInfo.accountType() == 10) {
                        viewBinding.companyText.text = AccountManager.userInfo.customerName()
                        val memberTypeText = String.format(
                            Locale.getDefault(),
                            "",
                            AccountManager.userInfo.userIdentityName()
                        )
                        viewBinding.memberTypeText.text = memberTypeText
                    }

                }
            }
    }

    @SuppressLint("")
    override fun init() {
        // Status bar uses the background colour with dark icons, and the layout fits the system
        // windows.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.common_background)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
        }.init()
        // On the Gongpin platform the logout button gets its own background.
        if(AccountHelper.isGongpinPlatform()){
            viewBinding.loginOutText.setBackgroundResource(R.drawable.background_btn_account_gp)
        }
        // Binds the header text first and keeps the account kind, which decides the rows built
        // below.
        val isShuCaiUser = bindAccountInfo()
        if (AccountManager.userInfo.headPic().isEmpty()) {
            LoadImage.instance().loadImage(
                viewBinding.ivAvatar,
                R.drawable.person_icon_default_photo,
                null
            )
        } else {
            LoadImage.instance().loadImage(
                viewBinding.ivAvatar,
                AccountManager.userInfo.headPic()
            )
        }
        // 处理 member status
        if (isShuCaiUser) {
            viewBinding.memberTypeText.visibility = View.VISIBLE
            val memberTypeText = String.format(
                Locale.getDefault(),
                "",
                AccountManager.userInfo.userIdentityName()
            )
            viewBinding.memberTypeText.text = memberTypeText
        } else {
            viewBinding.memberTypeText.visibility = View.GONE
        }
        // Starts from the cached user data; updateMemberStatus later replaces it with the value
        // from the server.
        applyType = AccountManager.useLocalData.user?.memberCompanyInfo?.applyType ?: 0
        applyTypeCode = if (isShuCaiUser) {
            "20"
        } else {
            "40"
        }
        // Row order depends on the account kind. For an account whose accountType() is 10, rows
        // are Start, cost centre (Resubmit), Sequential, and so on. For any other account they are
        // Start, Sequential, Return (the member row at index 2), and so on.
        if (isShuCaiUser) {
            accountOptions.add(AccountSettingDao("", "", ApproveFlags.StartFlag))
            accountOptions.add(
                AccountSettingDao(
                    "成本中心查看",
                    "", ApproveFlags.ResubmitFlag
                )
            )
        } else {
            accountOptions.add(AccountSettingDao("", "", ApproveFlags.StartFlag))
        }

        accountOptions.add(AccountSettingDao("", "", ApproveFlags.SequentialFlag))
        // Only non-10 accounts get the ReturnFlag row at index 2; updateMemberStatus returns early
        // for 10 accounts, so it never inserts one into their list.
        if (!isShuCaiUser) {
            accountOptions.add(AccountSettingDao("", "", ApproveFlags.ReturnFlag))
        }
        accountOptions.add(AccountSettingDao("", "", ApproveFlags.ParallelFlag))
        accountOptions.add(AccountSettingDao("", "", ApproveFlags.ConditionFlag))
        accountOptions.add(AccountSettingDao("", "", ApproveFlags.CopyFlag))
        accountOptions.add(AccountSettingDao("", "", ApproveFlags.SignatureFlag))
        accountOptions.add(AccountSettingDao("", "", ApproveFlags.AutoApproveFlag))

        val curUrl = SPUtils.getObjectForKey("url", "") as String
        // The last row shows the app version name from SystemUtils.getVersionName.
        accountOptions.add(
            AccountSettingDao(
                "",
                "" + SystemUtils.getVersionName(
                    this@AccountSettingActivity
                )
            ,ApproveFlags.EndFlag)
        )
        adapter = AccountSettingAdapter(accountOptions, this@AccountSettingActivity)
        viewBinding.accountSettingList.layoutManager = LinearLayoutManager(this@AccountSettingActivity)
        // The list size does not change the RecyclerView's own size, so layout can skip
        // remeasuring when rows change.
        viewBinding.accountSettingList.setHasFixedSize(true)
        viewBinding.accountSettingList.adapter = adapter
        // The dialog opens only when FileUtils.isAvailable(mContext) returns true; otherwise the
        // tap does nothing.
        viewBinding.ivAvatar.setOnClickListener {
            if (FileUtils.isAvailable(mContext)) {
                upAvatarDialog.show()
                // The listener is attached on the first show only; later taps reuse the same
                // dialog and listener.
                if (upAvatarDialog.listener == null) {
                    upAvatarDialog.setOnClickDialogListener(object :
                        UpAvatarDialog.OnClickDialogListener {
                        // Opens the system image picker on external media; its result comes back
                        // as REQUEST_PICK_IMAGE.
                        override fun onSelect() {
                            try {
                                val pickIntent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                startActivityForResult(pickIntent, REQUEST_PICK_IMAGE)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onTakePhoto() { //来自相机
                            try {
                                // Creates the target file first so its path can be kept for the
                                // result and turned into a URI for EXTRA_OUTPUT.
                                val file = FileUtils.createPictureFile(mContext, true)
                                photoPath = file.path
                                val imageUri = FileUtils.getUri(this@AccountSettingActivity, file)
                                val captureIntent =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                // When hasNougat() is true, the camera app is given read and write
                                // rights on the output URI so it can write the photo.
                                if (SystemUtils.hasNougat()) {
                                    captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                }
                                // A failure while creating the file or starting the camera is only
                                // printed; no result will follow.
                                startActivityForResult(captureIntent, REQUEST_AVATAR_CROP)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            }
        }
    }

    override fun logic() {
        adapter.setOnItemClickListener { _, data ->
            // 在这里设置了OnClick 统一处理
            if (ClickThrottle.isRapidClick()) {
                // A row's type is dispatched only when ClickThrottle.isRapidClick() returns true,
                // and data.type must be non-null here. The dispatcher calls back into clickProxy.
                accountSettingPresenter.dispatch(data.type!!)
            }
        }
        viewBinding.loginOutText.setOnClickListener {
            // After confirmation, the login navigation runs first, then the Udesk SDK token in
            // shared preferences is overwritten with a single space, and then logoutAndFinishAll
            // runs.
            SystemDialog.Builder(this@AccountSettingActivity)
                .setMessage("确定退出登录？")
                .setConfirmBtn("") {
                    ActivityStack.getInstance().navigateAfterLogin(mActivity, false)
                    PreferenceHelper.write(
                        mActivity,
                        UdeskConst.SharePreParams.Udesk_Sharepre_Name,
                        "udesk_sdktoken", " "
                    )
                    AccountHelper.logoutAndFinishAll()
                }
                .setCancelBtn("", null)
                .build()
                .show()
        }
        // Handles avatar state changes for as long as the activity's lifecycle scope lasts.
        lifecycleScope.launch {
            // distinctUntilChanged stops an unchanged avatarUiState from being handled twice.
            // FileUploaded moves on to SetAvatar, and AvatarUpdated refreshes the image.
            mViewModel.uiStateFlow.map { it.avatarUiState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is AvatarUiState.FileUploaded -> upload(state.url)
                    is AvatarUiState.AvatarUpdated -> updateAvatar(state.url)
                    else -> {}
                }
            }
        }

    }

    // avatar image maintenance events
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Gallery result: it needs a non-null intent, RESULT_OK and a data URI, then reads the
        // file path from the MediaStore DATA column.
        if (requestCode == REQUEST_PICK_IMAGE) { //select the image
            if (intent == null) {
                return
            }
            if (resultCode != RESULT_OK) return
            val uri = intent.data ?: return
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = contentResolver.query(uri, proj, null, null, null)
            while (cursor != null && cursor.moveToNext()) {
                try {
                    val path = cursor.getColumnIndex(proj[0])
                    // Reads from the first row of the cursor whatever row moveToNext reached.
                    cursor.moveToFirst()
                    val imagePath = cursor.getString(path)
                    if (imagePath == null || imagePath.isEmpty()) {
                        ToastUtil.showToast("")
                        return
                    }
                    // Paths ending in gif or bmp, in any case, are rejected with a toast before
                    // upload.
                    if (imagePath.endsWith("gif", true) || imagePath.endsWith("bmp", true)) {
                        ToastUtil.showToast("")
                        return
                    }
                    // Exceptions thrown inside the loop are printed and the loop goes on.
                    compressAndUpload(imagePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached only when the loop ends without an early return.
            cursor?.close()
        } else if (requestCode == REQUEST_AVATAR_CROP) {
            // Camera result: the header is rebound whatever the result code, but the saved photo
            // is uploaded only on RESULT_OK.
            bindAccountInfo()
            if (resultCode == RESULT_OK) compressAndUpload(photoPath)
        }
    }

    // region member status
    override fun onStart() {
        // Member status is requested each time the screen becomes visible, so the member row
        // reflects changes made on other pages.
        super.onStart()
        loginAccountInfoModel.queryVerifyInfo(this) {
            updateMemberStatus(it!!.memberCompanyInfo)
        }
    }

    /**
     * Listener for all rows; it is created during construction so the dispatcher below can hold
     * it.
     */
    val clickProxy = ClickProxy()
    var accountSettingPresenter = ApproveFlagDispatcher(clickProxy)
    /**
     * Final step of an avatar change: it tells other screens through the "CHANGE_USERINFO" event,
     * shows the new URL, and asks for the login account info again.
     */
    fun updateAvatar(url: String) {
        EventBus2.getInstance().post("CHANGE_USERINFO")
        LoadImage.instance().loadImage(viewBinding.ivAvatar, url)
        //头像换了重新登陆下
        loginAccountInfoModel.loginAccountInfo(this) { }
    }

    /**
     * Writes a message chosen from examStatus ("30", "20", "10" or anything else) into the member
     * row. It updates the row at index 2 if that row is ReturnFlag, and otherwise inserts a new
     * ReturnFlag row at index 2.
     */
    fun updateMemberStatus(memberInfo: MemberCompanyInfo?) {
        // Accounts whose accountType() is 10 have no member row, so nothing is changed for them.
        if (AccountManager.userInfo.accountType() == 10) return
        applyType = memberInfo?.applyType ?: 0
        val msg = when (memberInfo?.examStatus) {
            "30" -> ""
            "20" -> ""
            "10" -> ""
            else -> ""
        }
        if (accountOptions.size > 2 && accountOptions[2].type is ApproveFlags.ReturnFlag) {
            accountOptions[2].hint = msg
        } else {
            accountOptions.add(2, AccountSettingDao("", msg, ApproveFlags.ReturnFlag))
        }
        adapterNotify()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun adapterNotify() {
        adapter.notifyDataSetChanged()
    }
    // endregion

    fun bindAccountInfo(): Boolean {
        //绑定数据
        val isShuCaiUser = AccountManager.userInfo.accountType() == 10
        // bindAccountInfo fills the header from AccountManager.userInfo and returns true when
        // accountType() is 10; init uses the return value to choose the rows.
        if (isShuCaiUser) {
            val organization = AccountManager.userInfo.customerName()
            viewBinding.memberNumberText.visibility = View.VISIBLE
            viewBinding.ivVipLevel.visibility = View.GONE
            // The employee user is added in brackets after the login account when it is not empty.
            if (!TextUtils.isEmpty(AccountManager.userInfo.employUser())) {
                viewBinding.memberNumberText.text =
                    "" + AccountManager.userInfo.loginAccount() + "(" + AccountManager.userInfo.employUser() + ")"
            } else {
                viewBinding.memberNumberText.text = "" + AccountManager.userInfo.loginAccount()
            }
            // An empty customer name hides the company line instead of showing a blank.
            if (organization.isEmpty()) {
                viewBinding.companyText.visibility = View.GONE
            } else {
                viewBinding.companyText.visibility = View.VISIBLE
                viewBinding.companyText.text = organization
            }
        } else {
            viewBinding.companyText.visibility = View.VISIBLE
            viewBinding.ivVipLevel.visibility = View.VISIBLE
            viewBinding.memberNumberText.visibility = View.GONE
            viewBinding.companyText.text = AccountManager.userInfo.showName
            // Other accounts show showName as the company line and a level icon loaded from
            // levelIconUrl.
            LoadImage.instance().loadImage(viewBinding.ivVipLevel, AccountManager.userInfo.levelIconUrl())
        }
        //头像
        if (AccountManager.userInfo.headPic().isEmpty()) {
            LoadImage.instance().loadImage(
                viewBinding.ivAvatar,
                R.drawable.person_icon_default_photo,
                null
            )
        } else {
            LoadImage.instance().loadImage(
                viewBinding.ivAvatar,
                AccountManager.userInfo.headPic()
            )
        }

        // Identity text is shown only for accounts whose accountType() is 10, and is hidden for
        // all others.
        if (isShuCaiUser) {
            viewBinding.memberTypeText.visibility = View.VISIBLE
            val memberTypeText = String.format(
                Locale.getDefault(),
                "",
                AccountManager.userInfo.userIdentityName()
            )
            viewBinding.memberTypeText.text = memberTypeText
        } else {
            viewBinding.memberTypeText.visibility = View.GONE
        }
        return isShuCaiUser
    }

    /**
     * A null path is passed on as an empty string. The scaled file goes to the view model as
     * UpdateFile, which leads to a FileUploaded state.
     */
    fun compressAndUpload(imagePath: String?) {
        ImageUtils.INSTANCE.scaleFileAsync(imagePath ?: "") { file ->
            mViewModel.sendUiIntent(AvatarIntent.UpdateFile(file))
        }
    }

    /**
     * Called with the uploaded file's URL; SetAvatar leads to the AvatarUpdated state handled in
     * logic.
     */
    fun upload(imagePath: String) {
        mViewModel.sendUiIntent(AvatarIntent.SetAvatar(imagePath))
    }

    /**
     * Inner class, so each callback can reach the activity's context, fields and helper methods.
     */
    inner class ClickProxy : ApproveClickListener {
        // 存储客户地址
        override fun openAddress() {
            ARouter.getInstance().build("/address/address").navigation()
        }

        // 清除缓存
        @SuppressLint("CheckResult")
        override fun showClearCacheDialog() {
            // On confirm, the Glide disk cache is cleared, then the app caches, and a toast
            // reports the emitted result.
            SystemDialog.Builder(mContext)
                .setMessage("确定清除本地缓存？")
                .setCancelBtn("", null)
                .setConfirmBtn("") {
                    Observable.create<Boolean> { subscriber ->
                        // clear glide disk cache
                        Glide.get(mActivity).clearDiskCache()
                        CacheCleaner.clearAppCaches(UIUtils.context())
                        subscriber.onNext(true)
                    }.bind()
                        .subscribe { clearCache ->
                            ToastUtil.showToast(if (clearCache) "清除成功" else "清除失败")
                        }
                }
                .build()
                .show()
        }

        // 成本中心
        override fun openCostCenter() {
            // Opens the cost centre list as a Flutter page by route name.
            AppNavigator.openFlutterPage(
                this@AccountSettingActivity,
                false,
                route = "costCenterListPage"
            )
        }

        /**
         * Only requests the verification info; the callback does nothing with the result.
         */
        override fun openCertification() {//认证跳转
            loginAccountInfoModel.queryVerifyInfo(
                this@AccountSettingActivity
            ) { }
        }

        // 个人信息
        override fun openAccountInfo() {
            // Accounts whose accountType() is 10 get their own account info page.
            if (AccountManager.userInfo.accountType() == 10) {
                startActivity<ShuCaiAccountInfoActivity>()
            } else {
                startActivity<AccountInfoActivity>()
            }

        }

        // 账单提醒
        override fun openBillList() {
            startActivity<BillListActivity>()
        }

        // 实名认证
        override fun openVerifiedPage() {
            // Refreshes the member row from the latest verification info; a null response still
            // reaches updateMemberStatus, which then uses the fallback message and applyType 0.
            loginAccountInfoModel.queryVerifyInfo(
                this@AccountSettingActivity
            ) {
                updateMemberStatus(it?.memberCompanyInfo)
            }
        }

        // 关联账号
        override fun openAssociatedAccounts() {
            AccountSettingsAssociatedActivity.start(this@AccountSettingActivity)
        }

        // 关于
        override fun openAbout() {
            startActivity<AboutActivity>()
        }

        /**
         * Acts only on the row at index 2 and only when it is a ReturnFlag row. Fewer than three
         * rows means there is no member row.
         */
        override fun onMemberItemClick() {
            if (accountOptions.size < 3) {
                return
            }
            val item = accountOptions[2]
            if (item.type is ApproveFlags.ReturnFlag) {
                val hintStr = item.hint
                // A hint equal to PAGE_TITLE_ONE opens the member application page for non-10
                // accounts. A hint equal to PAGE_TITLE_TWO does nothing, and any other hint opens
                // the member detail page.
                if (hintStr == PAGE_TITLE_ONE) {
                    if (AccountManager.userInfo.accountType() != 10) {
                        ARouter.getInstance().build("/user/apply_verify_member").navigation()
                    }
                } else if (hintStr != PAGE_TITLE_TWO) {
                    // The detail page receives the current applyType as "apply_type".
                    ARouter.getInstance().build("/user/detail_member")
                        .withInt("apply_type", applyType)
                        .navigation()
                }
            }
        }

    }
}
