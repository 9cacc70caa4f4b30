/*
 * Registers the redeem and pay screens with ARouter by hand. Each IRouteGroup puts its paths'
 * RouteMeta into the atlas that ARouter passes in, and register adds the four groups to the
 * ARouter instance, so a path opens only after register has run.
 */
package com.lorvato.fsyuncai.redeem

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.paysdk.ui.checkstand.CheckStandActivity
import com.lorvato.fsyuncai.redeem.ui.mall.IntegralMallActivity
import com.lorvato.fsyuncai.redeem.ui.mall.ShuCaiIntegralMallActivity
import com.lorvato.fsyuncai.redeem.ui.mall.details.GoodsDetailActivity
import com.lorvato.fsyuncai.redeem.ui.record.RedeemRecordActivity

/**
 * The redeem and pay parts' ARouter routes, as ARouter's compiler would write them from the
 * @Route paths of their screens that are in the build.
 */
object RedeemRoutes {

    // One group per path's first segment: ARouter takes a group's routes under one group name.
    class RedeemGroup : IRouteGroup {
        /**
         * The RouteMeta.build arguments are the route type, the screen class, the path, the group
         * name, no parameter type map, the priority -1 and the extra value Int.MIN_VALUE.
         */
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/redeem/mall/fragment"] = RouteMeta.build(RouteType.ACTIVITY, IntegralMallActivity::class.java, "/redeem/mall/fragment", "redeem", null, -1, Int.MIN_VALUE)
            atlas["/redeem/record"] = RouteMeta.build(RouteType.ACTIVITY, RedeemRecordActivity::class.java, "/redeem/record", "redeem", null, -1, Int.MIN_VALUE)
        }
    }

    /**
     * /sc/redeem/mall/fragment starts with sc, so it sits here and not in RedeemGroup, and the
     * group string passed must match that segment.
     */
    class ScGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/sc/redeem/mall/fragment"] = RouteMeta.build(RouteType.ACTIVITY, ShuCaiIntegralMallActivity::class.java, "/sc/redeem/mall/fragment", "sc", null, -1, Int.MIN_VALUE)
        }
    }

    class IntegralGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/integral/goods/detail"] = RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity::class.java, "/integral/goods/detail", "integral", null, -1, Int.MIN_VALUE)
        }
    }

    /**
     * CheckStandActivity belongs to the pay group, so /pay/checkStand opens it.
     */
    class PayGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/pay/checkStand"] = RouteMeta.build(RouteType.ACTIVITY, CheckStandActivity::class.java, "/pay/checkStand", "pay", null, -1, Int.MIN_VALUE)
        }
    }

    @JvmStatic
    fun register() {
        ARouter.getInstance().addRouteGroup(RedeemGroup())
        ARouter.getInstance().addRouteGroup(ScGroup())
        ARouter.getInstance().addRouteGroup(IntegralGroup())
        ARouter.getInstance().addRouteGroup(PayGroup())
    }
}
