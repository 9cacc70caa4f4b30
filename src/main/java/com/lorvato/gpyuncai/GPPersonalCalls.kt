package com.lorvato.gpyuncai

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.agreement.PermissionHelper
import app.common.callback.AppNavigator
import app.state.personal.PersonUiState
import app.state.personal.PersonalState
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.data.entity.AccountEntity
import com.lorvato.fsyuncai.logic.data.entity.enums.OrderType
import com.lorvato.fsyuncai.logic.widget.DialogContactFragment
import common.CallHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The GP personal tab's helpers (GPPersonalFragment's callers' names): its view of the personal
 * view model's state, the login-guarded click actions and the permission callbacks.
 */

/** The page's view of each PersonalState (PersonalState.personUiState, as the brand's tab reads it). */
class PersonalUiStateFlow(states: Flow<PersonalState>) : Flow<PersonUiState> by states.map({ it.personUiState })

/** Applies each page state: order badges, the uploaded avatar saved, the saved avatar shown. */
class PersonalStateCollector(private val fragment: GPPersonalFragment) : FlowCollector<PersonUiState> {
    override suspend fun emit(value: PersonUiState) {
        when (value) {
            is PersonUiState.OrderCount -> fragment.updateOrderBadges(
                value.afterSaleCount, value.payCount, value.shipCount, value.receiveCount, value.afterSaleCount
            )
            is PersonUiState.UploadSuccess -> fragment.updateAvatar(value.url)
            is PersonUiState.AvatarUpdated -> fragment.refreshAvatar(value.url)
            else -> {}
        }
    }
}

/** Opens the page of the grid entry at [position] (entries are told apart by their id). */
class ItemClickAction(private val fragment: GPPersonalFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        val activity = fragment.mActivity
        when (fragment.controlList[position].id) {
            12 -> AppNavigator.openFlutterPage(activity, false, route = "exclusiveGoodsPage")
            10 -> AppNavigator.openMyCoupon()
            1 -> AppNavigator.openCollectGoods(activity, isPersonCollect = true)
            2 -> AppNavigator.openFlutterPage(activity, false, route = "xfsOftenBuyPage")
            4 -> fragment.openInvoicePage()
            5 -> ARouter.getInstance().build("/orderCenter/enquiry/list").navigation()
            6 -> AppNavigator.openFlutterPage(activity, false, route = "downloadCenterPage")
            7 -> fragment.showContactDialog()
            8 -> fragment.openAddressPage()
            11 -> ARouter.getInstance().build("/user/suggest/list").navigation(activity)
            9 -> fragment.openSettingsPage()
        }
    }
}

/** Opens the order list on the tab of [type]. */
class OrderClickAction(private val fragment: GPPersonalFragment, private val type: String) : () -> Unit {
    override fun invoke() = AppNavigator.openOrderList(fragment.mActivity, false, type)
}

class SettingsAction(private val fragment: GPPersonalFragment) : () -> Unit {
    override fun invoke() = fragment.openSettingsPage()
}

/** Order tracking: the order list on all orders. */
object TrackAction : () -> Unit {
    override fun invoke() = AppNavigator.openOrderList(null, false, OrderType.ALL_ORDER.type)
}

class AvatarClickAction(private val fragment: GPPersonalFragment) : () -> Unit {
    override fun invoke() = fragment.showAvatarDialog()
}

object NoticeClickAction : () -> Unit {
    override fun invoke() = AppNavigator.openFlutterPage(null, false, route = "msgNoticePage")
}

/** The member row opens the member benefits page (as the brand's member row does). */
class MemberClickAction(private val fragment: GPPersonalFragment) : () -> Unit {
    override fun invoke() = AppNavigator.openFlutterPage(fragment.mActivity, false, route = "memberBenefits")
}

/** After the avatar is saved the account info is read again; the model keeps it, nothing more to do. */
object AvatarRefreshCallback : (AccountEntity) -> Unit {
    override fun invoke(account: AccountEntity) {}
}

/** Calls [phone] once the call permission is granted. */
class PhoneCallCallback(private val fragment: GPPersonalFragment, private val phone: String) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) CallHelper.callPhone(fragment.mActivity, phone)
    }
}

/** Opens the image picker once the storage permission is granted. */
class PickFileCallback(private val fragment: GPPersonalFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val intent = Intent(Intent.ACTION_PICK, null).apply {
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            }
            fragment.startActivityForResult(intent, GPPersonalFragment.REQUEST_PICK_IMAGE)
        }
    }
}

/** The contact dialog is up. */
val DialogContactFragment.isShowing: Boolean get() = dialog?.isShowing == true

// Call forms of PermissionHelper the GP tab uses (call phone, files).
fun PermissionHelper.Companion.forCallPhone(activity: FragmentActivity): PermissionHelper = fromActivity(activity)
fun PermissionHelper.Companion.forFile(activity: FragmentActivity): PermissionHelper = fromActivity(activity)
fun PermissionHelper.isGranted(permission: String): Boolean? = checkPermission(permission)
fun PermissionHelper.request(permission: String): PermissionHelper = requestPermissions(permission)
fun PermissionHelper.subscribe(callback: (Boolean) -> Unit) = subscribeResultCallback(callback)
fun PermissionHelper.isAllGranted(): Boolean? = hasMediaPermission()
fun PermissionHelper.requestAll(): PermissionHelper = requestStoragePermissions()
fun PermissionHelper.observe(callback: (Boolean) -> Unit) = subscribeResultCallback(callback)
