package com.lorvato.fsyuncai.goods

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lorvato.fsyuncai.goods.ui.detail.DetailActivity
import com.lorvato.fsyuncai.goods.ui.listing.GoodsListActivity
import com.lorvato.fsyuncai.goods.ui.search.SearchActivity

/**
 * The goods part's ARouter group ("goods"), as ARouter's compiler would write it: the app adds
 * it with ARouter.getInstance().addRouteGroup(GoodsRoutes()) after RouterHelper.init, since
 * ARouter's own scan finds no route tables outside an installed app.
 */
class GoodsRoutes : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/goods/search"] = RouteMeta.build(RouteType.ACTIVITY, SearchActivity::class.java, "/goods/search", "goods", null, -1, Int.MIN_VALUE)
        atlas["/goods/list"] = RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity::class.java, "/goods/list", "goods", null, -1, Int.MIN_VALUE)
        atlas["/goods/detail"] = RouteMeta.build(RouteType.ACTIVITY, DetailActivity::class.java, "/goods/detail", "goods", null, -1, Int.MIN_VALUE)
    }
}
