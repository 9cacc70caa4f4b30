package com.lorvato.fsyuncai.logic

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.logic.appupdate.AppUpdateActivity
import com.lorvato.fsyuncai.logic.data.address.AddressActivity
import com.lorvato.fsyuncai.logic.data.address.AddressControlActivity
import com.lorvato.fsyuncai.logic.flutter.FlutterOriginalActivity

/**
 * The logic part's ARouter groups, as ARouter's compiler would write them. ARouter's own scan
 * finds no route tables outside an installed app, so the app adds them at start (register) after
 * RouterHelper.init.
 */
object LogicRoutes {

    class AddressGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/address/address"] = RouteMeta.build(RouteType.ACTIVITY, AddressActivity::class.java, "/address/address", "address", null, -1, Int.MIN_VALUE)
            atlas["/address/address/control"] = RouteMeta.build(RouteType.ACTIVITY, AddressControlActivity::class.java, "/address/address/control", "address", null, -1, Int.MIN_VALUE)
            atlas["/address/update"] = RouteMeta.build(RouteType.ACTIVITY, AppUpdateActivity::class.java, "/address/update", "address", null, -1, Int.MIN_VALUE)
        }
    }

    class FlutterGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/flutterLib/flutter"] = RouteMeta.build(RouteType.ACTIVITY, FlutterOriginalActivity::class.java, "/flutterLib/flutter", "flutterLib", null, -1, Int.MIN_VALUE)
        }
    }

    /**
     * ARouter's own tables (its interceptor and autowired services) are found the same way as the
     * app's, by the dex scan; where that finds none, ARouter reads the table list it cached in its
     * preferences for this version. This writes that list before ARouter.init, so the services are
     * there and navigation can run its interceptors.
     */
    @JvmStatic
    fun seedLibraryTables(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
            ))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
    }

    @JvmStatic
    fun register() {
        ARouter.getInstance().addRouteGroup(AddressGroup())
        ARouter.getInstance().addRouteGroup(FlutterGroup())
        // Route tables of the other parts (written by hand in each part, as these two).
        ARouter.getInstance().addRouteGroup(com.lorvato.fsyuncai.goods.GoodsRoutes())
        ARouter.getInstance().addRouteGroup(com.lorvato.fsyuncai.order.OrderRoutes())
        com.lorvato.fsyuncai.bridge.BridgeRoutes.register()
        com.lorvato.fsyuncai.main.MainRoutes.register()
        com.lorvato.fsyuncai.user.UserRoutes.register()
        com.lorvato.fsyuncai.redeem.RedeemRoutes.register()
    }
}
