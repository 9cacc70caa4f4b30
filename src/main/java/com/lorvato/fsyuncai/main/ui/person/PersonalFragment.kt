package com.lorvato.fsyuncai.main.ui.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.agreement.CustomerChat
import app.agreement.DrawableUtils
import app.agreement.NumberUtils
import app.agreement.PermissionHelper
import app.agreement.StringUtil

import bus.EventBus2
import app.common.callback.AppNavigator
import common.CallHelper
import app.ext.isLoggedIn
import app.ext.requireLogin
import app.network2.AccountHelper
import app.network2.ClickThrottle
import app.state.personal.PersonUiState
import app.state.personal.PersonalRepository

import cn.udesk.PermissionTipPopHelper
import cn.udesk.PermissionTipTypeEnum

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dalnevio.repo.art.network.loadimg.LoadImage
import com.dalnevio.repo.art.uitls.StringUtils
import com.dalnevio.repo.art.uitls.SystemUtils
import com.dalnevio.repo.art.uitls.ToastUtil
import com.dalnevio.repo.art.uitls.UIUtils
import com.dalnevio.repo.base.mvi.BaseVBVMTabFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.lorvato.fsyuncai.logic.data.accont.proxy.AccountManager
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.data.model.LoginAccountInfoModel
import com.lorvato.fsyuncai.logic.jpush.NoticeManager
import com.lorvato.fsyuncai.logic.service.response.AccountAmountEntity
import com.lorvato.fsyuncai.logic.widget.DialogContactFragment
import com.lorvato.fsyuncai.logic.widget.LoginProjectListDialogHelp
import com.lorvato.fsyuncai.logic.widget.SystemDialog
import com.lorvato.fsyuncai.logic.widget.dialog.UpAvatarDialog
import com.lorvato.fsyuncai.main.R
import com.lorvato.fsyuncai.main.data.PersonControl
import com.lorvato.fsyuncai.main.data.PersonControlDao
import com.lorvato.fsyuncai.main.data.base.AdminViewType
import com.lorvato.fsyuncai.main.data.base.ModuleViewData
import com.lorvato.fsyuncai.main.databinding.FragmentMineFsBinding
import com.lorvato.fsyuncai.main.ui.person.vm.PersonIntent
import com.lorvato.fsyuncai.main.ui.person.vm.PersonalViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Tab fragment built on a base class that pairs a view binding with a view model. mAdapter is
 * assigned in init and must exist before logic or refreshMenuItems use it. The tool and admin
 * adapters exist only after the company branch of updateUiByAccountType has run.
 */
@SensorsDataFragmentTitle(title = "我的方盛")
class PersonalFragment : BaseVBVMTabFragment<FragmentMineFsBinding, PersonalViewModel>() {
    /**
     * Adapter for the vertical menu list rvPerson over menuItems; created once in init.
     */
    private lateinit var mAdapter: PersonControlGridAdapter
    /**
     * Assigned only in initAdminModules, which runs only for company accounts whose user is a
     * manager.
     */
    private lateinit var mAdminAdapter: EnquiryAndAdminAdapter
    /**
     * Rebuilt by initToolsList each time the company branch runs. updateToolBadges writes into it
     * when the account type is 10, so that branch must have run first.
     */
    private lateinit var mToolsAdapter: PersonToolsAdapter
    /**
     * Set by updateUnreadCount to whether the account type it was given equals 10.
     */
    private var isCustomerAccount: Boolean = false
    /**
     * Rows of the menu list, rebuilt by refreshMenuItems: the call or advisor row at index 0, then
     * feedback, then settings.
     */
    private val menuItems = ArrayList<PersonControlDao>()
    /**
     * Entries of the manager-center grid, refilled by initAdminModules from the AdminViewType
     * enum.
     */
    private val adminModules: ArrayList<ModuleViewData> = ArrayList()
    /**
     * Entries of the company tool grid. Order matters: initToolItems adds the inquiry entry first,
     * and updateToolBadges writes the badge count into index 0.
     */
    private val toolItems = ArrayList<PersonControlDao>()
    /**
     * Used to fetch account info in onVisible and again after an avatar change; the result arrives
     * in a callback.
     */
    private val loginAccountInfoModel = LoginAccountInfoModel()
    /**
     * Built on first use, so mActivity is read only when the avatar picker first opens; after that
     * the same dialog instance is reused.
     */
    private val avatarDialogLazy by lazy {
        UpAvatarDialog(mActivity, true)
    }

    /**
     * Always returns the single lazy instance, so the listener that showAvatarPicker attaches once
     * stays in place on later calls.
     */
    private fun getAvatarDialogHelper() = avatarDialogLazy

    companion object {
        /**
         * Request code that onActivityResult matches to recognize the gallery pick started from
         * the avatar dialog.
         */
        const val REQUEST_CODE_PICK_IMAGE = 3

        fun newInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }


    /**
     * Last step of the avatar loop, reached from the AvatarUpdated state. It posts the
     * CHANGE_USERINFO event, loads the new image into the header that matches the account type
     * (company header for 10, personal header otherwise), and then fetches account info again with
     * an empty callback.
     */
    fun updateAvatar(filePath: String) {
        EventBus2.getInstance().post("CHANGE_USERINFO")
        if (AccountManager.userInfo.accountType() == 10) {
            LoadImage.instance().loadAvatar(viewBinding.scHeader.ivAvatar, filePath)
        } else {
            LoadImage.instance().loadAvatar(viewBinding.ycHeader.ivAvatar, filePath)
        }
        loginAccountInfoModel.loginAccountInfo(this) {
        }
    }

