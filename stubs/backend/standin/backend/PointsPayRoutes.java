package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.backend.StandInServer.ok;
import static standin.backend.StandInServer.okFields;

/**
 * The points mall (goods, redeeming, records) and payment (check stand, pay, pay status). Payment
 * never pays: an order stays unpaid unless a test calls StandInServer.markPaid.
 */
final class PointsPayRoutes {
    private PointsPayRoutes() {
    }

    static void register(StandInServer s) {
        s.on("integral/goods/getCategoryList", r -> {
            JsonArray integral = new JsonArray();
            JsonArray coin = new JsonArray();
            for (JsonElement e : J.arr(s.store.points, "categories")) {
                JsonObject c = e.getAsJsonObject();
                integral.add(J.o("code", c.get("id"), "name", c.get("name"), "parentCode", 0, "categoryType", 0, "isSelect", false));
                coin.add(J.o("code", c.get("id"), "name", c.get("name"), "parentCode", 0, "categoryType", 1, "isSelect", false));
            }
            return ok(J.o("integralCategoryList", integral, "coinCategoryList", coin));
        });
        s.on("integral/goods/page", r -> {
            String cat = r.any("oneCategoryId");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : J.arr(s.store.points, "goods")) {
                JsonObject g = e.getAsJsonObject();
                if (cat == null || cat.isBlank() || cat.equals(J.s(g, "categoryId"))) {
                    hits.add(g);
                }
            }
            int page = Math.max(1, r.integer("nowPage", 1));
            int size = Math.max(1, r.integer("pageSize", 20));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                data.add(ycItem(s, hits.get(i), r.integer("exchangeType", 0)));
            }
            return ok(J.o("data", data, "pageCount", Math.max(1, (hits.size() + size - 1) / size), "pageNum", page, "pageSize", size,
                    "rowCount", hits.size(), "startRow", (page - 1) * size));
        });
        s.on("product/signIntegralSku/getIntegralSkuMall", r -> {
            int min = r.integer("exchangeIntegralNumMin", 0);
            int max = r.integer("exchangeIntegralNumMax", Integer.MAX_VALUE);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : J.arr(s.store.points, "goods")) {
                JsonObject g = e.getAsJsonObject();
                int need = J.i(g, "needIntegral", 0);
                if (need >= min && need <= max) {
                    hits.add(g);
                }
            }
            if ("asc".equals(r.get("sortType")) || "desc".equals(r.get("sortType"))) {
                int dir = "asc".equals(r.get("sortType")) ? 1 : -1;
                hits.sort((x, y) -> dir * Integer.compare(J.i(x, "needIntegral", 0), J.i(y, "needIntegral", 0)));
            }
            int page = Math.max(1, r.integer("pageNum", 1));
            int size = Math.max(1, r.integer("pageSize", 20));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                data.add(scItem(hits.get(i)));
            }
            Integer mine = null;
            try {
                mine = s.store.account(r).integral;
            } catch (Req.Fail ignored) {
                // The mall is open to visitors; they have no points.
            }
            return ok(J.o("integralSkus", J.o("data", data, "pageCount", Math.max(1, (hits.size() + size - 1) / size), "pageNum", page,
                    "pageSize", size, "rowCount", hits.size(), "startRow", (page - 1) * size), "myIntegralNum", mine, "integralRange", J.a(0, 200, 500, 1000)));
        });
        s.on("integral/goods/detail", r -> {
            JsonObject g = pointsGoods(s, r.need("skuId"));
            int type = r.integer("exchangeType", 0);
            JsonObject item = ycItem(s, g, type);
            // skuStatus (the detail page's button): 10 can be redeemed, 20 not enough points (coins), 30 sold out
            String problem = problem(s.store.account(r), g, type, 1);
            item.addProperty("skuStatus", problem == null ? "10" : J.i(g, "stock", 0) < 1 ? "30" : "20");
            return ok(item);
        });
        s.on("product/signIntegralSku/getIntegralSkuDetail", r -> {
            JsonObject item = scItem(pointsGoods(s, r.need("integralSkuCode")));
            for (String k : new String[]{"exchangeIntegralNum", "exchangeableQuantity", "totalQuantity", "integralSkuId", "salesStauts", "skuStatus"}) {
                item.addProperty(k, J.s(item, k));
            }
            return ok(item);
        });
        s.on("integral/coinManage/queryCoin", r -> {
            Store.Account a = s.store.account(r);
            return ok(J.o("waitCoin", String.valueOf(a.coin), "waitIntegral", String.valueOf(a.integral)));
        });
        StandInServer.Route check = r -> {
            Store.Account a = s.store.account(r);
            JsonObject g = pointsGoods(s, r.need("skuId", "skuCode"));
            int type = r.integer("exchangeType", 0);
            String problem = problem(a, g, type, 1);
            if (problem != null) {
                return StandInServer.fail("1", problem);
            }
            return ok(null);
        };
        s.on("integral/order/checkExchange", check);
        s.on("vip/integral/checkProductStauts", check);
        StandInServer.Route confirm = r -> {
            Store.Account a = s.store.account(r);
            JsonObject model = r.object("skuModel");
            if (model == null) {
                throw new Req.Fail("-1", "缺少参数 skuModel");
            }
            JsonObject g = pointsGoods(s, J.s(model, "skuId"));
            int count = J.num(J.s(model, "buyCount")) ? (int) Double.parseDouble(J.s(model, "buyCount")) : 1;
            int type = r.integer("exchangeType", 0);
            JsonObject address = r.object("address");
            if (address == null || J.s(address, "detailAddress") == null) {
                throw new Req.Fail("-1", "请选择收货地址");
            }
            return redeem(s, a, g, count, type, J.s(address, "detailAddress"));
        };
        s.on("integral/order/confirm", confirm);
        s.on("integral/order/ownGoodsConfirm", confirm);
        s.on("trade/submitIntegralOrder", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = r.array("skuModelList");
            if (list.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 skuModelList");
            }
            JsonObject m = list.get(0).getAsJsonObject();
            JsonObject g = pointsGoods(s, J.s(m, "skuCode"));
            int count = J.num(J.s(m, "buyyerCount")) ? (int) Double.parseDouble(J.s(m, "buyyerCount")) : 1;
            JsonObject address = r.object("address");
            if (address == null || J.s(address, "detail_address") == null) {
                throw new Req.Fail("-1", "请选择收货地址");
            }
            JsonObject out = redeem(s, a, g, count, 0, J.s(address, "detail_address"));
            if (!"0".equals(J.s(out, "code"))) {
                return out;
            }
            return okFields(J.o("orderId", J.s(J.obj(out, "data"), "orderNo")));
        });
        StandInServer.Route records = r -> {
            Store.Account a = s.store.account(r);
            String status = r.any("orderStatus", "order_status");
            List<JsonObject> hits = new ArrayList<>();
            List<JsonObject> all = new ArrayList<>(s.store.pointOrders.values());
            java.util.Collections.reverse(all);
            for (JsonObject o : all) {
                if (J.i(o, "memberId", -1) == a.memberId && (status == null || status.isBlank() || status.equals(J.s(o, "actualStatus")))) {
                    hits.add(o);
                }
            }
            int page = Math.max(1, r.integer("nowPage", r.integer("page_num", 1)));
            int size = Math.max(1, r.integer("pageSize", r.integer("page_size", 20)));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
                JsonObject o = hits.get(i).deepCopy();
                o.remove("memberId");
                // The older record screen's fields (IntegralRecordEntity) beside the newer ones.
                o.add("order_id", o.get("orderNo"));
                o.addProperty("order_status", oldStatus(o));
                o.add("listOrderItems", J.a(oldItem(o)));
                data.add(o);
            }
            return ok(J.o("data", data, "result", data, "pageCount", Math.max(1, (hits.size() + size - 1) / size), "pageNum", page,
                    "pageSize", size, "rowCount", hits.size(), "totalRecord", hits.size()));
        };
        s.on("integral/order/page", records);
        s.on("order/integral/queryStoreIntegralOrders", records);
        // The older detail screen asks for a points order as for a store order (RedeemOrderDetail, its
        // parts beside the envelope); other orders go on to the order part's answer.
        StandInServer.Route storeOrder = s.route("order/orderstore/queryStoreOrderDetails");
        s.on("order/orderstore/queryStoreOrderDetails", r -> {
            String id = r.any("order_id", "orderId");
            if (id == null || !s.store.pointOrders.containsKey(id)) {
                return storeOrder.handle(r);
            }
            JsonObject o = pointOrder(s, s.store.account(r), id);
            return okFields(J.o("orderBase", J.o("order_id", id, "order_status", oldStatus(o), "created_at", o.get("addTime")),
                    "orderExt", J.o("order_id", id, "receiver_detail_address", o.get("address"), "express_company", "", "express_num", ""),
                    "listOrderItems", J.a(oldItem(o)),
                    "listAddressReceiver", J.a(J.o("order_id", id, "receiver_name", o.get("customerName"), "mobile", o.get("customerPhone")))));
        });
        s.on("integral/order/detailByOrderNo", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = pointOrder(s, a, r.need("orderNo"));
            JsonObject rec = o.deepCopy();
            rec.remove("memberId");
            return ok(J.o("integralOrder", rec, "integralSku", J.o("skuId", o.get("skuId"), "skuName", o.get("skuName"),
                    "productImages", o.get("productImage"), "exchangeIntegral", o.get("exchangeIntegral"), "exchangeCoin", o.get("exchangeCoin")),
                    "orderShipmentInfo", null));
        });
        s.on("order/integral/confirmReceiptByIntegralOrder", r -> {
            Store.Account a = s.store.account(r);
            JsonObject o = pointOrder(s, a, r.need("order_id", "orderNo"));
            o.addProperty("actualStatus", 80);
            return ok(null);
        });

        // Payment: the check stand reads the amount, pay starts a payment that stays unpaid.
        s.on("payment/settle/query", r -> {
            Store.Account a = s.store.account(r);
            List<JsonObject> orders = ordersNamed(s, a, r.need("orderIds", "orderId"));
            double total = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject o : orders) {
                total += J.d(o, "amount", 0);
                rows.add(J.o("orderId", o.get("orderId"), "amount", J.money(J.d(o, "amount", 0)), "payStatus", payStatus(o)));
            }
            return ok(J.o("orderList", rows, "totalAmount", J.money(total), "needPayAmount", J.money(total), "payStatus", "unpaid",
                    "expireTime", System.currentTimeMillis() + 24 * 3600 * 1000L, "systemTime", System.currentTimeMillis(), "payModelList", OrderRoutes.payModels()));
        });
        s.on("payment/center/pre-pay", r -> {
            Store.Account a = s.store.account(r);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.array("combineOrderList")) {
                ids.add(J.s(e.getAsJsonObject(), "orderId"));
            }
            if (ids.isEmpty()) {
                ids.add(r.need("orderId"));
            }
            double total = 0;
            for (JsonObject o : ordersNamed(s, a, String.join(",", ids))) {
                if (J.i(o, "order_status", 0) != OrderRoutes.UNPAID) {
                    throw new Req.Fail("-1", "订单当前状态不能支付: " + J.s(o, "orderId"));
                }
                total += J.d(o, "amount", 0);
            }
            String payId = String.valueOf(900000 + s.store.next()); // numeric: the check stand reads it as a Long
            s.store.payments.put(payId, J.o("payId", payId, "orderIds", J.all(ids), "amount", J.round(total), "memberId", a.memberId));
            return ok(J.o("payId", payId, "needPayAmount", J.round(total), "totalAmount", J.round(total), "customerName", a.customerName,
                    "availableAccount", J.money(a.creditTotal), "creditType", "1", "systemTime", Store.now(),
                    "supportYeePay", false, "payChannel", "standin", "payWayUnifyCodes", J.a("ONLINE_WX", "ONLINE_ALI", "ACCOUNT", "BANK")));
        });
        s.on("payment/center/pay", r -> {
            Store.Account a = s.store.account(r);
            String payId = r.need("payId");
            JsonObject p = s.store.payments.get(payId);
            if (p == null || J.i(p, "memberId", -1) != a.memberId) {
                throw new Req.Fail("-1", "支付单不存在: " + payId);
            }
            String way = r.need("payWayCode", "payWayUnifyCode");
            String pwd = r.get("accountPwd");
            if (pwd != null && !pwd.isBlank() && (a.payPwd == null || !a.payPwd.equals(pwd))) {
                throw new Req.Fail("-1", "支付密码错误");
            }
            String serial = "SN" + s.store.next();
            p.addProperty("paySerialnoId", serial);
            p.addProperty("payWayCode", way);
            s.store.payments.put(serial, p);
            return ok(J.o("paySerialnoId", serial, "payWayCode", way, "orderCode", J.s(p, "payId"), "cashierUrl", null, "qrcodeUrl", null));
        });
        s.on("payment/ali_pay_succ", r -> {
            Store.Account a = s.store.account(r);
            JsonObject p = s.store.payments.get(r.need("serialnoId"));
            if (p == null || J.i(p, "memberId", -1) != a.memberId) {
                throw new Req.Fail("-1", "支付流水不存在");
            }
            boolean paid = true;
            String firstId = null;
            for (JsonElement e : J.arr(p, "orderIds")) {
                JsonObject o = s.store.orders.get(e.getAsString());
                paid &= o != null && o.get("paid").getAsBoolean();
                firstId = firstId == null ? e.getAsString() : firstId;
            }
            // needPayAmount: what is still to pay (the result page offers to pay the rest).
            JsonObject fields = J.o("orderId", firstId, "needPayAmount", paid ? 0 : J.d(p, "amount", 0), "payAmount", paid ? J.d(p, "amount", 0) : 0,
                    "payWayName", J.s(p, "payWayCode"));
            if (!paid) {
                JsonObject f = StandInServer.fail("1", "订单未支付");
                for (java.util.Map.Entry<String, JsonElement> e : fields.entrySet()) {
                    f.add(e.getKey(), e.getValue());
                }
                return f;
            }
            return okFields(fields);
        });
        s.on("order/payment/instantConfirm", r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("orderId", "order_id", "orderIds");
            for (JsonObject o : ordersNamed(s, a, id)) {
                if (!o.get("paid").getAsBoolean()) {
                    return StandInServer.fail("1", "订单未支付");
                }
            }
            return ok(null);
        });
        s.on("payment/getBankInfo", r -> {
            s.store.account(r);
            return okFields(J.o("orderId", r.get("orderId"), "payId", r.get("payId"), "bankName", "示例银行广州分行", "accountName", "示例商城有限公司",
                    "accountNumber", "6222000000000000", "lineNumber", "000000000000"));
        });
        s.on("order/payment/sendBankTransferMsg", r -> {
            Store.Account a = s.store.account(r);
            ordersNamed(s, a, r.need("orderId", "orderIds", "order_id"));
            return ok(null);
        });
    }

    private static String payStatus(JsonObject o) {
        return o.get("paid").getAsBoolean() ? "paid" : "unpaid";
    }

    private static List<JsonObject> ordersNamed(StandInServer s, Store.Account a, String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (!id.isBlank()) {
                list.add(s.store.order(a, id.trim()));
            }
        }
        if (list.isEmpty()) {
            throw new Req.Fail("-1", "缺少参数 orderId");
        }
        return list;
    }

    private static JsonObject pointsGoods(StandInServer s, String skuId) {
        for (JsonElement e : J.arr(s.store.points, "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (skuId.equals(J.s(g, "skuId")) || skuId.equals(J.s(g, "id"))) {
                return g;
            }
        }
        throw new Req.Fail("-1", "积分商品不存在: " + skuId);
    }

    private static JsonObject pointOrder(StandInServer s, Store.Account a, String no) {
        JsonObject o = s.store.pointOrders.get(no);
        if (o == null || J.i(o, "memberId", -1) != a.memberId) {
            throw new Req.Fail("-1", "兑换记录不存在: " + no);
        }
        return o;
    }

    /** What stops this redemption, or null. */
    private static String problem(Store.Account a, JsonObject g, int type, int count) {
        if (J.i(g, "stock", 0) < count) {
            return "商品已兑完";
        }
        if (type == 1 ? a.coin < count * J.i(g, "needCoin", 0) : a.integral < count * J.i(g, "needIntegral", 0)) {
            return type == 1 ? "金币不足" : "积分不足";
        }
        return null;
    }

    private static JsonObject redeem(StandInServer s, Store.Account a, JsonObject g, int count, int type, String address) {
        if (count <= 0) {
            throw new Req.Fail("-1", "兑换数量必须大于0");
        }
        String problem = problem(a, g, type, count);
        if (problem != null) {
            return StandInServer.fail("1", problem);
        }
        int integral = type == 1 ? 0 : count * J.i(g, "needIntegral", 0);
        int coin = type == 1 ? count * J.i(g, "needCoin", 0) : 0;
        a.integral -= integral;
        a.coin -= coin;
        g.addProperty("stock", J.i(g, "stock", 0) - count);
        String no = "JF" + s.store.next();
        s.store.pointOrders.put(no, J.o("memberId", a.memberId, "orderNo", no, "orderSn", no, "addTime", Store.now(), "address", address,
                "customerName", a.userName, "customerPhone", a.mobile, "exchangeIntegral", integral, "exchangeCoin", coin,
                "productNumber", count, "skuId", g.get("skuId"), "productId", J.s(g, "id"), "skuName", g.get("skuName"),
                "productImage", g.get("image"), "actualStatus", 50, "orderType", 1, "orderSource", 1, "exchangeType", type));
        return ok(J.o("orderNo", no, "orderId", no, "usedIntegral", integral, "usedCoin", coin, "exchangeTime", Store.now()));
    }

    /**
     * A points order's status, in the codes the record tabs ask by and the screens show (the older
     * screens' order_status too): 50 to be shipped, 80 received.
     */
    private static int oldStatus(JsonObject o) {
        return J.i(o, "actualStatus", 50);
    }

    private static JsonObject oldItem(JsonObject o) {
        int count = J.i(o, "productNumber", 1);
        double points = J.i(o, "exchangeIntegral", 0) / (double) Math.max(1, count);
        return J.o("order_id", o.get("orderNo"), "sku_code", o.get("skuId"), "product_name", o.get("skuName"), "product_pic", o.get("productImage"),
                "used_points", points / 100, "buyyer_count", count, "unit_name", "件", "activity_id", 0);
    }

    private static JsonObject ycItem(StandInServer s, JsonObject g, int type) {
        return J.o("id", g.get("id"), "skuId", g.get("skuId"), "skuName", g.get("skuName"), "productImages", g.get("image"),
                "pictureList", J.a(g.get("image")), "needIntegral", g.get("needIntegral"), "needCoin", g.get("needCoin"),
                "marketPrice", g.get("marketPrice"), "exchangeNumber", g.get("stock"), "stockNumber", g.get("stock"),
                "exchangeStatus", J.i(g, "stock", 0) > 0 ? 1 : 0, "saleStatus", 1, "skuUnit", g.get("unit"), "categoryId", g.get("categoryId"),
                "oneCategoryId", g.get("categoryId"), "exchangeType", type, "skuSource", 1, "appIntroduce", g.get("skuName"));
    }

    private static JsonObject scItem(JsonObject g) {
        return J.o("integralSkuId", g.get("id"), "integralSkuCode", g.get("skuId"), "integralSkuName", g.get("skuName"),
                "exchangeIntegralNum", g.get("needIntegral"), "exchangeableQuantity", g.get("stock"), "totalQuantity", g.get("stock"),
                "unitName", g.get("unit"), "salesStauts", 1, "skuStatus", J.i(g, "stock", 0) > 0 ? 10 : 30, "status", 1,
                "detail", g.get("skuName"), "signIntegralSkuImgDTOList", J.a(J.o("imgType", 1, "imgUrl", g.get("image"))));
    }
}
