/*
 * register binds request paths on the server to handlers that look up the caller's account and
 * read or change its orders, enquiries, attachments and invoice fields, all kept as JsonObjects in
 * the server's store. Checkout runs settle to price the chosen goods (the request's lines, else
 * the cart's selected lines), then submit to check the address, stock and points, lower stock and
 * cart counts, and save an order as UNPAID. Cancelling an unpaid order puts its counts back in
 * stock, and confirming receipt moves a PAID order to RECEIVED. The after-sale and invoice routes
 * pick orders by these statuses and by deleteStatus, and a rejected request is thrown as Req.Fail.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.backend.StandInServer.ok;
import static standin.backend.StandInServer.okFields;

/**
 * Checkout, orders and the recycle bin, enquiries, invoices, after-sale requests and order
 * attachments.
 */
final class OrderRoutes {
    /** order_status: submitted and not paid. */
    static final int UNPAID = 10;
    /** order_status: paid (only through StandInServer.markPaid). */
    static final int PAID = 20;
    /** order_status: goods received. */
    static final int RECEIVED = 50;
    /** order_status: cancelled. */
    static final int CANCELLED = 60;
    /** delete status: a live order, one in the recycle bin, one deleted for good. */
    static final int LIVE = 10;
    static final int RECYCLED = 20;
    static final int DELETED = 30;

    private OrderRoutes() {
    }