    /**
     * For type 10, removes menuItems[0] only when that row's id is 0 and notifies the adapter; the
     * size check returns early on an empty list. For any other type it shows the all-orders entry.
     * In onVisible this runs before refreshMenuItems, which then clears and rebuilds menuItems.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateUnreadCount(accountType: Int) {
        if (accountType == 10) {
            if (menuItems.size <= 0) {
                return
            }
            if (menuItems[0].id == 0) {
                menuItems.removeAt(0)
                mAdapter.notifyDataSetChanged()
            }
        } else {
            viewBinding.personOrder.personalOrderLayout.allOrders.visibility =
                View.VISIBLE
        }
        isCustomerAccount = accountType == 10
    }

    /**
     * 根据账号类型切换 UI（公司账户 / 个人账户）
     */
     fun updateUiByAccountType() {
        val accountType = AccountManager.userInfo.accountType()

        // The two branches set most of the same views in opposite states, so switching accounts
        // does not leave views from the other layout showing. cvCredit is hidden only in the
        // personal branch; in the company case setBadgeVisible decides it.
        if (accountType == 10) { // 公司
            viewBinding.ivOnlineService.visibility = View.GONE

            viewBinding.personOrder.personalOrderLayout.allOrders.visibility = View.GONE

            viewBinding.personOrder.personalOrderLayout.rlExamine.visibility = View.VISIBLE


            viewBinding.layoutPersonTool.root.visibility = View.VISIBLE
            viewBinding.personOrder.ivAllOrderArrow.visibility = View.VISIBLE
            viewBinding.personOrder.tvAllOrder.visibility = View.VISIBLE
            viewBinding.layoutYcData.root.visibility = View.GONE
            viewBinding.layoutYcModel.root.visibility = View.GONE
            // Only managers get the admin grid built and shown; non-managers never create
            // mAdminAdapter.
            if (AccountManager.userInfo.isManager)
            {
                initAdminModules()
                viewBinding.managerCenterLayout.root.visibility = View.VISIBLE
            }else
            {
                viewBinding.managerCenterLayout.root.visibility = View.GONE
            }
            if (isLoggedIn() && AccountManager.userInfo.accountType() == 10 && AccountManager.userInfo.accountCustomerBindCount() > 1) {
                // 账号绑定的公司个数>1 显示切换公司按钮
                viewBinding.scHeader.tvSwitchCompany.visibility = View.VISIBLE
            } else {
                viewBinding.scHeader.tvSwitchCompany.visibility = View.GONE
            }
            // Runs on every company-layout refresh, so the tool list and its adapter are recreated
            // each time the tab becomes visible.
            initToolsList()
        } else { // 个人
            viewBinding.ivOnlineService.visibility = View.VISIBLE
            viewBinding.personOrder.ivAllOrderArrow.visibility = View.GONE

            viewBinding.layoutYcModel.root.visibility = View.VISIBLE
            viewBinding.personOrder.personalOrderLayout.allOrders.visibility = View.VISIBLE

            viewBinding.personOrder.tvAllOrder.visibility = View.GONE
            viewBinding.personOrder.personalOrderLayout.rlExamine.visibility = View.GONE
            viewBinding.layoutPersonTool.root.visibility = View.GONE
            viewBinding.managerCenterLayout.root.visibility = View.GONE
            viewBinding.cvCredit.visibility = View.GONE
            viewBinding.layoutYcData.root.visibility = View.VISIBLE
        }

        // The header depends on login state. On the logged-out path every order-count badge and
        // the message badge are hidden, since their visibility would otherwise stay as the last
        // logged-in state left it.
        if (isLoggedIn()) {
            if (AccountManager.userInfo.accountType() == 10) {
                // 公司
                viewBinding.scHeader.root.visibility = View.VISIBLE
                viewBinding.ycHeader.root.visibility = View.GONE
                viewBinding.unLoginHeader.root.visibility = View.GONE
                bindCompanyHeader()
            } else {
                // 个人
                viewBinding.scHeader.root.visibility = View.GONE
                viewBinding.ycHeader.root.visibility = View.VISIBLE
                viewBinding.unLoginHeader.root.visibility = View.GONE
                bindPersonHeader()
            }
            // Both calls run only for logged-in users; the account type passed here decides the
            // menu and all-orders adjustment.
            updateUnreadCount(AccountManager.userInfo.accountType())
            requestSalesInfo()
        } else {
            // 未登录
            viewBinding.unLoginHeader.root.visibility = View.VISIBLE
            viewBinding.ycHeader.root.visibility = View.GONE
            viewBinding.scHeader.root.visibility = View.GONE
            viewBinding.msgNumTv.visibility = View.GONE
            viewBinding.layoutYcData.root.visibility = View.GONE
            viewBinding.personOrder.personalOrderLayout.tvConfirmNum.visibility = View.GONE
            viewBinding.personOrder.personalOrderLayout.tvPayNum.visibility = View.GONE
            viewBinding.personOrder.personalOrderLayout.tvShipNum.visibility = View.GONE
            viewBinding.personOrder.personalOrderLayout.tvReceiveNum.visibility = View.GONE
            viewBinding.personOrder.personalOrderLayout.tvAfterSaleNum.visibility = View.GONE
            viewBinding.cvCredit.visibility = View.GONE
            viewBinding.layoutYcModel.root.visibility = View.GONE
        }
    }


     /**
      * Rebuilds toolItems, wraps them in a new PersonToolsAdapter on a 4-column grid, and routes
      * each click by the entry's id rather than its position. This keeps clicks correct whether
      * the grid has one collect entry (managers) or two (non-managers).
      */
     fun initToolsList() {
        viewBinding.layoutPersonTool.toolsContainer.visibility = View.VISIBLE
        initToolItems()
        mToolsAdapter = PersonToolsAdapter(toolItems,
            mContext
        )
        // itemType is the clicked position and is mapped to an entry id through toolItems. When
        // isRapidClickNoReset returns true the click is dropped; an id that matches no branch does
        // nothing.
        mToolsAdapter.setOnClickItem { itemType: Int ->
            if (ClickThrottle.isRapidClickNoReset()) {
                return@setOnClickItem
            }
            val id = toolItems[itemType].id
            if (id == PersonControl.PERSON_INQUIRY_LIST.personControlType) {
                ARouter.getInstance().build("/orderCenter/enquiry/list").navigation()
            } else if (id == PersonControl.PERSON_SHARE_LIST.personControlType) {
                AppNavigator.openFlutterPage(route = "shareSwitchPage")
            } else if (id == PersonControl.PERSON_COMPANY_COLLECT.personControlType) {
                AppNavigator.openCollectGoods(mActivity)
            } else if (id == PersonControl.PERSON_PERSON_COLLECT.personControlType) {
               AppNavigator.openCollectGoods(mActivity, isPersonCollect = true)
            } else if (id == PersonControl.PERSON_CONTROLLER_INTEGER.personControlType) {
                AppNavigator.openRedeemFragment()
            }else if (id == PersonControl.PERSON_YUN_CHANG.personControlType) {
                AppNavigator.openUnmannedStorehouse(activity)
            }else if (id == PersonControl.PERSON_CONTROLLER_ORDER_RECYCLE.personControlType) {
                openRecycleBinPage()
            }else if (id == PersonControl.PERSON_INVOICE_CENTER.personControlType) {
                openInvoiceCenterPage()
            }else if (id == PersonControl.PERSON_DOWNLOAD_CENTER.personControlType) {
                AppNavigator.openFlutterPage(mActivity, false, route = "downloadCenterPage")
            }else if (id == PersonControl.PERSON_MY_BILL.personControlType) {
                AppNavigator.openFlutterPage(route = "gpBillPage")
            }
        }
        val rv = viewBinding.layoutPersonTool.rvTools
        // Four columns, so, for example, nine entries fill two full rows plus one cell.
        rv.layoutManager = GridLayoutManager(mContext, 4)
        rv.adapter = mToolsAdapter
        // For accounts where canOrderForAll is true, order counts are requested here. The
        // logged-in path of updateUiByAccountType then requests them again, so the intent can be
        // sent twice in one refresh.
        if (AccountManager.userInfo.canOrderForAll()) {
            requestSalesInfo()
        }

    }

