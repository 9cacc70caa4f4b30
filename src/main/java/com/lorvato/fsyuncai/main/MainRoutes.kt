/*
 * Fills ARouter's route table by hand. Each group class writes path-to-RouteMeta entries into the
 * atlas ARouter hands it, and register adds all three groups to the router. A RouteMeta pairs a
 * path and its group name with a destination class and a type. ACTIVITY routes are started by
 * navigation, while FRAGMENT routes are instantiated and returned.
 */
package com.lorvato.fsyuncai.main

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvato.fsyuncai.main.guide.PolicyGuideActivity
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartActivity
import com.lorvato.fsyuncai.main.ui.purchasing.ShoppingCartRootFragment
import com.lorvato.fsyuncai.main.ui.video.VideoActivity
import com.lorvato.gpyuncai.GPPolicyGuideActivity

/**
 * The main part's ARouter groups, as ARouter's compiler would write them from the @Route
 * annotations. ARouter's own scan finds no route tables outside an installed app, so the app adds
 * them at start (register) after RouterHelper.init.
 */
object MainRoutes {

    class MainLibraryGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // Every entry repeats its map key as the path and uses the group named by the path's
            // first segment. The last three arguments (no parameter types, -1 and Int.MIN_VALUE)
            // are the same for all routes.
            atlas["/mainLibrary/guide"] = RouteMeta.build(RouteType.ACTIVITY, PolicyGuideActivity::class.java, "/mainLibrary/guide", "mainLibrary", null, -1, Int.MIN_VALUE)
            atlas["/mainLibrary/main"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.main.ui.MainActivity::class.java, "/mainLibrary/main", "mainLibrary", null, -1, Int.MIN_VALUE)
            atlas["/mainLibrary/video"] = RouteMeta.build(RouteType.ACTIVITY, VideoActivity::class.java, "/mainLibrary/video", "mainLibrary", null, -1, Int.MIN_VALUE)
            atlas["/mainLibrary/selectCity"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.main.ui.location.CitySelectActivity::class.java, "/mainLibrary/selectCity", "mainLibrary", null, -1, Int.MIN_VALUE)
            // This is a FRAGMENT route, unlike the activity routes above; the shopping group
            // offers the cart as an activity at /shopping/cart.
            atlas["/mainLibrary/shoppingCart"] = RouteMeta.build(RouteType.FRAGMENT, ShoppingCartRootFragment::class.java, "/mainLibrary/shoppingCart", "mainLibrary", null, -1, Int.MIN_VALUE)
        }
    }

    class GpGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // These paths start with /gp, so they fall in the gp group even though the rest of
            // each path mirrors the mainLibrary routes.
            atlas["/gp/mainLibrary/guide"] = RouteMeta.build(RouteType.ACTIVITY, GPPolicyGuideActivity::class.java, "/gp/mainLibrary/guide", "gp", null, -1, Int.MIN_VALUE)
            atlas["/gp/mainLibrary/main"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.gpyuncai.GPMainActivity::class.java, "/gp/mainLibrary/main", "gp", null, -1, Int.MIN_VALUE)
            atlas["/gp/mainLibrary/selectCity"] = RouteMeta.build(RouteType.ACTIVITY, com.lorvato.fsyuncai.main.ui.location.GPCitySelectActivity::class.java, "/gp/mainLibrary/selectCity", "gp", null, -1, Int.MIN_VALUE)
            atlas["/gp/mainLibrary/shoppingCart"] = RouteMeta.build(RouteType.FRAGMENT, com.lorvato.gpyuncai.GPShoppingCartFragment::class.java, "/gp/mainLibrary/shoppingCart", "gp", null, -1, Int.MIN_VALUE)
        }
    }

    class ShoppingGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            atlas["/shopping/cart"] = RouteMeta.build(RouteType.ACTIVITY, ShoppingCartActivity::class.java, "/shopping/cart", "shopping", null, -1, Int.MIN_VALUE)
        }
    }

    @JvmStatic
    fun register() {
        ARouter.getInstance().addRouteGroup(MainLibraryGroup())
        ARouter.getInstance().addRouteGroup(GpGroup())
        ARouter.getInstance().addRouteGroup(ShoppingGroup())
    }
}