    static void register(StandInServer s) {
        // Checkout: the balance page's data for the chosen goods, then the order.
        StandInServer.Route settle = r -> settle(s, r);
        s.on("trade/settleOrder", settle);
        s.on("trade/pre/settleOrder", settle);
        StandInServer.Route submit = r -> submit(s, r);
        s.on("trade/submitOrder", submit);
        s.on("trade/pre/submitOrder", submit);
        s.on("membership/mainCustomer/queryOrderSetup", r -> {
            s.store.account(r);
            return ok(J.o("orderCustomFields", new JsonArray(), "productCustomFields", new JsonArray(), "needQualification", 0));
        });
        s.on("baseservice/common/getExpectedDeliveryTime", r -> ok(deliveryTime()));
        s.on("baseservice/common/getSelfPickupTime", r -> ok(selfPickupTime(r)));
        for (String p : new String[]{"order/DaiNa/contracts", "order/DaiNa/purchaseMajor", "order/DaiNa/applicationForms", "order/DaiNa/storey", "order/DaiNa/storeyMajor"}) {
            s.on(p, r -> ok(new JsonArray()));
        }
        s.on("aproduct/materiel/saveMateriel", r -> ok(null));

        // Orders: the list (by status, search text and delete status), detail, cancel, receipt, recycle bin.
        s.on("order/orderstore/queryStoreOrders", r -> {
            Store.Account a = s.store.account(r);
            String status = r.any("order_status", "tab_order_status", "orderStatus");
            String search = r.any("search_param", "keyword");
            int delete = r.integer("delete_status", r.integer("deleteStatus", LIVE));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject o : s.store.ordersOf(a)) {
                if (J.i(o, "deleteStatus", LIVE) != delete) {
                    continue;
                }
                if (J.num(status) && Integer.parseInt(status) != 0 && J.i(o, "order_status", 0) != Integer.parseInt(status)) {
                    continue;
                }
                if (search != null && !search.isBlank() && !matches(o, search)) {
                    continue;
                }
                hits.add(o);
            }
            int page = Math.max(1, r.integer("page_num", r.integer("pageNum", 1)));
            int size = Math.max(1, r.integer("page_size", r.integer("pageSize", 10)));
            JsonArray result = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                result.add(orderRow(s, hits.get(i)));
            }
            return ok(J.o("pageStoreOrderPojoList", J.o("pageNumber", page, "pageSize", size, "result", result, "startIndex", (page - 1) * size,
                    "totalPage", Math.max(1, (hits.size() + size - 1) / size), "totalRecord", hits.size()), "tab_audit_show", false));
        });
        s.on("order/orderstore/orderDeleteStatusUpdate", r -> {
            Store.Account a = s.store.account(r);
            int to = r.integer("deleteStaus", r.integer("deleteStatus", r.integer("delete_status", -1)));
            if (to != LIVE && to != RECYCLED && to != DELETED) {
                throw new Req.Fail("-1", "缺少参数 deleteStaus");
            }
            JsonArray list = r.array("recycleOrderList");
            if (list.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 recycleOrderList");
            }
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement e : list) {
                String id = e.isJsonObject() ? J.s(e.getAsJsonObject(), "orderId") : e.getAsString();
                JsonObject o = s.store.order(a, id);
                if (J.i(o, "deleteStatus", LIVE) == DELETED) {
                    throw new Req.Fail("-1", "订单不存在: " + id);
                }
                if (to == RECYCLED && J.i(o, "order_status", 0) != CANCELLED && J.i(o, "order_status", 0) != RECEIVED) {
                    throw new Req.Fail("-1", "只有已取消或已完成的订单可以删除");
                }
                picked.add(o);
            }
            for (JsonObject o : picked) {
                o.addProperty("deleteStatus", to);
            }
            return ok(null);
        });
        s.on("order/orderstore/queryStoreOrderDetails", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = s.store.order(a, r.need("order_id", "orderId"));
            return ok(orderRow(s, o));
        });
        s.on("order/cancle/cancleOrder", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = s.store.order(a, r.need("order_id", "orderId"));
            if (J.i(o, "order_status", 0) != UNPAID) {
                throw new Req.Fail("-1", "订单当前状态不能取消");
            }
            o.addProperty("order_status", CANCELLED);
            o.addProperty("cancelReason", r.any("cancle_reason_name", "cancel_remark"));
            for (JsonElement e : J.arr(o, "items")) {
                JsonObject i = e.getAsJsonObject();
                JsonObject sku = s.store.sku(J.s(i, "skuCode"));
                sku.addProperty("stock", J.d(sku, "stock", 0) + J.d(i, "count", 0));
            }
            return ok(null);
        });
        s.on("order/confirmreceipt/ConfirmReceipt", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = s.store.order(a, r.need("order_id", "orderId"));
            if (J.i(o, "order_status", 0) != PAID) {
                throw new Req.Fail("-1", "订单未发货，不能确认收货");
            }
            o.addProperty("order_status", RECEIVED);
            return ok(null);
        });
        s.on("order/orderstore/queryMayArrivedIn", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = s.store.order(a, r.need("orderId", "order_id"));
            // OrderResult as the pay result page reads it: the order's pay way and status.
            return okFields(J.o("data", J.o("order_status", o.get("order_status"), "paid_type", o.get("payWay"), "final_paid_type", o.get("payWay"),
                    "paid_amount", J.money(J.d(o, "amount", 0)), "sent_type", "zt".equals(J.s(o, "deliverWay")) ? "50" : "10",
                    "is_calculated", "1", "may_arrived_in", "3天内", "arrived_time_change", 0)));
        });

        // Order attachments and receipt proofs, kept per order.
        StandInServer.Route bind = r -> {
            Store.Account a = s.store.account(r);
            String orderId = r.need("orderId", "order_id");
            s.store.order(a, orderId);
            JsonObject files = s.store.attachments.computeIfAbsent(orderId, k -> J.o("files", new JsonArray(), "proofs", new JsonArray()));
            String kind = r.path.contains("Proof") ? "proofs" : "files";
            JsonArray list = r.array("fileList").size() > 0 ? r.array("fileList") : r.array("attachmentList");
            if (list.size() == 0) {
                list = J.a(J.o("fileName", r.any("fileName"), "fileUrl", r.need("fileUrl", "url")));
            }
            for (JsonElement f : list) {
                JsonObject file = f.getAsJsonObject().deepCopy();
                file.addProperty("id", String.valueOf(s.store.next()));
                files.getAsJsonArray(kind).add(file);
            }
            return ok(null);
        };
        StandInServer.Route query = r -> {
            Store.Account a = s.store.account(r);
            String orderId = r.need("orderId", "order_id");
            s.store.order(a, orderId);
            JsonObject files = s.store.attachments.get(orderId);
            String kind = r.path.contains("Proof") ? "proofs" : "files";
            JsonArray list = files == null ? new JsonArray() : files.getAsJsonArray(kind).deepCopy();
            if (kind.equals("proofs")) {
                return ok(list);
            }
            return ok(J.o("attachment_total_count", list.size(), "operate_flag", true, "operateOrderAttachmentList", list,
                    "unOperateOrderAttachmentList", new JsonArray()));
        };
        StandInServer.Route unbind = r -> {
            Store.Account a = s.store.account(r);
            String orderId = r.need("orderId", "order_id");
            s.store.order(a, orderId);
            String id = r.need("id", "fileId", "attachmentId");
            JsonObject files = s.store.attachments.get(orderId);
            String kind = r.path.contains("Proof") ? "proofs" : "files";
            JsonArray list = files == null ? new JsonArray() : files.getAsJsonArray(kind);
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(J.s(list.get(i).getAsJsonObject(), "id"))) {
                    list.remove(i);
                    return ok(null);
                }
            }
            throw new Req.Fail("-1", "文件不存在: " + id);
        };
        s.on("order/attachment/bindOrderAttachment", bind);
        s.on("order/attachment/queryOrderAttachment", query);
        s.on("order/attachment/deleteOrderAttachment", unbind);
        s.on("order/orderProof/addReceiptOrderProof", bind);
        s.on("order/orderProof/queryOrderProofByOrderId", query);
        s.on("order/orderProof/delReceiptOrderProofByOrderId", unbind);

        // Enquiries.
        s.on("frontInquiry/inquiryStartAdd", r -> {
            Store.Account a = s.store.account(r);
            JsonArray info = r.array("info");
            if (info.size() == 0) {
                throw new Req.Fail("-1", "请添加询价商品");
            }
            JsonObject manage = r.object("manage");
            if (manage == null || J.s(manage, "linkman") == null || J.s(manage, "linkman").isBlank()) {
                throw new Req.Fail("-1", "请填写联系人");
            }
            int mid = s.store.next();
            String id = "XJ" + mid;
            manage = manage.deepCopy();
            manage.addProperty("inquiryId", id);
            manage.addProperty("midInquiryId", mid);
            manage.addProperty("customer_code", "C" + a.customerId);
            manage.addProperty("inquiry_status", 10);
            manage.addProperty("inquiry_time", Store.now());
            manage.addProperty("member_id", String.valueOf(a.memberId));
            manage.addProperty("login_account", a.mobile);
            manage.addProperty("customer_name", a.customerName);
            JsonArray goods = new JsonArray();
            for (JsonElement e : info) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("belong_inquiry_id", id);
                g.addProperty("id", String.valueOf(s.store.next()));
                g.addProperty("created_time", Store.now());
                goods.add(g);
            }
            s.store.enquiries.put(id, J.o("memberId", a.memberId, "manage", manage, "goods", goods,
                    "file", r.array("file"), "warehouseName", r.get("warehouseName"), "deleted", false));
            // Goods enquired from the basket leave it.
            for (JsonElement g : goods) {
                String code = J.s(g.getAsJsonObject(), "sku_code");
                a.enquiryBasket.removeIf(i -> code != null && code.equals(J.s(i, "skuCode")) && J.i(i, "selected", 1) == 1);
            }
            return okFields(J.o("inquiryId", id));
        });
        s.on("frontInquiry/getInquiryManagerList", r -> {
            Store.Account a = s.store.account(r);
            String status = r.any("inquiry_status", "inquiryStatus", "status");
            String search = r.any("search_param", "keyword", "inquiry_name", "inquiryId", "searchKey");
            List<JsonObject> hits = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(s.store.enquiries.values());
            java.util.Collections.reverse(all);
            for (JsonObject e : all) {
                JsonObject m = e.getAsJsonObject("manage");
                if (J.i(e, "memberId", -1) != a.memberId || e.get("deleted").getAsBoolean()) {
                    continue;
                }
                if (J.num(status) && (int) Double.parseDouble(status) != 0 && J.i(m, "inquiry_status", 0) != (int) Double.parseDouble(status)) {
                    continue;
                }
                if (search != null && !search.isBlank() && !e.toString().contains(search)) {
                    continue;
                }
                hits.add(e);
            }
            int page = Math.max(1, r.integer("pageNum", r.integer("page_num", 1)));
            int size = Math.max(1, r.integer("pageSize", r.integer("page_size", 10)));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                list.add(inquiryInfo(hits.get(i)));
            }
            int pages = Math.max(1, (hits.size() + size - 1) / size);
            return okFields(J.o("list", list, "pageSize", size, "pageNum", page, "totalPage", pages, "total", hits.size()));
        });
        s.on("frontInquiry/queryInquiryMsgForApp", r -> {
            Store.Account a = s.store.account(r);
            JsonObject e = enquiry(s, a, r.need("inquiryId"));
            JsonArray goods = e.getAsJsonArray("goods");
            JsonObject manage = e.getAsJsonObject("manage").deepCopy();
            manage.addProperty("allProductCount", goods.size());
            manage.addProperty("noPriceProductCount", goods.size());
            manage.addProperty("existPriceProductCount", 0);
            manage.addProperty("closedProductCount", 0);
            manage.addProperty("orderPlacedProductCount", 0);
            int page = Math.max(1, r.integer("pageNum", 1));
            int size = Math.max(1, r.integer("pageSize", 20));
            int pages = Math.max(1, (goods.size() + size - 1) / size);
            JsonArray slice = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(goods.size(), page * size); i++) {
                slice.add(goods.get(i));
            }
            return ok(J.o("manage", manage, "file", e.get("file"),
                    "pageEntries", J.o("pageNum", page, "pageSize", size, "total", goods.size(), "pages", pages, "list", slice,
                            "isLastPage", page >= pages, "hasNextPage", page < pages),
                    "productMsg", J.o("allproductInfo", slice, "noPriceProductInfo", slice, "existPriceProductInfo", new JsonArray(),
                            "closeProductInfo", new JsonArray(), "orderPlacedProductInfo", new JsonArray())));
        });
        s.on("frontInquiry/revokeInquiryByBelongId", r -> {
            Store.Account a = s.store.account(r);
            JsonObject m = enquiry(s, a, r.need("belong_inquiry_id", "inquiryId")).getAsJsonObject("manage");
            if (J.i(m, "inquiry_status", 0) != 10) {
                throw new Req.Fail("-1", "询价单当前状态不能撤回");
            }
            m.addProperty("inquiry_status", 40);
            return ok(null);
        });
        s.on("frontInquiry/frontDeleteInquiry", r -> {
            Store.Account a = s.store.account(r);
            enquiry(s, a, r.need("inquiryId")).addProperty("deleted", true);
            return ok(null);
        });
        s.on("frontInquiry/inquiryStartSelectNumber", r -> {
            Store.Account a = s.store.account(r);
            int waiting = 0;
            for (JsonObject e : s.store.enquiries.values()) {
                if (J.i(e, "memberId", -1) == a.memberId && !e.get("deleted").getAsBoolean() && J.i(e.getAsJsonObject("manage"), "inquiry_status", 0) == 10) {
                    waiting++;
                }
            }
            return okFields(J.o("price_number", waiting, "exist_price_number", 0, "order_place", 0));
        });

        // Order counts for the personal page (raw JSON the page reads itself).
        s.on("order/orderbase_number/select_orderbase", r -> {
            Store.Account a = s.store.account(r);
            int unpaid = 0;
            int paid = 0;
            int done = 0;
            for (JsonObject o : s.store.ordersOf(a)) {
                if (J.i(o, "deleteStatus", LIVE) != LIVE) {
                    continue;
                }
                int st = J.i(o, "order_status", 0);
                unpaid += st == UNPAID ? 1 : 0;
                paid += st == PAID ? 1 : 0;
                done += st == RECEIVED ? 1 : 0;
            }
            int afterSale = 0;
            for (JsonObject x : s.store.refunds.values()) {
                afterSale += J.i(x, "memberId", -1) == a.memberId && J.i(x, "status", 0) == 10 ? 1 : 0;
            }
            for (JsonObject x : s.store.maintains.values()) {
                afterSale += J.i(x, "memberId", -1) == a.memberId && J.i(x, "status", 0) == 10 ? 1 : 0;
            }
            // OrderNumEntity's fields: to pay, to ship, to receive, completed, after-sale.
            return okFields(J.o("to_my_approve_num", unpaid, "to_stay_settled_num", paid, "goods_to_be_received", 0,
                    "pending_delivery_app", done, "refundAndMaintainCount", afterSale));
        });

        // Invoices: orders not yet invoiced, orders invoiced, and applying for an invoice.
        s.on("order/inovice/queryStoreUnInvoice", r -> invoiceOrders(s, r, false));
        s.on("order/inovice/queryStoreHasInvoiced", r -> invoiceOrders(s, r, true));
        s.on("order/inovice/makeUpInoviceByUser", r -> {
            Store.Account a = s.store.account(r);
            JsonArray ids = r.array("order_id_list");
            if (ids.size() == 0) {
                throw new Req.Fail("-1", "请选择要开票的订单");
            }
            String title = r.need("invoice_title");
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement e : ids) {
                JsonObject o = s.store.order(a, e.getAsString());
                if (J.i(o, "invoice_status", 0) != 0) {
                    throw new Req.Fail("-1", "订单已申请开票: " + e.getAsString());
                }
                if (J.i(o, "order_status", 0) == CANCELLED) {
                    throw new Req.Fail("-1", "已取消的订单不能开票: " + e.getAsString());
                }
                picked.add(o);
            }
            for (JsonObject o : picked) {
                o.addProperty("invoice_status", 10);
                o.addProperty("invoice_type", r.integer("invoice_type", 1));
                o.addProperty("invoice_title", title);
                o.addProperty("invoice_sorce", r.integer("invoice_sorce", 1));
            }
            return ok(null);
        });

        // After-sale: returns (refunds) and repairs (maintains) of paid orders.
        s.on("order/applyrefund/queryRefundReason", r -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (JsonElement e : J.arr(s.store.catalogue, "refundReasons")) {
                list.add(J.o("reasonId", id, "firstLevel", id, "firstLevelName", e, "onlineReasonName", e));
                id++;
            }
            return ok(list);
        });
        s.on("baseservice/returnAddress/queryAllReturnAddress", r -> ok(J.a(J.obj(s.store.catalogue, "returnAddress").deepCopy())));
        StandInServer.Route returnable = r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("order_id", "orderId");
            JsonObject o = s.store.order(a, id);
            afterSaleAllowed(o);
            JsonArray codes = r.array("sku_codes");
            JsonArray items = new JsonArray();
            for (JsonElement e : orderRow(s, o).getAsJsonArray("listOrderItems")) {
                JsonObject i = e.getAsJsonObject();
                if (codes.size() == 0 || codes.contains(i.get("sku_code"))) {
                    items.add(i);
                }
            }
            return ok(J.o("order_id", id, "listOrderItems", items, "result", items, "received_name", J.s(J.obj(o, "address"), "linkman")));
        };
        s.on("order/refundorderstore/applicationForAppReturn", returnable);
        StandInServer.Route nextStep = r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("order_id", "orderId");
            JsonObject o = s.store.order(a, id);
            afterSaleAllowed(o);
            JsonObject row = orderRow(s, o);
            return okFields(J.o("data", J.o("order_id", id, "listOrderItems", row.get("listOrderItems"), "address", o.get("address"),
                    "returnAddress", J.obj(s.store.catalogue, "returnAddress"))));
        };
        s.on("order/refundorderstore/applicationForAppReturnNextStep", nextStep);
        s.on("order/maintainorderstore/applicationForAppMaintainNextStep", nextStep);
        s.on("order/rejection/rejectionApplyDetail", nextStep);
        s.on("order/maintainorderstore/queryStoreMaintainOrder", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = new JsonArray();
            for (JsonObject o : s.store.ordersOf(a)) {
                int st = J.i(o, "order_status", 0);
                if ((st == PAID || st == RECEIVED) && J.i(o, "deleteStatus", LIVE) == LIVE) {
                    list.add(orderRow(s, o));
                }
            }
            return okFields(J.o("data", J.o("result", list, "totalRecord", list.size(), "totalPage", 1, "pageNumber", 1)));
        });
    }

    // ---- checkout ----

    /** The goods a checkout request names, else the cart's selected lines: [sku, count]. */
    private static List<Object[]> goodsOf(StandInServer s, Req r, Store.Account a) {
        List<Object[]> goods = new ArrayList<>();
        JsonArray list = r.array("skuList").size() > 0 ? r.array("skuList") : r.array("skuModelList");
        JsonObject grouped = r.object("skuModelList");
        if (list.size() == 0 && grouped != null) {
            for (java.util.Map.Entry<String, JsonElement> e : grouped.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    list.addAll(e.getValue().getAsJsonArray());
                }
            }
        }
        for (JsonElement e : list) {
            JsonObject g = e.getAsJsonObject();
            String code = J.s(g, "skuCode") != null ? J.s(g, "skuCode") : J.s(g, "sku_code");
            double n = J.d(g, "buyyerCount", J.d(g, "num", J.d(g, "skuNum", J.d(g, "productCount", J.d(g, "count", J.d(g, "skuNumber", 0))))));
            if (n <= 0) {
                throw new Req.Fail("-1", "购买数量必须大于0: " + code);
            }
            goods.add(new Object[]{s.store.sku(code), n});
        }
        if (goods.isEmpty()) {
            for (JsonObject item : a.cart) {
                if (J.i(item, "selected", 1) == 1) {
                    goods.add(new Object[]{s.store.sku(J.s(item, "skuCode")), J.d(item, "count", 0)});
                }
            }
        }
        if (goods.isEmpty()) {
            throw new Req.Fail("-1", "请选择要结算的商品");
        }
        return goods;
    }

    private static JsonObject defaultAddress(Store.Account a) {
        for (JsonObject ad : a.addresses) {
            if ("1".equals(J.s(ad, "is_default"))) {
                return ad;
            }
        }
        return a.addresses.isEmpty() ? null : a.addresses.get(0);
    }

    private static JsonObject chosenAddress(Req r, Store.Account a, String... keys) {
        for (String k : keys) {
            JsonObject given = r.object(k);
            if (given != null && (J.s(given, "ship_add_id") != null || J.s(given, "id") != null)) {
                String id = J.s(given, "ship_add_id") != null ? J.s(given, "ship_add_id") : J.s(given, "id");
                for (JsonObject ad : a.addresses) {
                    if (id.equals(J.s(ad, "ship_add_id"))) {
                        return ad;
                    }
                }
                throw new Req.Fail("-1", "地址不存在: " + id);
            }
        }
        String id = r.any("addressId");
        if (J.num(id) && Double.parseDouble(id) > 0) {
            for (JsonObject ad : a.addresses) {
                if (id.equals(J.s(ad, "ship_add_id"))) {
                    return ad;
                }
            }
            throw new Req.Fail("-1", "地址不存在: " + id);
        }
        return defaultAddress(a);
    }

    /** ExpectedDeliveryTimeData: the next day, 09:00-12:00, as the balance page and its time picker read it. */
    static JsonObject deliveryTime() {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        JsonArray dates = new JsonArray();
        for (int i = 0; i < 3; i++) {
            java.time.LocalDate d = day.plusDays(i);
            dates.add(J.o("dateStr", d.toString(), "holidayFlag", 0, "weekStr", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                    "timeSlotArray", J.a(J.o("enable", 1, "timeSlotStr", "09:00-12:00"), J.o("enable", 1, "timeSlotStr", "14:00-18:00"))));
        }
        return J.o("deliveryDate", day.toString(), "deliveryTime", "09:00-12:00", "selectDate", dates);
    }

    /** Pick-up points (AccountAddress): selfTakeType 10 stores, 20 logistics centres (goods reach these transferCycle days later). */
    static JsonArray selfTakeAddresses(int type) {
        JsonArray list = new JsonArray();
        if (type == 10) {
            list.add(J.o("ship_add_id", 9001, "add_alias", "东城门店", "provinceName", "北京市", "cityName", "北京市", "areaName", "东城区",
                    "detail_address", "东直门大街1号", "office_phone", "01060000001", "selfTakeType", 10, "selfTakeHour", 9, "transferCycle", 0, "distance", "850"));
            list.add(J.o("ship_add_id", 9002, "add_alias", "西城门店", "provinceName", "北京市", "cityName", "北京市", "areaName", "西城区",
                    "detail_address", "西单北大街2号", "office_phone", "01060000002", "selfTakeType", 10, "selfTakeHour", 0, "transferCycle", 0, "distance", "2300"));
        } else {
            list.add(J.o("ship_add_id", 9101, "add_alias", "顺义物流中心", "provinceName", "北京市", "cityName", "北京市", "areaName", "顺义区",
                    "detail_address", "空港物流园3号", "office_phone", "01060000003", "selfTakeType", 20, "selfTakeHour", 0, "transferCycle", 2, "distance", "31000"));
        }
        return list;
    }

    /**
     * SelfTakeTimeData for getSelfPickupTime (GetSelfTakeTimeBody): three days, starting
     * transferCycle days after tomorrow, each with a morning and an afternoon slot; a store's pick-up
     * hour (selfRequestedStr, 0 = none) is asked of the morning slot. The first morning is chosen.
     */
    static JsonObject selfPickupTime(Req r) {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1 + Math.max(0, r.integer("transferCycle", 0)));
        String hour = r.integer("selfRequestedStr", 0) > 0 ? String.valueOf(r.integer("selfRequestedStr", 0)) : "";
        JsonArray dates = new JsonArray();
        for (int i = 0; i < 3; i++) {
            java.time.LocalDate d = day.plusDays(i);
            dates.add(J.o("dateStr", d.toString(), "weekStr", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                    "amPmArray", J.a(J.o("amPm", "上午", "enable", 1, "selfRequested", hour), J.o("amPm", "下午", "enable", 1, "selfRequested", ""))));
        }
        JsonObject first = dates.get(0).getAsJsonObject();
        return J.o("selfPickupDate", J.s(first, "dateStr"), "weekStr", J.s(first, "weekStr"), "amPm", "上午", "selfRequested", hour,
                "selfPickupTime", J.s(first, "dateStr") + " " + J.s(first, "weekStr") + " 上午 " + hour, "modifyFlag", 20, "selectDate", dates);
    }

    /** The checkout's pay models, with the order app's PayType codes. */
    static JsonArray orderPayModels() {
        return J.a(J.o("payType", "online_pay", "payName", "在线支付", "paySubType", new JsonArray()),
                J.o("payType", "account_pay", "payName", "账期支付", "paySubType", new JsonArray()),
                J.o("payType", "bank_pay", "payName", "线下汇款", "paySubType", new JsonArray()));
    }

    static JsonArray payModels() {
        return J.a(J.o("payType", "1", "payName", "在线支付", "paySubType", "online_pay"),
                J.o("payType", "2", "payName", "账期支付", "paySubType", "account_pay"),
                J.o("payType", "3", "payName", "银行转账", "paySubType", "bank_pay"));
    }

    private static JsonObject settle(StandInServer s, Req r) {
        Store.Account a = s.store.account(r);
        List<Object[]> goods = goodsOf(s, r, a);
        JsonArray rows = new JsonArray();
        double total = 0;
        double count = 0;
        double maxLength = 0;
        double volume = 0;
        double weight = 0;
        for (Object[] g : goods) {
            JsonObject sku = (JsonObject) g[0];
            double n = (double) g[1];
            total += n * J.d(sku, "price", 0);
            count += n;
            // The catalogue's sizes: length in cm, volume in cm³, weight in kg (the delivery-time popup's goods line).
            maxLength = Math.max(maxLength, J.d(sku, "length", 0));
            volume += n * J.d(sku, "volume", 0);
            weight += n * J.d(sku, "weight", 0);
            rows.add(settleRow(s, sku, n));
        }
        JsonObject address = chosenAddress(r, a, "shippingAddressModel");
        JsonArray all = new JsonArray();
        for (JsonObject ad : a.addresses) {
            all.add(ad.deepCopy());
        }
        JsonArray payModels = orderPayModels();
        // One coupon, 5 off from 20; chosen by its code it comes off the amount to pay.
        JsonObject coupon = J.o("couponCode", "CP0520", "couponType", 10, "couponValue", "5", "couponRealValue", "5.00", "couponUseCondition", "20",
                "couponUseStatus", total >= 20 ? 0 : 1, "applCategoryIntroduce", "满20减5", "applRange", 1);
        double couponOff = couponOff(r.get("couponCodeChoosen"), total);
        boolean couponUsed = couponOff > 0;
        double payable = total - couponOff;
        return okFields(J.o("products", rows, "goodTotalMoney", J.money(total), "goodTotalNum", count,
                "payTotalMoney", J.money(payable), "freight", "0.00", "goodTotalWeight", J.money(weight), "goodTotalVolume", J.money(volume),
                "maxLength", J.money(maxLength), "maxArrivalCycle", 1,
                // Points (钾米): one point pays one yuan, up to half of what is to pay.
                "limitIntegral", (int) Math.floor(payable / 2), "totalIntegral", a.integral, "baseIntegral", 1, "integralRate", 1,
                "integralRateMoney", 1, "limitRatio", "50", "integralUsableTag", 10, "appointedPriceTag", 0,
                "shippingAddressModel", address == null ? null : address.deepCopy(), "shoppingAddList", all,
                "selfAddressModel", r.object("selfAddressModel") == null ? null : r.object("selfAddressModel").deepCopy(),
                "selfTakeAddressList", selfTakeAddresses(10), "logisticsCenterAddressList", selfTakeAddresses(20),
                "deliverWay", "zt".equals(r.get("deliverWay")) ? "zt" : "xfs_send", "deliverWayList", J.a(J.o("code", "xfs_send", "name", "送货上门", "freight", "0.00", "choossen", true, "prescription", "24",
                        "expectedDeliveryTimeData", deliveryTime()), J.o("code", "zt", "name", "自提", "freight", "0.00", "choossen", false)),
                "payModelList", payModels, "payModelChoosen", payModels.get(0).deepCopy(),
                "couponChoosen", couponUsed ? coupon.deepCopy() : null, "couponSpuSkuBoList", J.a(coupon), "usePoint", 0, "availableIntegral", a.integral,
                "customerOrderConfig", J.o(), "orderDefaultRemark", "工作日送货", "needQualification", 0, "qualificationNum", 0, "redChapterType", null,
                "restrictCustomerTag", 0, "allowOrderOnCreditShortage", 0, "abnormalProducts", new JsonArray(), "storeSufficient", 0, "dangerousTag", 0, "showQuota", 0,
                "costCenterQuotaList", J.a(J.o("quotaCfgId", "Q1", "name", "研发部", "code", "CC01", "quotaType", 3, "quota", "5000", "usedQuota", "1200"),
                        J.o("quotaCfgId", "Q2", "name", "市场部", "code", "CC02", "quotaType", 5, "quota", "20000", "usedQuota", "0"))));
    }

    /** What the coupon with this code takes off goods worth total: CP0520, 5 off from 20. */
    private static double couponOff(String code, double total) {
        return "CP0520".equals(code) && total >= 20 ? 5 : 0;
    }

    private static JsonObject settleRow(StandInServer s, JsonObject sku, double n) {
        JsonObject spu = s.store.spuOf(sku);
        // SkuModelListBean's fields as the balance page and its goods list read them.
        StringBuilder spec = new StringBuilder();
        for (JsonElement e : J.arr(sku, "spec")) {
            spec.append(spec.length() == 0 ? "" : " ").append(J.s(e.getAsJsonObject(), "value"));
        }
        return J.o("skuCode", sku.get("skuCode"), "skuId", sku.get("skuId"), "skuName", sku.get("skuName"), "productName", sku.get("skuName"),
                "spuCode", spu.get("spuCode"), "productPic", spu.get("image"), "unitName", spu.get("unitName"),
                "specifications", spec.toString(), "salePrice", J.d(sku, "price", 0), "scribingPrice", J.d(sku, "scribingPrice", 0),
                "promotionPrice", J.d(sku, "price", 0), "promotionType", 0, "revenueRate", 0.13, "buyyerCount", n,
                "tempPurchase", 0, "subtotal", J.money(n * J.d(sku, "price", 0)), "stock", J.d(sku, "stock", 0),
                // Goods sold cut to length carry their cutting terms (the checkout then offers its cutting screen).
                "productCutting", sku.has("cutting") ? cutting(sku) : null);
    }

    /** CuttingConditionEntity of a sku: its catalogue cutting terms with the sku it belongs to. */
    private static JsonObject cutting(JsonObject sku) {
        JsonObject c = sku.getAsJsonObject("cutting").deepCopy();
        c.add("skuCode", sku.get("skuCode"));
        c.add("skuName", sku.get("skuName"));
        return c;
    }

    private static JsonObject submit(StandInServer s, Req r) {
        Store.Account a = s.store.account(r);
        List<Object[]> goods = goodsOf(s, r, a);
        JsonObject address = chosenAddress(r, a, "shippingAddress", "address");
        if (address == null) {
            throw new Req.Fail("-1", "请选择收货地址");
        }
        for (Object[] g : goods) {
            JsonObject sku = (JsonObject) g[0];
            if ((double) g[1] > J.d(sku, "stock", 0)) {
                throw new Req.Fail("1", "商品库存不足: " + J.s(sku, "skuName"));
            }
        }
        int usedIntegral = r.integer("usedIntegral", 0);
        if (usedIntegral < 0 || usedIntegral > a.integral) {
            throw new Req.Fail("-1", "积分不足");
        }
        String orderId = "SO" + System.currentTimeMillis() % 100000000 + s.store.next();
        JsonArray items = new JsonArray();
        double total = 0;
        for (Object[] g : goods) {
            JsonObject sku = (JsonObject) g[0];
            double n = (double) g[1];
            JsonObject spu = s.store.spuOf(sku);
            sku.addProperty("stock", J.d(sku, "stock", 0) - n);
            total += n * J.d(sku, "price", 0);
            items.add(J.o("id", s.store.next(), "skuCode", sku.get("skuCode"), "skuId", sku.get("skuId"), "spuId", spu.get("spuId"),
                    "name", sku.get("skuName"), "image", spu.get("image"), "unit", spu.get("unitName"), "price", J.d(sku, "price", 0), "count", n));
            String code = J.s(sku, "skuCode");
            JsonObject line = ShopRoutes.cartItem(a, code);
            if (line != null && J.d(line, "count", 0) - n > 0) {
                line.addProperty("count", J.d(line, "count", 0) - n);
            } else if (line != null) {
                a.cart.remove(line);
            }
        }
        a.integral -= usedIntegral;
        double amount = J.round(total - couponOff(r.get("couponCode"), total) - usedIntegral);
        JsonObject payModel = r.object("payModel");
        String payType = payModel == null ? "1" : J.s(payModel, "payType");
        // The order app sends PayType codes (online_pay, account_pay, bank_pay); kept as 1/2/3.
        payType = "account_pay".equals(payType) ? "2" : "bank_pay".equals(payType) ? "3" : payType.contains("_") ? "1" : payType;
        String payWay = "2".equals(payType) ? "account_pay" : "3".equals(payType) ? "bank_pay" : "online_pay";
        String created = Store.now();
        JsonObject order = J.o("orderId", orderId, "memberId", a.memberId, "items", items, "amount", amount, "goodsAmount", J.round(total),
                "usedIntegral", usedIntegral, "order_status", UNPAID, "deleteStatus", LIVE, "paid", false, "createdAt", created,
                "payType", payType, "payWay", payWay, "deliverWay", r.any("deliverWay") == null ? "10" : r.get("deliverWay"),
                "address", address.deepCopy(), "remarks", r.get("remarks"), "invoice_status", 0, "customerName", a.customerName,
                "customerId", a.customerId,
                "invoiceFlag", r.get("invoiceFlag"), "invoiceType", r.get("invoiceType"), "invoiceTitle", r.get("invoiceTitle"), "taxpayerIdentifyNum", r.get("taxpayerIdentifyNum"));
        s.store.orders.put(orderId, order);
        return okFields(J.o("orderId", orderId, "orderIds", orderId, "orderCreatedTime", String.valueOf(System.currentTimeMillis()), "payType", payWay,
                "payMoney", J.money(amount), "isAuditTag", false, "paymentApprovalCycle", null));
    }

    // ---- orders ----

    private static boolean matches(JsonObject o, String text) {
        if (J.s(o, "orderId").contains(text)) {
            return true;
        }
        for (JsonElement e : J.arr(o, "items")) {
            if (J.s(e.getAsJsonObject(), "name").contains(text) || J.s(e.getAsJsonObject(), "skuCode").equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }

    /** An order as OrderListEntity's Result reads it. */
    static JsonObject orderRow(StandInServer s, JsonObject o) {
        JsonArray items = new JsonArray();
        double count = 0;
        int status = J.i(o, "order_status", 0);
        for (JsonElement e : J.arr(o, "items")) {
            JsonObject i = e.getAsJsonObject();
            double n = J.d(i, "count", 0);
            double returned = J.d(i, "returned", 0);
            count += n;
            items.add(J.o("id", i.get("id"), "order_id", o.get("orderId"), "sku_code", i.get("skuCode"), "sku_id", i.get("skuId"),
                    "spu_id", i.get("spuId"), "product_name", i.get("name"), "product_pic", i.get("image"), "unit_name", i.get("unit"),
                    "price", i.get("price"), "sale_price", J.money(J.d(i, "price", 0)), "buyyer_count", fmt(n),
                    "can_returned_count", fmt(status == PAID || status == RECEIVED ? n - returned : 0), "have_returned_count", fmt(returned),
                    "can_maintain_count", fmt(status == PAID || status == RECEIVED ? n : 0), "member_id", o.get("memberId"),
                    "item_return_flag", status == PAID || status == RECEIVED, "item_maintain_flag", status == PAID || status == RECEIVED));
        }
        JsonObject ad = J.obj(o, "address");
        return J.o("order_id", o.get("orderId"), "order_status", status, "order_status_name", statusName(status),
                "created_at", o.get("createdAt"), "current_time", System.currentTimeMillis(), "limit_time", System.currentTimeMillis() + 24 * 3600 * 1000L,
                "customer_id", o.get("customerId"), "customer_name", o.get("customerName"), "paid_amount", J.money(J.d(o, "amount", 0)),
                "order_total_count", (int) count, "paid_type", J.i(o, "payType", 1), "final_paid_type", J.s(o, "payWay"),
                "sent_type", J.i(o, "deliverWay", 10), "paid_button_show", status == UNPAID, "cancle_apply_show", status == UNPAID,
                "buy_again_button", true, "is_show", true, "order_split_status", 10, "platform", 0, "delete_status", o.get("deleteStatus"),
                "invoice_status", o.get("invoice_status"), "paid", o.get("paid"), "remarks", o.get("remarks"),
                "invoice_flag", o.get("invoiceFlag"), "invoice_kind", o.get("invoiceType"), "invoice_title", o.get("invoiceTitle"), "taxpayer_code", o.get("taxpayerIdentifyNum"),
                "received_name", ad == null ? null : ad.get("linkman"), "detail_address", ad == null ? null : ad.get("detail_address"),
                "listOrderItems", items, "subOrderList", new JsonArray(), "listOrderVerifyRecord", new JsonArray());
    }

    /** The order's lines in the camel-case spelling of the invoice screens' OrderItems. */
    private static JsonArray camelItems(JsonObject o) {
        JsonArray items = new JsonArray();
        for (JsonElement e : J.arr(o, "items")) {
            JsonObject i = e.getAsJsonObject();
            items.add(J.o("id", i.get("id"), "orderId", o.get("orderId"), "skuCode", i.get("skuCode"), "skuId", i.get("skuId"),
                    "spuId", i.get("spuId"), "productName", i.get("name"), "productPic", i.get("image"), "unitName", i.get("unit"),
                    "price", i.get("price"), "salePrice", i.get("price"), "buyyerCount", i.get("count"), "memberId", o.get("memberId")));
        }
        return items;
    }

    private static String fmt(double n) {
        return n % 1 == 0 ? String.valueOf((long) n) : String.valueOf(n);
    }

    private static String statusName(int st) {
        switch (st) {
            case UNPAID:
                return "待付款";
            case PAID:
                return "待收货";
            case RECEIVED:
                return "已完成";
            case CANCELLED:
                return "已取消";
            default:
                return "";
        }
    }

    // ---- enquiries ----

    /** An enquiry by its number ("XJ..."), or by the numeric midInquiryId the list's rows open it with. */
    private static JsonObject enquiry(StandInServer s, Store.Account a, String id) {
        JsonObject e = s.store.enquiries.get(J.num(id) ? "XJ" + id : id);
        if (e == null || J.i(e, "memberId", -1) != a.memberId || e.get("deleted").getAsBoolean()) {
            throw new Req.Fail("-1", "询价单不存在: " + id);
        }
        return e;
    }

    /** An enquiry as the list's InquiryInfo reads it. */
    private static JsonObject inquiryInfo(JsonObject e) {
        JsonObject m = e.getAsJsonObject("manage");
        JsonArray entries = new JsonArray();
        for (JsonElement g : e.getAsJsonArray("goods")) {
            JsonObject x = g.getAsJsonObject();
            entries.add(J.o("skuCode", x.get("sku_code"), "productName", x.get("product_name"), "qty", J.d(x, "product_count", 0),
                    "unit", x.get("platformUnitName"), "price", 0));
        }
        JsonObject o = m.deepCopy();
        // Numbers the list entity reads as int: what the form sent as text ("") is left out.
        for (String k : new String[]{"matcher_id", "fix_price_id", "platform"}) {
            if (o.has(k) && !J.num(J.s(o, k))) {
                o.remove(k);
            }
        }
        o.add("id", m.get("midInquiryId"));
        o.addProperty("inquiry_id", J.s(m, "inquiryId"));
        o.addProperty("created_time", J.s(m, "inquiry_time"));
        o.addProperty("all_number", e.getAsJsonArray("goods").size());
        o.addProperty("exist_price_number", 0);
        o.add("entryDtoList", entries);
        return o;
    }

    // ---- invoices ----

    private static JsonObject invoiceOrders(StandInServer s, Req r, boolean invoiced) {
        Store.Account a = s.store.account(r);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : s.store.ordersOf(a)) {
            boolean done = J.i(o, "invoice_status", 0) != 0;
            if (done == invoiced && J.i(o, "order_status", 0) != CANCELLED && J.i(o, "deleteStatus", LIVE) == LIVE) {
                hits.add(o);
            }
        }
        int page = Math.max(1, r.integer("page_num", 1));
        int size = Math.max(1, r.integer("page_size", 10));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject o = hits.get(i);
            JsonObject row = orderRow(s, o);
            result.add(J.o("order_id", o.get("orderId"), "created_at", o.get("createdAt"), "paid_amount", J.d(o, "amount", 0),
                    "order_total_count", row.get("order_total_count"), "invoice_status", o.get("invoice_status"),
                    "invoice_type", o.get("invoice_type"), "invoice_sorce", o.get("invoice_sorce"), "is_out_date", 0, "platform", 0,
                    "customer_code", "C" + a.customerId, "listOrderItems", camelItems(o)));
        }
        JsonObject out = ok(J.o("pageNumber", page, "pageSize", size, "result", result, "startIndex", (page - 1) * size,
                "totalPage", Math.max(1, (hits.size() + size - 1) / size), "totalRecord", hits.size()));
        out.addProperty("successWithData", true);
        return out;
    }

    // ---- after-sale ----

    /** After-sale is open to paid and received orders only (AfterSaleRoutes answers the after-sale paths). */
    static void afterSaleAllowed(JsonObject o) {
        int st = J.i(o, "order_status", 0);
        if (st != PAID && st != RECEIVED) {
            throw new Req.Fail("-1", "订单未支付，不能申请售后");
        }
    }
}