    /**
     * Shared by the tool grid and the personal invoice row; opens the invoice center route with
     * false as the second argument.
     */
    private fun openInvoiceCenterPage() {
        AppNavigator.openFlutterPage(mActivity, false, route = "invoiceCenterPage")
    }

    /**
     * Shared by the tool grid and the personal recycle row.
     */
    private fun openRecycleBinPage() {
        ARouter.getInstance().build("/orderCenter/recycleBin").navigation()
    }

    /**
     * Navigation uses mActivity as the context. Reached only through requireLogin in logic.
     */
    private fun openSuggestPage() {
        ARouter.getInstance().build("/user/suggest/list")
            .navigation(
                mActivity
            )
    }

    /**
     * Middle step of the avatar loop: the UploadSuccess state supplies the uploaded url, and the
     * view model is asked to set it. Its AvatarUpdated state then reaches updateAvatar.
     */
    fun sendAvatarIntent(filePath: String) {
        mViewModel.sendUiIntent(PersonIntent.SetAvatar(filePath))
    }

    /**
     * Shows the dialog on every call but attaches the listener only the first time; a non-null
     * listener means it was set on an earlier call, so the method returns after showing.
     */
    fun showAvatarPicker() {
        getAvatarDialogHelper().show()
        if (getAvatarDialogHelper().getListener() != null) {
            return
        }

        getAvatarDialogHelper().setOnClickDialogListener(object : UpAvatarDialog.OnClickDialogListener {
            // With media permission present, the gallery pick starts at once. Otherwise a
            // file-permission tip is shown and storage permission is requested, and the pick
            // starts from the callback only if it is granted.
            override fun onSelect() {
                // hasMediaPermission may return null, and takeIf { it } sends both null and false to
                // the request branch.
                PermissionHelper.Companion().fromActivity(requireActivity()).hasMediaPermission()?.takeIf { it }?.let {
                    val intent = Intent(Intent.ACTION_PICK, null)
                    intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                } ?: run {
                    PermissionTipPopHelper.getInstance().showTipPop(requireActivity(), PermissionTipTypeEnum.FILE)
                    // Permission is requested asynchronously; a denial ends the flow after the
                    // tip, and nothing else is shown.
                    PermissionHelper.Companion().fromActivity(requireActivity()).requestStoragePermissions().subscribeResultCallback { granted ->
                        if (granted) {
                            val intent = Intent(Intent.ACTION_PICK, null)
                            intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*"
                            )
                            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
                        }
                    }
                }

                // The dialog closes as soon as the pick or the permission request has started,
                // before any result arrives.
                avatarDialogLazy.dismiss()
            }

            override fun onTakePhoto() {
            }
        })
    }

    /**
     * Rebuilds the three menu rows on every visible. The first row's label, icon and subtitle
     * depend on account type: type 20 shows 客服电话 with the person_call icon and salesPhone as
     * subtitle; every other type shows 专属顾问 with the consultant icon and the supervisor name.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshMenuItems() {

        val userInfo = AccountManager.userInfo

        // Default subtitle is the current project's sales supervisor name, or an empty string when
        // there is no project or no name.
        var salesSupervisorName: String = userInfo.currentProject()?.salesSupervisorName ?: ""

        // When showSalePhone is true, the first sale contact's name from the locally stored user
        // replaces the default. getOrNull(0) yields an empty string when the list is missing or
        // empty, not an exception.
        if (userInfo.showSalePhone()) {
            salesSupervisorName = AccountManager.useLocalData.user?.mainCustomerSetupAndExtFront?.customerSaleContact?.getOrNull(
                0
            )?.name ?: ""
        }

        // The list is cleared before adding, so repeated calls never duplicate rows; the contact
        // row goes in explicitly at index 0.
        menuItems.clear()
        // 专属顾问
        menuItems.add(
            0,
            PersonControlDao(
                PersonControl.PERSON_CALL.personControlType,
                if (userInfo.accountType() == 20) "客服电话" else "专属顾问",
                "",
                if (userInfo.accountType() == 20) {
                    R.drawable.person_call
                } else {
                    R.drawable.icon_person_dedicated_consultant
                },
                if (userInfo.accountType() == 20) salesPhone else salesSupervisorName
            )
        )

        menuItems.add(
            PersonControlDao(
                PersonControl.PERSON_CONTROLLER_SUGGEST.personControlType,
                "意见反馈",
                "",
                R.drawable.person_controller_suggest
            )
        )

        menuItems.add(
            PersonControlDao(
                PersonControl.PERSON_CONTROLLER_SETTINGS.personControlType,
                "设置",
                "",
                R.drawable.person_controller_settings
            )
        )

        // A full refresh is used because the list contents, not just single rows, have been
        // replaced.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Each order entry opens the order list filtered by the given OrderType code, and only through
     * requireLogin.
     */
    private fun bindOrderClick(view: View, type: String) {
        view.setOnClickListener {
            requireLogin { AppNavigator.openOrderList(mActivity, false, type) }
        }
    }

    /**
     * Creates a new dialog on each call, passing salesPhone or an empty string when it is null.
     * salesPhone is filled only by the ServicePhone state, so before that state arrives the dialog
     * gets an empty number.
     */
    private fun showContactDialog() {
        val dialog = DialogContactFragment.instance(salesPhone ?: "")
        val supportFragmentManager = (mContext as FragmentActivity).supportFragmentManager
        if (dialog.dialog?.isShowing != true) {
            dialog.showDia(supportFragmentManager)
        }
        // The listener is attached after showing; checked receives the number the user picked in
        // the dialog.
        dialog.setOnClickButtonListener(object : DialogContactFragment.OnClickButonListener {
            override fun checked(phone: String) {
                // checkPermission may return null, and == true treats null as not granted.
                if (PermissionHelper.Companion().fromFragment(this@PersonalFragment).checkPermission("android.permission.CALL_PHONE") == true) {
                    CallHelper.callPhone(mActivity, phone)
                } else {
                    PermissionTipPopHelper.getInstance().showTipPop(requireActivity(), PermissionTipTypeEnum.CALL_PHONE)
                    PermissionHelper.Companion().fromFragment(this@PersonalFragment).requestPermissions("android.permission.CALL_PHONE")
                        .subscribeResultCallback { granted ->
                            if (granted) {
                                CallHelper.callPhone(mActivity, phone)
                            }
                        }
                }
            }
        })
    }

    /**
     * Sends the ClickOrders intent; the collector in init handles whatever states the view model
     * emits in return.
     */
    private fun requestSalesInfo() {
        mViewModel.sendUiIntent(PersonIntent.ClickOrders.INSTANCE)
    }

    /**
     * total is the sum of inquiry and reply counts; for example, 3 and 4 give 7. For type 10 it
     * goes into the first tool entry's msgNum and that single cell is redrawn. For other types it
     * shows on the personal inquiry row when positive and hides it at 0.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateToolBadges(inquiryCount: Int, replyCount: Int, noticeCount: Int) {
        val total = inquiryCount + replyCount
        if (AccountManager.userInfo.accountType() == 10) {
            // The first tool entry is the inquiry entry that initToolItems adds first, so the
            // combined count appears on 我的询价.
            val dao = toolItems.first()
            dao.msgNum = total
            mToolsAdapter.mDatas[0] = dao
            mToolsAdapter.notifyItemChanged(0)
        } else if (total > 0) {
            // The personal badge shows the raw number with no 99+ cap, unlike the order badges.
            viewBinding.layoutYcModel.tvInquiryNum.text = total.toString()
            viewBinding.layoutYcModel.tvInquiryNum.visibility = View.VISIBLE
        } else {
            viewBinding.layoutYcModel.tvInquiryNum.visibility = View.GONE
        }
    }

    /**
     * Sends the ClickCoupon intent; onVisible calls this for every logged-in user.
     */
    private fun requestMemberInfo() {
        mViewModel.sendUiIntent(PersonIntent.ClickCoupon.INSTANCE)
    }

    /**
     * One-time setup: builds the menu list, binds the order entries and fixed buttons, and starts
     * collecting UI state. launchWhenStarted suspends the collector while the fragment's lifecycle
     * is below STARTED.
     */
    override fun init() {
        mAdapter = PersonControlGridAdapter(menuItems, mContext);
        val rv = viewBinding.rvPerson
        rv.layoutManager = LinearLayoutManager(mContext)
        rv.adapter = mAdapter

        // rlExamine opens WILL_CHECK. Both allOrders and tvAllOrder open ALL_ORDER;
        // updateUiByAccountType shows only one of them per account type.
        bindOrderClick(viewBinding.personOrder.personalOrderLayout.rlExamine, OrderType.WILL_CHECK.type)
        bindOrderClick(viewBinding.personOrder.personalOrderLayout.allOrders, OrderType.ALL_ORDER.type)
        bindOrderClick(viewBinding.personOrder.personalOrderLayout.willPayOrders, OrderType.WILL_PAY.type)
        bindOrderClick(viewBinding.personOrder.personalOrderLayout.willSendOrders, OrderType.WILL_SEND.type)
        bindOrderClick(viewBinding.personOrder.personalOrderLayout.willReceiverOrders, OrderType.WILL_RECEIVER.type)
        bindOrderClick(viewBinding.personOrder.tvAllOrder, OrderType.ALL_ORDER.type)
        // The message icon opens the message notice page after the login check.
        viewBinding.msgIv.setOnClickListener {
            requireLogin { AppNavigator.openFlutterPage(mActivity, route = "msgNoticePage") }
        }
        viewBinding.ivOnlineService.setOnClickListener {
            if (ClickThrottle.isRapidClick()) {
                CustomerChat.getLazyInstance().startChat()
            }
        }
        viewBinding.personOrder.personalOrderLayout.rlAfterSale.setOnClickListener {
            requireLogin { ARouter.getInstance().build("/user/saleList").navigation() }
        }
        // A tap is dropped when isRapidClickNoReset returns true; otherwise the project selection
        // opens with true.
        viewBinding.scHeader.tvSwitchCompany.setOnClickListener {
            if (ClickThrottle.isRapidClickNoReset()) return@setOnClickListener
            AppNavigator.LoginNavigator.openProjectSelect(true)

        }
        // Build.MANUFACTURER is the device maker string. The personalized push row is shown for
        // the maker string vivo or for either of two app channel values, and it is never hidden
        // again here.
        val systemModel = Build.MANUFACTURER
        // 判断vivo手机，显示个性化推荐
        if ("vivo" == systemModel || SystemUtils.getAppChannel(requireContext()) == "11" || SystemUtils.getAppChannel(requireContext()) == "22") {
            viewBinding.rlPersonalizedPush.visibility = View.VISIBLE
        }

        // Caps the company header name at the screen width minus 180 dp converted to pixels.
        viewBinding.scHeader.tvShowName.maxWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(180))

        // 收集页面状态并刷新 UI
        lifecycleScope.launchWhenStarted {
            // Only personUiState is observed. distinctUntilChanged skips a state equal to the one
            // before it, so an identical repeated state does not rebind. Each variant is sent to
            // its binder, ServicePhone only stores salesPhone, and any other variant is ignored.
            mViewModel.uiStateFlow.map { it.personUiState }.distinctUntilChanged().collect { state ->
                when (state) {
                    is PersonUiState.MessageCount ->
                        updateToolBadges(state.inquiryCount, state.replyCount, state.noticeCount)
                    is PersonUiState.OrderCount ->
                        updateOrderCounts(
                            state.afterSaleCount,
                            state.confirmCount,
                            state.payCount,
                            state.shipCount,
                            state.receiveCount
                        )
                    is PersonUiState.AccountAmount -> bindCreditInfo(state.entity)
                    is PersonUiState.SalesInfo -> setBadgeVisible(state.show)
                    is PersonUiState.UploadSuccess -> sendAvatarIntent(state.url)
                    is PersonUiState.AvatarUpdated -> updateAvatar(state.url)
                    is PersonUiState.ServicePhone -> salesPhone = state.phone
                    else -> {}
                }
            }
        }


    }
    /**
     * menuCount is the after-sale count (init passes state.afterSaleCount). Every badge follows
     * one rule: above 99 shows "99+", 1 to 99 shows the number, and 0 or less hides it. For
     * example, 150 gives "99+", 7 gives "7", and 0 gives a hidden badge.
     */
    fun updateOrderCounts(
        menuCount: Int,
        ordersToConfirmCount: Int,
        ordersToPayCount: Int,
        ordersToShipCount: Int,
        ordersToReceiveCount: Int,

        ) {
        // Text is written only for positive counts. The visibility line after it covers zero, so
        // old text stays hidden rather than being cleared.
        if (ordersToConfirmCount > 0) {
            viewBinding.personOrder.personalOrderLayout.tvConfirmNum.text = when {
                ordersToConfirmCount > 99 -> "99+"
                else -> ordersToConfirmCount.toString()
            }
        }
        viewBinding.personOrder.personalOrderLayout.tvConfirmNum.visibility = if (ordersToConfirmCount > 0) View.VISIBLE else
            View.GONE

        if (ordersToPayCount > 0) {
            viewBinding.personOrder.personalOrderLayout.tvPayNum.text = when {
                ordersToPayCount > 99 -> "99+"
                else -> ordersToPayCount.toString()
            }
        }
        viewBinding.personOrder.personalOrderLayout.tvPayNum.visibility = if (ordersToPayCount > 0) View.VISIBLE else
            View.GONE

        if (ordersToShipCount > 0) {
            viewBinding.personOrder.personalOrderLayout.tvShipNum.text = when {
                ordersToShipCount > 99 -> "99+"
                else -> ordersToShipCount.toString()
            }
        }
        viewBinding.personOrder.personalOrderLayout.tvShipNum.visibility = if (ordersToShipCount > 0) View.VISIBLE else
            View.GONE

        if (ordersToReceiveCount > 0){
            viewBinding.personOrder.personalOrderLayout.tvReceiveNum.text = when {
                ordersToReceiveCount > 99 -> "99+"
                else -> ordersToReceiveCount.toString()
            }

        }

        viewBinding.personOrder.personalOrderLayout.tvReceiveNum.visibility = if (ordersToReceiveCount > 0) View.VISIBLE else
            View.GONE

        // Same capping and hiding rule, applied to the after-sale badge.
        if (menuCount > 0){
            viewBinding.personOrder.personalOrderLayout.tvAfterSaleNum.text = when {
                menuCount > 99 -> "99+"
                else -> menuCount.toString()
            }
        }
        viewBinding.personOrder.personalOrderLayout.tvAfterSaleNum.visibility = if (menuCount > 0) View.VISIBLE else
            View.GONE

    }


    /**
     * Opens the coupon page through openMyCoupon; logic binds it to the coupon cell.
     */
    private fun openServiceCenter() {
        AppNavigator.openMyCoupon()
    }


    /**
     * Shared by the settings menu row and the settings icon, both behind requireLogin.
     */
    private fun openSettings() {
        ARouter.getInstance().build("/user/settings")
            .navigation()
    }

    /**
     * Sends the ClickLogout intent, then attaches the menu click handler and the button handlers.
     * Menu clicks map position to id through menuItems, so the call row works whether or not it
     * sits at index 0.
     */
    override fun logic() {
        mViewModel.sendUiIntent(PersonIntent.ClickLogout.INSTANCE)
        mAdapter.setOnClickItem { itemType: Int ->
            if (ClickThrottle.isRapidClickNoReset()) {
                return@setOnClickItem
            }
            // Ids other than call, suggest and settings do nothing. Rapid clicks are dropped by
            // the check above.
            val id = menuItems[itemType].id

            if (id == PersonControl.PERSON_CALL.personControlType) {
                showContactDialog()
            }else if (id == PersonControl.PERSON_CONTROLLER_SUGGEST.personControlType) {
                requireLogin { openSuggestPage() }
            } else if (id == PersonControl.PERSON_CONTROLLER_SETTINGS.personControlType) {
                requireLogin { openSettings() }
            }
        }
        viewBinding.ivSetting.setOnClickListener {
            requireLogin { openSettings() }

        }
        // The sign icon, the points cell and the coin cell all open the same integralDetails page.
        viewBinding.ivSign.setOnClickListener {
            requireLogin { AppNavigator.openFlutterPage(mActivity, route = "integralDetails") }

        }
        // Both avatar views, company and personal, open the same picker after the login check.
        viewBinding.scHeader.ivAvatar.setOnClickListener {
            requireLogin { showAvatarPicker() }

        }
        viewBinding.ycHeader.ivAvatar.setOnClickListener {
            requireLogin { showAvatarPicker() }

        }
        // The block is empty, so the only effect of this tap is whatever requireLogin does by
        // itself.
        viewBinding.unLoginHeader.tvLogin.setOnClickListener {
            requireLogin { }
        }
        // The coupon cell, member benefits, the personal collect cell and the quota area navigate
        // without requireLogin, unlike the cells around them.
        viewBinding.layoutYcData.llCoupon.setOnClickListener {
            openServiceCenter()
        }
        viewBinding.ycHeader.rlMemberBenefits.setOnClickListener {
            AppNavigator.openFlutterPage(route = "memberBenefits")
        }
        viewBinding.layoutYcData.llIntegral.setOnClickListener {
            requireLogin { AppNavigator.openFlutterPage(route = "integralDetails") }


        }
        viewBinding.layoutYcData.llCoin.setOnClickListener {
            requireLogin { AppNavigator.openFlutterPage(route = "integralDetails") }
        }
        viewBinding.layoutYcData.llCollect.setOnClickListener {
            AppNavigator.openCollectGoods(mActivity, isPersonCollect = true)

        }
        viewBinding.layoutYcModel.rlInquiry.setOnClickListener {
            requireLogin { ARouter.getInstance().build("/orderCenter/enquiry/list").navigation() }
        }

        viewBinding.layoutYcModel.rlShareList.setOnClickListener {

            requireLogin { AppNavigator.openFlutterPage(route = "shareSwitchPage") }
        }
        viewBinding.layoutYcModel.rlInvoice.setOnClickListener {
           requireLogin { openInvoiceCenterPage() }

        }
        viewBinding.layoutYcModel.rlRecycle.setOnClickListener {
            requireLogin { openRecycleBinPage() }
        }
        viewBinding.layoutYcModel.rlIntegral.setOnClickListener {
            requireLogin { AppNavigator.openRedeemFragment() }
        }
        // Opens the quota page from the company header, with no login check.
        viewBinding.scHeader.llQuota.setOnClickListener {
            AppNavigator.openFlutterPage(route = "myQuotaPage")
        }

    }


    /**
     * Handles only the gallery pick: it needs request code 3, non-null data and RESULT_OK. A null
     * uri or a null cursor ends it without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_PICK_IMAGE
            && data != null
            && resultCode == Activity.RESULT_OK
        ) {
            val uri = data.data ?: return
            // The DATA column of the images table holds the file path that is sent for upload.
            val projection = arrayOf(MediaStore.Images.Media.DATA)

            val cursor = mContext.contentResolver.query(uri, projection, null, null, null) ?: return

            // Each pass reads the DATA column of the first row. An empty or null path ends the
            // handler with a "file missing" toast; otherwise the path is sent for upload.
            while (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndex(projection[0])
                cursor.moveToFirst()
                val path = cursor.getString(columnIndex)
                if (path.isNullOrEmpty()) {
                    ToastUtil.showToast("文件不存在")
                    return
                }

                // The suffix check ignores case, so "a.GIF" and "b.bmp" are both rejected with a
                // toast and never uploaded.
                if (path.endsWith("gif", true) || path.endsWith("bmp", true)) {
                    ToastUtil.showToast("暂不支持gif和bmp")
                    return
                }

                // The upload result comes back as UploadSuccess in the collector started in init.
                mViewModel.sendUiIntent(PersonIntent.UploadFile(path,requireContext()))
            }

            cursor.close()
        }
    }
    /**
     * Runs each time the tab becomes visible. The order is: clear the top background, rebuild the
     * layout and the menu, then, only when logged in, show after-sale, send the intents for the
     * account type, fetch account info and fetch the unread message count.
     */
    override fun onVisible() {
        super.onVisible()
        // Cleared first; bindPersonHeader sets it again for personal accounts that have a level
        // picture url.
        viewBinding.backRootTopIv.background = null
        updateUiByAccountType()
        refreshMenuItems()
        if (isLoggedIn()) {
            viewBinding.personOrder.personalOrderLayout.rlAfterSale.visibility = View.VISIBLE

            requestMemberInfo()

            // Company accounts send ClickCustomerService and LoadProfile; all other accounts send
            // ClickAvatar.
            if (AccountManager.userInfo.accountType() == 10) {
                mViewModel.sendUiIntent(PersonIntent.ClickCustomerService.INSTANCE)

                mViewModel.sendUiIntent(PersonIntent.LoadProfile.INSTANCE)

            } else {

                mViewModel.sendUiIntent(PersonIntent.ClickAvatar.INSTANCE)
            }


            // memberInfo status 20 or 30 shows a dialog, which cannot be cancelled, saying the
            // account is closed; confirming logs out and closes all screens. Any other status,
            // including a null memberInfo, rebuilds the layout with the fresh info and checks the
            // current project against the first CRM customer and the bind count.
            loginAccountInfoModel.loginAccountInfo(this) {
                if (it.memberInfo?.status == 20|| it.memberInfo?.status == 30) {
                    SystemDialog.Builder(requireContext()).setMessage("抱歉,此账号已注销或被关闭,请退出登录！")
                        .setConfirmBtn("确定") {
                            AccountHelper.logoutAndFinishAll()
                        }.setCancelAble(false).build().show()
                } else {
                    updateUiByAccountType()

                    LoginProjectListDialogHelp.checkedCurrentProject(
                        mActivity,
                        it.crmCustomerInfos?.getOrNull(0),
                        it.accountCustomerBindCount
                    )
                }
            }

            // A null or zero count hides the badge; 1 to 99 shows the number and anything higher
            // shows "99+". For example, 120 gives "99+".
            NoticeManager.getInstance().fetchUnreadCount {
                if (it != null && it > 0) {
                    viewBinding.msgNumTv.visibility = View.VISIBLE
                    viewBinding.msgNumTv.text = if (it > 99) "99+" else it.toString()
                } else {
                    viewBinding.msgNumTv.visibility = View.GONE
                }

            }

        }

    }

    /**
     * Filled only by the ServicePhone state. Read by refreshMenuItems for the type-20 subtitle and
     * by showContactDialog. It starts empty, so a refresh before the state arrives shows an empty
     * subtitle.
     */
    private var salesPhone: String? = ""


    /**
     * Used on the company header. The bar and the bold text are drawn only when credit_total
     * parses to more than 0. A null entity, a null total or a zero total shows "0/0" and leaves
     * the bar as it was.
     */
    @SuppressLint("SetTextI18n")
    fun bindCreditInfo(creditInfo: AccountAmountEntity?) {
        if (creditInfo != null && (creditInfo.credit_total?.toDouble() ?: 0.0) > 0.0) {
            val appProgressBarBackgroundColor =
                AccountManager.useLocalData.user?.memberLevelResp?.appProgressBarBackgroundColor

            val appProgressBarColor =
                AccountManager.useLocalData.user?.memberLevelResp?.appProgressBarColor

            // Uses the member level's background color when present; otherwise the common
            // background color, both with 8 as the corner value.
            viewBinding.scHeader.ivProgressBg.background = if (appProgressBarBackgroundColor.isNullOrEmpty()) {
                DrawableUtils.INSTANCE.createRoundedDrawable(UIUtils.getColor(R.color.common_background), 8)

            } else {
                DrawableUtils.INSTANCE.createRoundedDrawable(
                    Color.parseColor(appProgressBarBackgroundColor), 8
                )
            }

            // Total and used amounts are rounded to 2 decimals before they are used for width and
            // text; a null credit_used counts as "0.00".
            val creditTotalString = StringUtils.roundByScale(
                creditInfo.credit_total!!.toDouble(), 2
            )
            val creditUsedString =
                StringUtils.roundByScale((creditInfo.credit_used ?: "0.00").toDouble(), 2)

            viewBinding.scHeader.ivProgress.background = if (appProgressBarColor.isNullOrEmpty()) {
                DrawableUtils.INSTANCE.createRoundedDrawable(UIUtils.getColor(R.color.color_d3d3d3), 8)
            } else {
                DrawableUtils.INSTANCE.createRoundedDrawable(Color.parseColor(appProgressBarColor), 8)
            }

            // Width is the screen width minus 64 dp, divided by the total and multiplied by the
            // used amount. Taking divide as the plain quotient: 900 px available, a total of 1000
            // and 250 used give 900 / 1000 × 250 = 225 px.
            val layoutParams = viewBinding.scHeader.ivProgress.layoutParams
            layoutParams.width = (NumberUtils.divide(
                (UIUtils.getScreenWidth() - UIUtils.dip2px(64)),
                creditTotalString?.toDouble() ?: 1.0
            ) * (creditUsedString?.toDouble() ?: 0.0)).toInt()
            viewBinding.scHeader.ivProgress.layoutParams = layoutParams
            // Text is "used/total", each part passed through trimDecimalZerosSafe. The span covers
            // everything before the slash, so only the used amount is bold, colored and 14 dp.
            val creditText =
                "${StringUtil.lazyInstance.value.trimDecimalZerosSafe(creditUsedString)}/${
                    StringUtil.lazyInstance.value.trimDecimalZerosSafe(creditTotalString)
                }"
            // 已用额度（"/" 之前）加粗并变色
            val creditSpannableString = spannableBoldAndColor(
                creditText,
                UIUtils.getColor(R.color.color_ff5533),
                UIUtils.dip2px(14),
                0,
                creditText.indexOf("/")
            )

            viewBinding.scHeader.tvCredit.text = creditSpannableString
        } else {

            // Same styling as the normal case, so the "0" before the slash is bold and colored.
            val creditText = "0/0"

            val creditSpannableString = spannableBoldAndColor(
                creditText,
                UIUtils.getColor(R.color.color_ff5533),
                UIUtils.dip2px(14),
                0,
                creditText.indexOf("/")
            )
            viewBinding.scHeader.tvCredit.text = creditSpannableString
        }

    }

    /**
     * Adds every AdminViewType except ACCOUNT_APPROVAL, in enum declaration order and with count
     * 0. Clicks act only for ORDER_MANAGER and COST_MANAGER; any other type does nothing, because
     * the when has no else branch.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdminModules() {
        val adminViewTypes = AdminViewType.values()
        adminModules.clear()
        adminViewTypes.forEach {
            if (it.adminViewType != AdminViewType.ACCOUNT_APPROVAL.adminViewType) {
                adminModules.add(
                    ModuleViewData(
                        it.adminViewIcon,
                        it.adminViewTypeName,
                        it.adminViewType,
                        0
                    )
                )
            }
        }

        mAdminAdapter = EnquiryAndAdminAdapter(
            adminModules,
            mContext
        )
        mAdminAdapter.setOnClickItem { itemType: Int ->
            requireLogin { when (adminModules[itemType].type) { AdminViewType.ORDER_MANAGER.adminViewType -> AppNavigator.openOrderList(mActivity); AdminViewType.COST_MANAGER.adminViewType -> AppNavigator.openFlutterPage(mActivity, route = "costCenterListPage") } }
        }
        // Five columns for the manager grid.
        viewBinding.managerCenterLayout.rvManager.layoutManager = GridLayoutManager(
            mContext, 5
        )
        viewBinding.managerCenterLayout.rvManager.adapter = mAdminAdapter
        // ClickFinancial is sent each time the modules are rebuilt, which means on every visible
        // for a manager.
        mViewModel.sendUiIntent(PersonIntent.ClickFinancial.INSTANCE)
    }

    override fun initBinding(): FragmentMineFsBinding {
        return FragmentMineFsBinding.inflate(layoutInflater)
    }

    /**
     * accountRole "10" or "50" selects the manager icon; any other value selects the purchase
     * icon.
     */
    fun bindCompanyHeader() {
        val role = if (AccountManager.userInfo.accountRole() == "10" || AccountManager.userInfo.accountRole()== "50") {
            R.drawable.icon_person_role_manager
        } else {
            R.drawable.icon_person_role_purchase
        }

        viewBinding.scHeader.ivRole.background =
            VectorDrawableCompat.create(
                this@PersonalFragment.resources,
                role, null
            )
        viewBinding.scHeader.tvIdentity.text = AccountManager.userInfo.userIdentityName()
        // Falls back to the mobile number when the operator name is blank.
        viewBinding.scHeader.tvOperatorName.text =
            if (AccountManager.userInfo.operatorUserName.isBlank()) {
                AccountManager.userInfo.mobile()
            } else {
                AccountManager.userInfo.operatorUserName
            }
        viewBinding.scHeader.tvShowName.text = AccountManager.userInfo.showName
        // An empty headPic loads the default photo drawable instead of a remote image.
        if (AccountManager.userInfo.headPic().isNotEmpty()) {
            LoadImage.instance().loadAvatar(
                viewBinding.scHeader.ivAvatar,
                AccountManager.userInfo.headPic()
            )
        } else {
            LoadImage.instance().loadImage(
                viewBinding.scHeader.ivAvatar,
                R.drawable.person_icon_default_photo,
                null
            )
        }

    }

    /**
     * Order: inquiry, share list, collect entries (managers get company only; others get personal
     * then company), recycle bin, invoice, bill, download, yuncang, and the points mall when
     * showIntegerExchangeEnter is true. For example, a non-manager with points enabled gets 10
     * entries, and a manager without points gets 8.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initToolItems() {
        toolItems.clear()
        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_INQUIRY_LIST.personControlType,
                "我的询价",
                "",
                R.drawable.person_icon_inquiry_list
            )
        )

        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_SHARE_LIST.personControlType,
                "商品清单",
                "",
                R.drawable.person_icon_share_list
            )
        )

        if (AccountManager.userInfo.isManager) {
            toolItems.add(
                PersonControlDao(
                    PersonControl.PERSON_COMPANY_COLLECT.personControlType,
                    "公司收藏",
                    "",
                    R.drawable.icon_company_collect
                )
            )
        } else {
            toolItems.add(
                PersonControlDao(
                    PersonControl.PERSON_PERSON_COLLECT.personControlType,
                    "个人收藏",
                    "",
                    R.drawable.icon_person_collect
                )
            )
            toolItems.add(
                PersonControlDao(
                    PersonControl.PERSON_COMPANY_COLLECT.personControlType,
                    "公司收藏",
                    "",
                    R.drawable.icon_company_collect
                )
            )
        }
        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_CONTROLLER_ORDER_RECYCLE.personControlType,
                "订单回收箱",
                "",
                R.drawable.person_controller_order_recycle
            )
        )

        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_INVOICE_CENTER.personControlType,
                UIUtils.getText(R.string.invoice_center),
                "",
                R.drawable.person_controller_invoice_manager
            )
        )
        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_MY_BILL.personControlType,
                "对账中心",
                "",
                R.drawable.person_icon_my_bill
            )
        )
        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_DOWNLOAD_CENTER.personControlType,
                "下载中心",
                "",
                R.drawable.person_controller_download_center
            )
        )
        toolItems.add(
            PersonControlDao(
                PersonControl.PERSON_YUN_CHANG.personControlType,
                "方盛云仓",
                "",
                R.drawable.person_yuncang
            )
        )
        if (AccountManager.userInfo.showIntegerExchangeEnter()) {
            toolItems.add(
                PersonControlDao(
                    PersonControl.PERSON_CONTROLLER_INTEGER.personControlType,
                    "积分商城",
                    "",
                    R.drawable.person_controller_integer
                )
            )
        }

    }

    /**
     * Each call builds a new view model with a new repository.
     */
    override fun initViewModel(): PersonalViewModel {
        return PersonalViewModel(PersonalRepository())

    }

    /**
     * Fills the personal header from account data: avatar, name, level background, top background,
     * tags, the collect, points and coin counters, and a growth bar whose width is proportional to
     * growth over target.
     */
    @SuppressLint("SetTextI18n")
    fun bindPersonHeader() {
        if (AccountManager.userInfo.headPic().isNotEmpty()) {
            LoadImage.instance().loadAvatar(
                viewBinding.ycHeader.ivAvatar,
                AccountManager.userInfo.headPic()
            )
        } else {
            LoadImage.instance().loadImage(
                viewBinding.ycHeader.ivAvatar,
                R.drawable.person_icon_default_photo,
                null
            )
        }
        viewBinding.ycHeader.tvName.text =
            (AccountManager.userInfo.showName)

        // The level picture loads with 4 dp rounded corners; once ready, its bitmap becomes the
        // level background. Without a url, a white rounded shape is used.
        if (AccountManager.userInfo.appLevelPictureUrl().isNotEmpty()) {
            Glide.with(this)
                .setDefaultRequestOptions(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            UIUtils.dip2px(4)
                        )
                    )
                )
                .load(AccountManager.userInfo.appLevelPictureUrl())
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        glideAnimation: Transition<in Drawable?>?
                    ) {
                        viewBinding.ycHeader.ivLevelBg.background = BitmapDrawable(
                            this@PersonalFragment.resources,
                            (resource as BitmapDrawable).bitmap
                        )
                    }
                })
        } else {
            viewBinding.ycHeader.ivLevelBg.background = UIUtils.getResDrawable(R.drawable.shape_radius_12_white_solid)
        }

        // The top background is set only when a new level picture url exists; otherwise it stays
        // cleared.
        val appLevelPictureUrlNew =
            AccountManager.useLocalData.user?.memberLevelResp?.appLevelPictureUrlNew
        if (appLevelPictureUrlNew.isNullOrEmpty()) {
            viewBinding.backRootTopIv.background = null
        } else {
            Glide.with(this)
                .load(appLevelPictureUrlNew)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        glideAnimation: Transition<in Drawable?>?
                    ) {
                        viewBinding.backRootTopIv.background = BitmapDrawable(
                            this@PersonalFragment.resources,
                            (resource as BitmapDrawable).bitmap
                        )
                    }
                })
        }

        // Type 30 shows the enterprise tag. The member tag is hidden in both branches.
        if (AccountManager.userInfo.accountType()==30) {
            viewBinding.ycHeader.tvEnterpriseTag.visibility =  View.VISIBLE
            viewBinding.ycHeader.tvMemberTag.visibility =  View.GONE
        } else {
            viewBinding.ycHeader.tvMemberTag.visibility = View.GONE
            viewBinding.ycHeader.tvEnterpriseTag.visibility =  View.GONE
        }
        val num = AccountManager.userInfo.integralNum()

        val collectCount = AccountManager.useLocalData.user?.collectGoodsNum ?: 0

        // Counts up to 100000 show exactly; larger ones show "10万+". For example, 100000 shows
        // "100000" and 100001 shows "10万+".
        viewBinding.layoutYcData.tvCollectNum.text =
            if (collectCount <= 100000) collectCount.toString() else "10万+"
        viewBinding.layoutYcData.tvIntegralNum.text = if (num.toInt() <= 100000) num.toInt().toString() else "10万+"

        val coinData: Number = AccountManager.useLocalData.user?.coinManageInfo?.waitCoin ?: 0
        // waitCoin defaults to 0. The cap compares the integer part, while the text keeps
        // decimals, trimmed by trimDecimalZerosSafe.
        viewBinding.layoutYcData.tvCoinNum.text = if (coinData.toInt() <= 100000) StringUtil.lazyInstance.value.trimDecimalZerosSafe(coinData.toString()) else "10万+"

        val memberGrowth = AccountManager.userInfo.memberGrowth()
        val memberNextGrowth = AccountManager.userInfo.memberNextGrowth()
        // The target is current growth plus next growth; addExact throws ArithmeticException on
        // int overflow. For example, growth 300 and next 200 give a target of 500 and the text
        // "300/500".
        val targetGrowth = Math.addExact(memberNextGrowth, memberGrowth)

        viewBinding.ycHeader.tvLevelName.text = AccountManager.userInfo.levelName()

        viewBinding.ycHeader.tvGrowth.text = memberGrowth.toString() + "/" + (targetGrowth)

        val appProgressBarBackgroundColor =
            AccountManager.useLocalData.user?.memberLevelResp?.appProgressBarBackgroundColor
        val appProgressBarColor =
            AccountManager.useLocalData.user?.memberLevelResp?.appProgressBarColor
        // Missing colors fall back to "#FFFFFF" for the background and "#000000" for the bar.
        viewBinding.ycHeader.ivProgressBg.background =
            DrawableUtils.INSTANCE.createRoundedDrawable(
                Color.parseColor(
                    appProgressBarBackgroundColor ?: "#FFFFFF"
                ), 8
            )

        // Skipped when the target is 0, so there is no division by zero; the bar then keeps its
        // earlier width and color.
        if (targetGrowth != 0) {
            viewBinding.ycHeader.ivProgress.background =
                DrawableUtils.INSTANCE.createRoundedDrawable(
                    Color.parseColor(appProgressBarColor ?: "#000000")
                    , 8
                )
            val layoutParams = viewBinding.ycHeader.ivProgress.layoutParams
            // For example, 900 px available, a target of 500 and growth of 300 give 900 / 500 ×
            // 300 = 540 px, taking divide as the plain quotient.
            layoutParams.width = (NumberUtils.divide(
                (UIUtils.getScreenWidth() - UIUtils.dip2px(64)), targetGrowth.toDouble()
            ) * memberGrowth).toInt()
            viewBinding.ycHeader.ivProgress.layoutParams = layoutParams
        }

        val levelIconUrl = AccountManager.userInfo.levelIconUrlNew()
        if (levelIconUrl.isNotEmpty()) {
            LoadImage.instance().loadImage(viewBinding.ycHeader.levelIv, levelIconUrl)

        }
        val textColor =
            AccountManager.useLocalData.user?.memberLevelResp?.textColor
        // A member-level text color, when present, recolors the name, the tags, the level name,
        // the growth text and the arrow icon together.
        if (!textColor.isNullOrEmpty()) {
            viewBinding.ycHeader.tvName.setTextColor(Color.parseColor(textColor))
            viewBinding.ycHeader.tvMemberTag.setTextColor(
                Color.parseColor(
                    textColor
                )
            )
            viewBinding.ycHeader.tvLevelName.setTextColor(Color.parseColor(textColor))
            viewBinding.ycHeader.tvGrowth.setTextColor(Color.parseColor(textColor))
            DrawableUtils.INSTANCE.setRoundedImage(R.drawable.icon_arrow_right_grey,Color.parseColor(textColor), viewBinding.ycHeader.levelArrowIv,requireContext())

        }
    }

    /**
     * Driven by the SalesInfo state; shows or hides the credit card view.
     */
    private fun setBadgeVisible(visible: Boolean) {
        viewBinding.cvCredit.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * [text] with the part from [start] to [end] bold, in [color] and at [sizePx].
     */
    private fun spannableBoldAndColor(
        text: String,
        color: Int,
        sizePx: Int,
        start: Int,
        end: Int
    ): android.text.SpannableString {
        val spannable = android.text.SpannableString(text)
        // Out-of-range spans return the plain text. For example, if indexOf("/") returns -1, end
        // is -1, which is not greater than start 0, so no styling is applied.
        if (start < 0 || end <= start || end > text.length) return spannable
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the styled range.
        val flags = android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, flags)
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)
        // AbsoluteSizeSpan with one argument treats the size as pixels, which is why callers pass
        // a value already converted from dp.
        spannable.setSpan(android.text.style.AbsoluteSizeSpan(sizePx), start, end, flags)
        return spannable
    }
}
