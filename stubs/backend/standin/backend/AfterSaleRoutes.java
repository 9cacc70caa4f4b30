/*
 * Binds the after-sale paths to handlers on the given server. Each handler reads the calling
 * account and its orders from the shared store, and answers in the JSON shapes the screens read.
 * Filing a request checks each wanted line against the order and stores a record under an id of
 * 1000 plus the store's next number, with status 10. A refund adds its counts to each line's
 * "returned" total and sums count times price as the refund amount. Cancelling is allowed only at
 * status 10, sets status 60, and takes refunded counts back off the order's lines. Lists come back
 * in reverse of the map's order and are paged by page_num and page_size.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static standin.backend.StandInServer.ok;
import static standin.backend.StandInServer.okFields;

/**
 * After-sale (user part): the orders that may take a return or repair, the lines offered, filing
 * a return (refund) or repair (maintain), the records, their details, cancel and refund money, in
 * the shapes the after-sale screens read. Registered after OrderRoutes, so these paths replace
 * its first versions. Ids of records are numbers (the app keeps refund ids as int). Status: 10
 * pending (the only one that may be cancelled), 60 closed.
 */
final class AfterSaleRoutes {
    private AfterSaleRoutes() {
    }

    static void register(StandInServer s) {
        // Orders that may take an after-sale request: paid or received, not in the recycle bin.
        s.on("order/maintainorderstore/queryStoreMaintainOrder", r -> {
            Store.Account a = s.store.account(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.store.ordersOf(a)) {
                int st = J.i(o, "order_status", 0);
                String search = r.any("search_param", "combined_param");
                if ((st == OrderRoutes.PAID || st == OrderRoutes.RECEIVED) && J.i(o, "deleteStatus", OrderRoutes.LIVE) == OrderRoutes.LIVE
                        && (search == null || search.isBlank() || o.toString().contains(search))) {
                    JsonObject row = OrderRoutes.orderRow(s, o);
                    for (JsonElement e : J.arr(row, "listOrderItems")) {
                        JsonObject i = e.getAsJsonObject();
                        i.add("buyyer_count_decimal", i.get("buyyer_count"));
                        i.add("spu_code", i.get("spu_id"));
                    }
                    rows.add(row);
                }
            }
            return okFields(J.o("data", page(r, rows)));
        });
        // The lines of one order offered for return or repair (optionally only the given sku codes).
        s.on("order/refundorderstore/applicationForAppReturn", r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("order_id", "orderId");
            JsonObject o = allowed(s.store.order(a, id));
            JsonArray codes = r.array("sku_codes");
            JsonArray lines = new JsonArray();
            for (JsonElement e : J.arr(o, "items")) {
                JsonObject i = e.getAsJsonObject();
                if (codes.size() == 0 || codes.contains(i.get("skuCode"))) {
                    double n = J.d(i, "count", 0);
                    lines.add(J.o("order_id", id, "sku_id", i.get("skuId"), "spu_id", i.get("spuId"), "sku_code", i.get("skuCode"),
                            "product_name", i.get("name"), "product_pic", i.get("image"), "sku_info", i.get("unit"),
                            "sale_price", J.money(J.d(i, "price", 0)), "buyyer_count_decimal", fmt(n),
                            "can_refund_count_decimal", fmt(n - J.d(i, "returned", 0)), "user_applay_count", "0", "numberDecimal", 0));
                }
            }
            return ok(J.o("order_id", id, "listBaseAndRefund", lines));
        });
        StandInServer.Route nextStep = r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = allowed(s.store.order(a, r.need("order_id", "orderId")));
            JsonObject ad = J.obj(o, "address");
            JsonArray receivers = ad == null ? new JsonArray()
                    : J.a(J.o("order_id", o.get("orderId"), "receiver_name", ad.get("linkman"), "mobile", mobile(ad)));
            return okFields(J.o("data", J.o("order_id", o.get("orderId"), "listAddressReceiver", receivers,
                    "orderInvoice", J.o("order_id", o.get("orderId"), "invoice_status", J.i(o, "invoice_status", 10)))));
        };
        s.on("order/refundorderstore/applicationForAppReturnNextStep", nextStep);
        s.on("order/maintainorderstore/applicationForAppMaintainNextStep", nextStep);
        s.on("order/rejection/rejectionApplyDetail", nextStep);
        s.on("order/applyrefund/refund", r -> apply(s, r, true));
        s.on("order/applymaintain/maintain", r -> apply(s, r, false));
        s.on("order/refundrecord/phoneQueryStoreRefundOrderRecord", r -> records(s, r, s.store.refunds, "refund_status"));
        s.on("order/maintainrecord/phoneQueryStoreMaintainOrderRecord", r -> records(s, r, s.store.maintains, "maintain_status"));
        s.on("order/refundrecord/queryStoreRefundOrderDetails", r -> {
            JsonObject rec = recordOf(s, r, s.store.refunds, r.need("refund_id", "refundId"));
            return okFields(J.o("orderRefund", J.obj(rec, "head").deepCopy(), "orderInvoice", J.o("invoice_type", 0),
                    "listOrderRefundItems", J.arr(rec, "listOrderRefundItems").deepCopy(), "refundProofList", J.arr(rec, "proof").deepCopy()));
        });
        s.on("order/maintainrecord/queryMaintainOrderDetails", r -> {
            JsonObject rec = recordOf(s, r, s.store.maintains, r.need("maintain_id", "maintainId"));
            return okFields(J.o("orderRefundMaintain", J.obj(rec, "head").deepCopy(), "orderInvoice", J.o("invoice_type", 0),
                    "listOrderRefundMaintainItems", J.arr(rec, "listOrderRefundMaintainItems").deepCopy(), "maintainProofList", J.arr(rec, "proof").deepCopy()));
        });
        s.on("order/refundrecord/cancelRefundOrder", r -> cancel(s, r, s.store.refunds, r.need("refund_id"), "refund_status"));
        s.on("order/maintainrecord/cancelMaintainOrder", r -> cancel(s, r, s.store.maintains, r.need("maintain_id"), "maintain_status"));
        s.on("order/refundorderstore/queryRefundMoney", r -> {
            JsonObject rec = recordOf(s, r, s.store.refunds, r.need("refundId", "refund_id"));
            return ok(J.a(J.o("refundId", rec.get("refund_id"), "refundStatus", rec.get("refund_status"),
                    "refundAmount", J.obj(rec, "head").get("refund_amount_final"), "refundSuccessTime", rec.get("created_at"), "payWayCode", 1)));
        });
        s.on("baseservice/returnAddress/queryAllReturnAddress", r -> ok(J.a(J.o("id", 1, "warehouseCode", 0, "warehouseId", 1,
                "contactPerson", J.obj(s.store.catalogue, "returnAddress").get("name"),
                "contactPhone", J.obj(s.store.catalogue, "returnAddress").get("phone"), "detailAddress", J.obj(s.store.catalogue, "returnAddress").get("address")))));
    }

    private static JsonObject allowed(JsonObject o) {
        OrderRoutes.afterSaleAllowed(o);
        return o;
    }

    /** Files a return (refund) or a repair (maintain) request for lines of a paid order. */
    private static JsonObject apply(StandInServer s, Req r, boolean refund) {
        Store.Account a = s.store.account(r);
        JsonObject o = allowed(s.store.order(a, r.need("order_id")));
        JsonArray wanted = refund ? r.array("listOrderRefundItems") : r.array("listOrderRefundMaintainItems");
        if (wanted.size() == 0) {
            throw new Req.Fail("-1", "请选择售后商品");
        }
        JsonArray lines = new JsonArray();
        double money = 0;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            String skuId = J.s(w, "sku_id");
            double n = J.d(w, refund ? "refund_count" : "maintain_count", 0);
            JsonObject line = null;
            for (JsonElement i : J.arr(o, "items")) {
                if (skuId != null && skuId.equals(J.s(i.getAsJsonObject(), "skuId"))) {
                    line = i.getAsJsonObject();
                }
            }
            if (line == null) {
                throw new Req.Fail("-1", "订单中没有该商品: " + skuId);
            }
            double left = J.d(line, "count", 0) - J.d(line, "returned", 0);
            if (n <= 0 || (refund && n > left)) {
                throw new Req.Fail("-1", "售后数量不正确: " + skuId);
            }
            double price = J.d(line, "price", 0);
            if (refund) {
                line.addProperty("returned", J.d(line, "returned", 0) + n);
                money += n * price;
            }
            lines.add(J.o("sku_id", skuId, "sku_code", line.get("skuCode"), "product_name", line.get("name"), "product_pic", line.get("image"),
                    "sale_price", J.money(price), "goods_total_price", J.money(n * price), refund ? "refund_count" : "maintain_count", n,
                    refund ? "refund_count_decimal" : "maintain_count", fmt(n), "final_refund_count", fmt(n)));
        }
        int id = 1000 + s.store.next();
        JsonObject ad = J.obj(o, "address");
        JsonObject head = J.o(refund ? "refund_id" : "maintain_id", id, "order_id", o.get("orderId"), "created_at", Store.now(),
                refund ? "refund_status" : "maintain_status", 10, "take_goods_type", r.integer("take_goods_type", 0),
                "maintain_type", r.integer("maintain_type", 0), "maintain_reason", r.integer("maintain_reason", 0), "maintain_desc", r.get("maintain_desc"),
                "refund_sorce", 0, "refund_role", 10, "customer_refund_reason_name", r.get("customer_refund_reason_name"),
                "return_desc", r.get("return_desc"), "refund_amount_final", J.round(money), "cutting_amt", "0",
                "received_name", r.get("received_name") != null ? r.get("received_name") : ad == null ? null : J.s(ad, "linkman"),
                "received_telephone", r.get("received_telephone") != null ? r.get("received_telephone") : ad == null ? null : mobile(ad),
                "detail_address", ad == null ? null : ad.get("detail_address"));
        JsonArray proof = new JsonArray();
        for (JsonElement e : refund ? r.array("listOrderRefundProof") : r.array("listOrderRefundMaintainProof")) {
            proof.add(J.o("pic_url", J.s(e.getAsJsonObject(), "pic_url")));
        }
        JsonObject rec = J.o(refund ? "refund_id" : "maintain_id", id, "order_id", o.get("orderId"), "memberId", a.memberId,
                "status", 10, refund ? "refund_status" : "maintain_status", 10, "created_at", head.get("created_at"),
                refund ? "listOrderRefundItems" : "listOrderRefundMaintainItems", lines, "head", head, "proof", proof);
        (refund ? s.store.refunds : s.store.maintains).put(String.valueOf(id), rec);
        return ok(J.o(refund ? "refund_id" : "maintain_id", id));
    }

    /** The buyer's records, newest first, by search text, order, status and page. */
    private static JsonObject records(StandInServer s, Req r, Map<String, JsonObject> records, String statusKey) {
        Store.Account a = s.store.account(r);
        String search = r.any("search_param", "combined_param");
        String orderId = r.any("orderId", "order_id");
        int status = r.integer(statusKey, 0);
        List<JsonObject> all = new ArrayList<>(records.values());
        Collections.reverse(all);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject rec : all) {
            if (J.i(rec, "memberId", -1) != a.memberId || !rec.has("head")) {
                continue;
            }
            if ((search != null && !search.isBlank() && !rec.toString().contains(search))
                    || (orderId != null && !orderId.isBlank() && !orderId.equals(J.s(rec, "order_id")))
                    || (status != 0 && J.i(rec, statusKey, 0) != status)) {
                continue;
            }
            JsonObject row = rec.deepCopy();
            row.remove("head");
            row.remove("proof");
            hits.add(row);
        }
        return ok(page(r, hits));
    }

    private static JsonObject recordOf(StandInServer s, Req r, Map<String, JsonObject> records, String id) {
        Store.Account a = s.store.account(r);
        JsonObject rec = records.get(id);
        if (rec == null || J.i(rec, "memberId", -1) != a.memberId) {
            throw new Req.Fail("-1", "售后单不存在: " + id);
        }
        return rec;
    }

    private static JsonObject cancel(StandInServer s, Req r, Map<String, JsonObject> records, String id, String statusKey) {
        JsonObject rec = recordOf(s, r, records, id);
        if (J.i(rec, statusKey, 0) != 10) {
            throw new Req.Fail("-1", "售后单当前状态不能取消");
        }
        for (JsonObject o : new JsonObject[]{rec, J.obj(rec, "head")}) {
            o.addProperty(statusKey, 60);
        }
        rec.addProperty("status", 60);
        if (statusKey.equals("refund_status")) {
            JsonObject o = s.store.orders.get(J.s(rec, "order_id"));
            for (JsonElement e : J.arr(rec, "listOrderRefundItems")) {
                for (JsonElement i : J.arr(o, "items")) {
                    JsonObject line = i.getAsJsonObject();
                    if (J.s(e.getAsJsonObject(), "sku_id").equals(J.s(line, "skuId"))) {
                        line.addProperty("returned", J.d(line, "returned", 0) - J.d(e.getAsJsonObject(), "refund_count", 0));
                    }
                }
            }
        }
        return ok(null);
    }

    /** One page (page_num, page_size) of rows as {result, totalRecord, totalPage, pageNumber}. */
    private static JsonObject page(Req r, List<JsonObject> rows) {
        int page = Math.max(1, r.integer("page_num", 1));
        int size = Math.max(1, r.integer("page_size", 10));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            result.add(rows.get(i));
        }
        return J.o("result", result, "totalRecord", rows.size(), "totalPage", Math.max(1, (rows.size() + size - 1) / size), "pageNumber", page);
    }

    private static String mobile(JsonObject ad) {
        JsonArray persons = J.arr(ad, "addressPersonList");
        return persons.size() == 0 ? null : J.s(persons.get(0).getAsJsonObject(), "mobile");
    }

    private static String fmt(double n) {
        return n == Math.floor(n) ? String.valueOf((long) n) : String.valueOf(n);
    }
}
