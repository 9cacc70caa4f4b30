/*
 * Fills ARouter's route tables by hand. For each of its paths, an IRouteGroup puts in a RouteMeta
 * that names the activity to open and the group the path belongs to, and register hands both
 * groups to the ARouter instance. Navigation by any of these paths works only after register has
 * run on an initialised ARouter. ARouter finds a group by the first segment of the path, so
 * "/user/..." paths must sit in group "user" and "/GP/..." paths in group "GP". A new path added
 * with a mismatched group would not be found.
 */
package com.lorvato.fsyuncai.user

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.user.ui.login.ChangeBaseurlActivity
import com.lorvato.fsyuncai.user.ui.login.LoginActivity
import com.lorvato.fsyuncai.user.ui.account.setting.info.ShuCaiAccountInfoActivity
import com.lorvato.fsyuncai.user.ui.login.sms.LoginSmsActivity
import com.lorvato.fsyuncai.user.ui.selectproject.SelectProjectActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceApplyActivity
import com.lorvato.fsyuncai.user.ui.invoice.InvoiceCenterActivity
import com.lorvato.fsyuncai.user.ui.suggest.list.SuggestListActivity
import com.lorvato.fsyuncai.user.ui.account.bill.list.BillListActivity
import com.lorvato.fsyuncai.user.ui.account.bill.InvoiceDetailActivity

/**
 * The user part's ARouter group ("user"), as ARouter's compiler would write it from the @Route
 * paths of the part's screens that are in the build. "/user/login" (account login; no file declares
 * it) opens LoginActivity, the host of LoginFragment.
 */
object UserRoutes {

    class UserGroup : IRouteGroup {
        /**
         * atlas is keyed by path; putting the same path twice keeps only the last RouteMeta.
         */
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // The arguments are the route type, the target class, the path, the group, a null
            // parameter-type map, priority -1 and extras Int.MIN_VALUE. Those last two are the
            // values a @Route gets when it sets no priority or extras.
            atlas["/user/login/sms"] = RouteMeta.build(RouteType.ACTIVITY, LoginSmsActivity::class.java, "/user/login/sms", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/login"] = RouteMeta.build(RouteType.ACTIVITY, LoginActivity::class.java, "/user/login", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/verifyCode"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.verifycode.VerifyCodeActivity::class.java, "/user/verifyCode", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/pcLogin"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.login.PcLoginActivity::class.java, "/user/pcLogin", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/login/selectProject"] = RouteMeta.build(RouteType.ACTIVITY, SelectProjectActivity::class.java, "/user/login/selectProject", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/baseurl/change"] = RouteMeta.build(RouteType.ACTIVITY, ChangeBaseurlActivity::class.java, "/user/baseurl/change", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/settings"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingActivity::class.java, "/user/settings", "user", null, -1, Int.MIN_VALUE)
            // "/user/workflow" opens ShuCaiAccountInfoActivity; callers must use this path, since
            // it is not derived from the class name.
            atlas["/user/workflow"] = RouteMeta.build(RouteType.ACTIVITY, ShuCaiAccountInfoActivity::class.java, "/user/workflow", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/saleList"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.saled.list.SaledListActivity::class.java, "/user/saleList", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/sale/ReturnMaintenanceListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.saled.list.ReturnMaintenanceListActivity::class.java, "/user/sale/ReturnMaintenanceListActivity", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/returnOrRepairOrder"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.saled.detail.ReturnAndRepairOrderDetailsPageActivity::class.java, "/user/returnOrRepairOrder", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/invoiceApply"] = RouteMeta.build(RouteType.ACTIVITY, InvoiceApplyActivity::class.java, "/user/invoiceApply", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/invoiceCenter"] = RouteMeta.build(RouteType.ACTIVITY, InvoiceCenterActivity::class.java, "/user/invoiceCenter", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/suggest/list"] = RouteMeta.build(RouteType.ACTIVITY, SuggestListActivity::class.java, "/user/suggest/list", "user", null, -1, Int.MIN_VALUE)
            // "/user/invoice" and "/user/invoiceDetail" open screens from the bill package, while
            // "/user/invoiceApply" and "/user/invoiceCenter" open the invoice package's screens.
            atlas["/user/invoice"] = RouteMeta.build(RouteType.ACTIVITY, BillListActivity::class.java, "/user/invoice", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/invoiceDetail"] = RouteMeta.build(RouteType.ACTIVITY, InvoiceDetailActivity::class.java, "/user/invoiceDetail", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/apply_verify_member"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberActivity::class.java, "/user/apply_verify_member", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/detail_member"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.vip.MemberDetailActivity::class.java, "/user/detail_member", "user", null, -1, Int.MIN_VALUE)
            atlas["/user/apply_verify_member/statue"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.vip.VerifiedMemberStatueActivity::class.java, "/user/apply_verify_member/statue", "user", null, -1, Int.MIN_VALUE)
        }
    }

    /** Group "GP": the GP platform's settings path (AccountHelper, GPPersonalFragment) opens the same settings screen. */
    class GpUserGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/GP/user/settings"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.user.ui.account.setting.AccountSettingActivity::class.java, "/GP/user/settings", "GP", null, -1, Int.MIN_VALUE)
            // The target lives in the com.lorvato.gpyuncai package, outside this user package, yet
            // it is registered here under group GP.
            atlas["/GP/user/verifyStatue"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.gpyuncai.verify.GPVerifyStatueActivity::class.java, "/GP/user/verifyStatue", "GP", null, -1, Int.MIN_VALUE)
        }
    }

    @JvmStatic
    fun register() {
        // Each call builds new group objects; their loadInto fills the route map.
        ARouter.getInstance().addRouteGroup(UserGroup())
        ARouter.getInstance().addRouteGroup(GpUserGroup())
    }
}
