/*
 * Registers the order screens with ARouter: loadInto puts eight route entries into the map ARouter
 * passes in, each keyed by the same path string it carries. Every entry is an activity route in
 * group orderCenter, so a caller needs only the path to open the matching screen.
 */
package com.lorvato.fsyuncai.order

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lorvato.fsyuncai.order.ui.balance.BalanceActivity
import com.lorvato.fsyuncai.order.ui.balance.cutting.CuttingCostActivity
import com.lorvato.fsyuncai.order.ui.balance.invoice.InvoiceListActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.CreateEnquiryActivity
import com.lorvato.fsyuncai.order.ui.enquiry.creator.call.SubmitActivity
import com.lorvato.fsyuncai.order.ui.enquiry.detail.EnquiryDetailActivity
import com.lorvato.fsyuncai.order.ui.enquiry.list.InquiryListActivity
import com.lorvato.fsyuncai.order.ui.recycle.OrderRecycleBinActivity

/**
 * The order part's ARouter group ("orderCenter"), as ARouter's compiler would write it: the app adds
 * it with ARouter.getInstance().addRouteGroup(OrderRoutes()) after RouterHelper.init (LogicRoutes.register),
 * since ARouter's own scan finds no route tables outside an installed app.
 */
class OrderRoutes : IRouteGroup {
    /**
     * ARouter takes a path's group from its first segment, so each path here starts with
     * /orderCenter/ to match the group string passed to RouteMeta.build; a path under another
     * first segment would be looked up in a different group.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The null argument declares no typed parameters for the route, -1 is the priority and
        // Int.MIN_VALUE the extra flags, the same defaults ARouter's compiler writes.
        atlas["/orderCenter/balance"] = RouteMeta.build(RouteType.ACTIVITY, BalanceActivity::class.java, "/orderCenter/balance", "orderCenter", null, -1, Int.MIN_VALUE)
        atlas["/orderCenter/cutting"] = RouteMeta.build(RouteType.ACTIVITY, CuttingCostActivity::class.java, "/orderCenter/cutting", "orderCenter", null, -1, Int.MIN_VALUE)
        atlas["/orderCenter/invoiceList"] = RouteMeta.build(RouteType.ACTIVITY, InvoiceListActivity::class.java, "/orderCenter/invoiceList", "orderCenter", null, -1, Int.MIN_VALUE)
        atlas["/orderCenter/recycleBin"] = RouteMeta.build(RouteType.ACTIVITY, OrderRecycleBinActivity::class.java, "/orderCenter/recycleBin", "orderCenter", null, -1, Int.MIN_VALUE)
        atlas["/orderCenter/enquiry/list"] = RouteMeta.build(RouteType.ACTIVITY, InquiryListActivity::class.java, "/orderCenter/enquiry/list", "orderCenter", null, -1, Int.MIN_VALUE)
        atlas["/orderCenter/enquiry/creator"] = RouteMeta.build(RouteType.ACTIVITY, CreateEnquiryActivity::class.java, "/orderCenter/enquiry/creator", "orderCenter", null, -1, Int.MIN_VALUE)
        // The success screen sits below the creator path but is a route of its own; opening
        // /orderCenter/enquiry/creator never reaches it.
        atlas["/orderCenter/enquiry/creator/success"] = RouteMeta.build(RouteType.ACTIVITY, SubmitActivity::class.java, "/orderCenter/enquiry/creator/success", "orderCenter", null, -1, Int.MIN_VALUE)
        atlas["/orderCenter/enquiry/detail"] = RouteMeta.build(RouteType.ACTIVITY, EnquiryDetailActivity::class.java, "/orderCenter/enquiry/detail", "orderCenter", null, -1, Int.MIN_VALUE)
    }
}
