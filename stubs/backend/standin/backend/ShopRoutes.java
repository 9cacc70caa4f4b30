package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static standin.backend.StandInServer.ok;
import static standin.backend.StandInServer.okFields;
import static standin.backend.StandInServer.okOne;

/**
 * The start, home, categories, brands, goods, cart, enquiry basket, collections and regions.
 */
final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(StandInServer s) {
        // The start: splash resource, guide pictures, version, mourning switch, pop-up ads.
        s.on("store/appStartScreen/readStartResource", r -> ok(J.obj(s.store.catalogue, "startScreen")));
        s.on("store/appStartScreen/readChannelPicture", r -> ok(new JsonArray()));
        StandInServer.Route version = r -> {
            JsonObject v = J.copy(J.obj(s.store.catalogue, "appVersion"));
            JsonObject o = okFields(v);
            o.add("data", v.deepCopy());
            return o;
        };
        s.on("baseservice/check_version", version);
        s.on("baseservice/fx/check_version", version);
        s.on("baseservice/common/query-common-conf", r -> ok(J.a(J.o("confKey", r.get("confKey"), "confValue", "0", "type", 0))));
        s.on("store/moveBulletFrame/listPage", r -> ok(new JsonArray()));
        s.on("store/fxOperation/queryOperationForHomePage", r -> ok(new JsonArray()));
        // The GP home's district entries (FxDistrictAdvertEntity.districtList: DistrictEntity), one per module type.
        s.on("store/fxapp/districtAdvert", r -> {
            JsonArray list = new JsonArray();
            int index = 1;
            for (JsonElement e : J.arr(s.store.catalogue, "districts")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("picUrl", "http://127.0.0.1/img/district-" + J.s(d, "moduleType") + ".png");
                d.addProperty("showIndex", index++);
                list.add(d);
            }
            return ok(J.o("districtList", list, "modelList", new JsonArray()));
        });
        s.on("msg/admin/app/user/noBrowseCount", r -> ok(0));
        s.on("msg/admin/app/updateUserOperate", r -> ok(null));
        s.on("store/appScene/queryAppScene", r -> ok(J.o("list", new JsonArray(), "total", 0, "pageNum", r.integer("pageNum", 1))));

        // Home: banners, floors, goods sections.
        StandInServer.Route banners = r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : J.arr(s.store.catalogue, "banners")) {
                JsonObject b = e.getAsJsonObject();
                // BannerBean: placeType 4 opens the goods detail of placeContent (the spu) at detailContent (the sku).
                list.add(J.o("id", b.get("id"), "picTitle", b.get("title"), "picUrl", b.get("imgUrl"), "bannerColor", "#FFFFFF",
                        "placeType", 4, "placeContent", J.s(s.store.sku(J.s(b, "skuCode")), "spuCode"), "detailContent", b.get("skuCode"), "platform", 10));
            }
            // BannerResponse: one page of banners in data.data (BaseResultList).
            return ok(J.o("data", list, "pageNumber", 1, "pageSize", list.size(), "startIndex", 0, "total", list.size(), "totalPage", 1));
        };
        s.on("store/wheelPicture/listWheelPictureFront", banners);
        s.on("store/distributionWheelPicture/distributionListWheelPictureFront", banners);
        // The enterprise home (HomeShucaiResponse): materials, often bought, expert selection and the selected goods.
        s.on("store/viphomepage/appcollect", r -> {
            JsonArray cats = new JsonArray();
            for (JsonElement e : J.arr(s.store.catalogue, "categories")) {
                JsonObject c = e.getAsJsonObject();
                cats.add(J.o("categoryId", c.get("id"), "categoryName", c.get("name"), "categoryLevel", c.get("level"), "isSelect", false));
            }
            JsonArray skus = new JsonArray();
            for (JsonElement e : J.arr(J.arr(s.store.catalogue, "homeSections").get(0).getAsJsonObject(), "skuCodes")) {
                skus.add(homeSku(s, s.store.sku(e.getAsString())));
            }
            return ok(J.o("appMaterialDto", J.o("listCategorys", cats, "spuList", sectionSpus(s, 0)),
                    "appOftenbuyDto", J.o("listCategorys", cats, "skuList", skus),
                    "appAgreeZoneDto", J.o("listCategorys", cats, "spuList", sectionSpus(s, 1)),
                    "appNewSceneDtoList", new JsonArray(), "appSelectedDTO", J.o("spuList", sectionSpus(s, 0))));
        });
        StandInServer.Route floorPage = r -> ok(J.o("floorContentVo", floors(s), "newProductsList", section(s, 1), "productPromotionList", section(s, 0),
                "privateBrandList", new JsonArray(), "appBackgroundImageUrl", null, "productRankingList", new JsonArray(), "brandRankingList", new JsonArray()));
        s.on("store/findFloorByAppWarehouseId", floorPage);
        s.on("store/findFloorByAppFloorId", floorPage);
        s.on("store/activity/getCustomerSnapUpActivity", r -> ok(J.o("list", new JsonArray(), "activityId", null)));
        s.on("search/searchExclusiveQuery/aggregation", r -> ok(J.o("list", new JsonArray(), "total", 0)));

        // Search and goods lists: keyword, category, brand, spu codes; pages.
        StandInServer.Route search = r -> search(s, r);
        s.on("search/searchMainQuery", search);
        s.on("search/searchSpecialQuery", search);
        // The image search. The picture search (sotu_3, the picture as a multipart upload, or its
        // address "img" with a category "mark") can't see a picture: it takes the catalogue's goods,
        // those of the marked category if any, for the picture's matches ("data", their spu codes)
        // and offers the top categories; search/searchByImg answers the goods of those codes as the
        // image search's rows, numbered by their spu id.
        s.on("sotu_3", r -> {
            String mark = r.get("mark");
            Set<Integer> cats = J.num(mark) ? categoryAndBelow(s, (int) Double.parseDouble(mark)) : null;
            JsonArray codes = new JsonArray();
            for (JsonObject spu : s.store.spus.values()) {
                if (cats == null || cats.contains(J.i(spu, "categoryId", 0))) {
                    codes.add(J.s(spu, "spuCode"));
                }
            }
            JsonArray ids = new JsonArray();
            JsonArray names = new JsonArray();
            for (JsonElement e : J.arr(s.store.catalogue, "categories")) {
                ids.add(J.s(e.getAsJsonObject(), "id"));
                names.add(J.s(e.getAsJsonObject(), "name"));
            }
            String file = r.get("file");
            String img = file != null && file.startsWith("file:") ? "http://" + r.headers.getFirst("Host") + "/" + s.store.keepUpload(r, file.substring(5)) : r.need("img");
            return okFields(J.o("data", codes, "class_id", ids, "class_name", names, "img", img, "location", "", "h_w", new JsonArray()));
        });
        s.on("search/searchByImg", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.array("imgList")) {
                JsonObject spu = s.store.spus.get(e.getAsString());
                if (spu != null && rows.size() < r.integer("rows", 20)) {
                    JsonObject row = spuRow(s, spu);
                    row.add("spu_code", spu.get("spuId"));
                    rows.add(row);
                }
            }
            return okFields(J.o("searchResult", J.o("spuList", rows)));
        });
        s.on("order/oftenBuy/search", r -> {
            Store.Account a = s.store.account(r);
            Set<String> bought = new HashSet<>();
            for (JsonObject o : s.store.ordersOf(a)) {
                for (JsonElement i : J.arr(o, "items")) {
                    bought.add(J.s(i.getAsJsonObject(), "skuCode"));
                }
            }
            return searchIn(s, r, bought);
        });
        s.on("search/keywordAutoTips", r -> {
            String q = r.any("queryString", "keyword");
            JsonArray tips = new JsonArray();
            if (q != null && !q.isBlank()) {
                for (JsonObject spu : s.store.spus.values()) {
                    if (matches(s, spu, q)) {
                        tips.add(J.o("tipText", J.s(spu, "spuName"), "resultNum", J.arr(spu, "skus").size(), "requestId", null));
                    }
                }
            }
            return ok(tips);
        });
        s.on("search/judgeSkuCode", r -> {
            String q = r.any("queryString", "skuCode", "keyword");
            JsonObject sku = q == null ? null : s.store.skus.get(q.trim());
            JsonObject o = ok(sku == null ? null : J.o("skuCode", J.s(sku, "skuCode"), "spuCode", J.s(sku, "spuCode"), "productType", 0));
            o.addProperty("success", true);
            return o;
        });
        s.on("store/operation/search_resource_conf", r -> ok(new JsonArray()));
        s.on("search/collection/behavior", r -> ok(null));
        s.on("search/searchBrandPageQuery", r -> {
            String brandId = r.any("brandId", "brand_id");
            JsonArray brands = new JsonArray();
            for (JsonElement b : J.arr(s.store.catalogue, "brands")) {
                if (brandId == null || brandId.equals(J.s(b.getAsJsonObject(), "brandId"))) {
                    brands.add(b.deepCopy());
                }
            }
            if (brandId != null && brands.size() == 0) {
                throw new Req.Fail("-1", "品牌不存在: " + brandId);
            }
            return ok(J.o("brandList", brands, "list", brands, "total", brands.size()));
        });
        s.on("store/operation/selectFrontCategoryBrandLogoList", r -> ok(J.arr(s.store.catalogue, "brands").deepCopy()));

        s.on("store/operation/search_activity_conf", r -> {
            String id = r.need("activity_id");
            for (JsonElement e : J.arr(s.store.catalogue, "banners")) {
                JsonObject b = e.getAsJsonObject();
                if (id.equals(J.s(b, "id"))) {
                    JsonObject w = s.store.warehouse(null);
                    return ok(J.a(J.o("id", id, "title", b.get("title"), "status", "生效", "platform", null,
                            "warehouse_code", J.s(w, "warehouseId"), "warehouse_name", w.get("warehouseName"), "different_customer_code", null,
                            "url", b.get("linkUrl"), "rich_text", "<h3>" + J.s(b, "title") + "</h3><p>活动商品：" + J.s(b, "skuCode") + "</p>")));
                }
            }
            throw new Req.Fail("-1", "该活动已失效！");
        });

        // A special subject (the native operation-project page, DataBean): one per banner, by its id: the
        // banner's title, its picture (placeType 4: the goods detail of its sku), a gap and the catalogue's
        // goods as a grid, a row and a list (ModelBean.modelType 1..6).
        s.on("store/operation/querySpecialSubject", r -> {
            String id = r.need("id");
            for (JsonElement e : J.arr(s.store.catalogue, "banners")) {
                JsonObject b = e.getAsJsonObject();
                if (id.equals(J.s(b, "id"))) {
                    JsonArray goods = new JsonArray();
                    String spuCode = "";
                    for (JsonElement g : J.arr(s.store.catalogue, "goods")) {
                        for (JsonElement k : J.arr(g.getAsJsonObject(), "skus")) {
                            JsonObject sku = k.getAsJsonObject();
                            if (J.s(sku, "skuCode").equals(J.s(b, "skuCode"))) spuCode = J.s(g.getAsJsonObject(), "spuCode");
                            goods.add(J.o("productTitle", sku.get("skuName"), "productPrice", J.money(J.d(sku, "price", 0)),
                                    "modelUrl", g.getAsJsonObject().get("image")));
                        }
                    }
                    JsonArray models = J.a(J.o("modelType", 1, "modelTitle", b.get("title")),
                            J.o("modelType", 3, "modelTitle", b.get("title"), "modelUrl", b.get("imgUrl"), "placeType", 4,
                                    "placeContent", spuCode, "detailContent", b.get("skuCode")),
                            J.o("modelType", 5), J.o("modelType", 2, "urlList", goods), J.o("modelType", 4, "urlList", goods),
                            J.o("modelType", 6, "urlList", goods));
                    return ok(J.o("titleHide", 0, "subTitle", J.s(b, "title") + "专题", "subColor", "#FFF3E0", "modelList", models));
                }
            }
            throw new Req.Fail("-1", "专题不存在");
        });

        // Stock plans (share lists): each account has one to start with; goods are added to it.
        s.on("cart/share/get-share-detail-list", r -> {
            Store.Account a = s.store.account(r);
            JsonArray data = new JsonArray();
            for (JsonObject plan : plans(s, a)) {
                data.add(plan.deepCopy());
            }
            return ok(J.o("data", data, "pageNum", r.integer("pageNum", 1), "pageSize", r.integer("pageSize", 10),
                    "rowCount", data.size(), "pageCount", 1, "startRow", 0));
        });
        s.on("cart/share/add-sku-by-detail", r -> {
            Store.Account a = s.store.account(r);
            String code = r.need("detailListCode");
            JsonObject plan = null;
            for (JsonObject p : plans(s, a)) {
                if (code.equals(J.s(p, "detailListCode"))) {
                    plan = p;
                }
            }
            if (plan == null) {
                throw new Req.Fail("-1", "清单不存在: " + code);
            }
            JsonArray skus = r.array("skuInfoList");
            if (skus.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 skuInfoList");
            }
            for (JsonElement e : skus) {
                JsonObject want = e.getAsJsonObject();
                JsonObject sku = s.store.sku(J.s(want, "skuCode"));
                JsonArray lines = plan.getAsJsonArray("shareDetailListSkus");
                JsonObject line = null;
                for (JsonElement l : lines) {
                    if (J.s(sku, "skuCode").equals(J.s(l.getAsJsonObject(), "skuCode"))) {
                        line = l.getAsJsonObject();
                    }
                }
                if (line == null) {
                    JsonObject spu = s.store.spuOf(sku);
                    line = J.o("id", s.store.next(), "skuCode", sku.get("skuCode"), "skuId", sku.get("skuId"), "spu_id", spu.get("spuId"),
                            "productName", sku.get("skuName"), "productImg", spu.get("image"), "unit", spu.get("unitName"),
                            "salePrice", J.d(sku, "price", 0), "actualStock", J.i(sku, "stock", 0), "virtualStock", J.i(sku, "stock", 0),
                            "miniOrder", "1", "numberDecimal", 0, "priceValid", J.i(sku, "priceValid", 1), "shareNumber", 0);
                    lines.add(line);
                }
                double n = J.num(J.s(want, "shareNumber")) ? Double.parseDouble(J.s(want, "shareNumber")) : 1;
                line.addProperty("shareNumber", J.d(line, "shareNumber", 0) + n);
            }
            plan.addProperty("updateTime", Store.now());
            return ok(null);
        });
        s.on("baseservice/getPreviewUrlFromYCOSS", r -> ok(r.need("ossFileUrl")));

        // Category tree.
        StandInServer.Route top = r -> {
            JsonArray list = new JsonArray();
            int seq = 1;
            for (JsonElement e : J.arr(s.store.catalogue, "categories")) {
                JsonObject c = e.getAsJsonObject();
                list.add(J.o("frontFirstCategoryId", c.get("id"), "displayContent", c.get("name"), "categoryName", c.get("name"),
                        "pictureUrl", "http://127.0.0.1/img/cat-" + J.s(c, "id") + ".png", "showSequence", seq++,
                        "relationFirstLevelObject", J.a(J.o("id", c.get("id"), "frontCategoryId", c.get("id"), "categoryId", c.get("id"), "categoryName", c.get("name")))));
            }
            return ok(list);
        };
        s.on("store/category/listFirstDisplay", top);
        s.on("store/category/distributionListFirstDisplay", top);
        s.on("store/category/linkedShowCategory", r -> {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : r.array("ids")) {
                ids.add(e.getAsString());
            }
            String key = r.any("key", "categoryId");
            if (key != null && J.num(key)) {
                ids.add(key);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : J.arr(s.store.catalogue, "categories")) {
                JsonObject c = e.getAsJsonObject();
                if (ids.isEmpty() || ids.contains(J.s(c, "id"))) {
                    list.add(categoryNode(c));
                }
            }
            return ok(list);
        });

        // Goods detail (all detail paths read the same catalogue).
        StandInServer.Route detail = r -> detail(s, r);
        for (String p : new String[]{"product/productDetailByApp", "product/tempProductDetailByApp", "product/potentialProductDetailByApp",
                "product/providerProductDetailByApp", "product/twinsProductDetailByApp", "product/tempProjectDetailByApp"}) {
            s.on(p, detail);
        }
        s.on("product/getProductTypeBySkuOrSpu", r -> {
            String code = "0".equals(r.get("skuCode")) ? r.get("spuCode") : r.any("skuCode", "spuCode");
            if (code == null || (!s.store.skus.containsKey(code) && !s.store.spus.containsKey(code))) {
                throw new Req.Fail("-1", "商品不存在: " + code);
            }
            return ok(J.o("productType", 0, "type", 0));
        });
        s.on("product/productPool/checkSkuIsExistAgreementProductPool", r -> ok(false));
        s.on("fx/coupon/front/getFxCouponForProductList", r -> ok(new JsonArray()));
        s.on("coupon/queryCoupons", r -> okFields(J.o("coupons", new JsonArray(), "data", new JsonArray())));
        s.on("coupon/getCouponForBind", r -> {
            r.need("couponCode");
            throw new Req.Fail("-1", "优惠券不存在");
        });
        s.on("product/temp/getAllUnitData", r -> {
            JsonArray units = new JsonArray();
            int id = 1;
            for (String u : new String[]{"个", "把", "副", "卷", "箱", "米"}) {
                if (r.get("unitName") == null || u.contains(r.get("unitName"))) {
                    units.add(J.o("unitId", id, "unitName", u, "id", id, "name", u));
                }
                id++;
            }
            return ok(units);
        });

        // Collections.
        s.on("membership/getGoodIsCollect", r -> {
            Store.Account a = s.store.account(r);
            String sku = r.need("skuCode");
            JsonObject c = collect(a, sku);
            return okOne(J.o("collectId", c == null ? null : J.s(c, "collectId"), "isCollect", c == null ? "0" : "1",
                    "memberId", String.valueOf(a.memberId), "token", a.token));
        });
        s.on("membership/addMemberCollect", r -> {
            Store.Account a = s.store.account(r);
            String code = r.need("skuCode");
            s.store.sku(code);
            JsonObject c = collect(a, code);
            if (c == null) {
                c = J.o("collectId", String.valueOf(s.store.next()), "skuCode", code);
                a.collects.add(c);
            }
            return okOne(J.o("collectId", J.s(c, "collectId"), "isCollect", "1", "memberId", String.valueOf(a.memberId), "token", a.token));
        });
        s.on("membership/deleteMemberCollect", r -> {
            Store.Account a = s.store.account(r);
            String id = r.need("collectId");
            if (!a.collects.removeIf(c -> id.equals(J.s(c, "collectId")))) {
                throw new Req.Fail("-1", "收藏不存在: " + id);
            }
            return okOne(J.o("collectId", id, "isCollect", "0", "memberId", String.valueOf(a.memberId), "token", a.token));
        });

        // Cart.
        s.on("cart/addShoppingCartReturnSku", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = r.array("skuIdNumlist");
            if (list.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 skuIdNumlist");
            }
            JsonArray added = new JsonArray();
            for (JsonElement e : list) {
                JsonObject want = e.getAsJsonObject();
                String code = J.s(want, "skuCode");
                JsonObject sku = s.store.sku(code);
                double num = J.d(want, "skuNum", 0);
                if (num <= 0) {
                    throw new Req.Fail("-1", "购买数量必须大于0");
                }
                JsonObject item = cartItem(a, code);
                double total = num + (item == null ? 0 : J.d(item, "count", 0));
                if (total > J.d(sku, "stock", 0)) {
                    JsonObject o = StandInServer.fail("1", "当前商品库存不足");
                    o.addProperty("sub_code", "1");
                    return o;
                }
                if (item == null) {
                    item = J.o("id", String.valueOf(s.store.next()), "skuCode", code, "selected", 1, "createTime", Store.now());
                    a.cart.add(item);
                }
                item.addProperty("count", total);
                added.add(J.o("sku_code", code));
            }
            return ok(added);
        });
        s.on("cart/getShoppingCartList", r -> cart(s, s.store.account(r)));
        s.on("cart/findShoppingCartCount", r -> {
            Store.Account a = s.store.account(r);
            return ok(a.cart.size());
        });
        s.on("cart/updateCartCount", r -> {
            Store.Account a = s.store.account(r);
            JsonObject item = cartById(a, r.need("cartId", "cartIds", "id"));
            String count = r.any("productCount", "count");
            if (count != null) {
                double n = J.num(count) ? Double.parseDouble(count) : -1;
                if (n <= 0) {
                    throw new Req.Fail("-1", "购买数量必须大于0");
                }
                if (n > J.d(s.store.sku(J.s(item, "skuCode")), "stock", 0)) {
                    throw new Req.Fail("1", "当前商品库存不足");
                }
                item.addProperty("count", n);
            }
            String sel = r.any("selectedStatus", "selected");
            if (J.num(sel)) {
                item.addProperty("selected", selectedOf(sel));
            }
            return ok(null);
        });
        s.on("cart/deleteShoppingCartList", r -> {
            Store.Account a = s.store.account(r);
            int removed = 0;
            for (String id : r.need("cartIds", "cartId").split(",")) {
                JsonObject item = cartById(a, id.trim());
                a.cart.remove(item);
                removed++;
            }
            return ok(removed);
        });
        s.on("cart/joinPromotion", r -> {
            Store.Account a = s.store.account(r);
            for (JsonElement e : r.array("updateCartList")) {
                JsonObject u = e.getAsJsonObject();
                JsonObject item = cartById(a, J.s(u, "cartId") != null ? J.s(u, "cartId") : J.s(u, "id"));
                String sel = J.s(u, "selectedStatus");
                if (J.num(sel)) {
                    item.addProperty("selected", selectedOf(sel));
                }
            }
            return ok(null);
        });
        s.on("cart/consulting", r -> ok(""));
        StandInServer.Route demand = r -> {
            Store.Account a = s.store.account(r);
            String code = r.need("skuCode");
            JsonObject item = cartItem(a, code);
            if (item == null) {
                throw new Req.Fail("-1", "购物车中没有该商品: " + code);
            }
            item.addProperty("demandDescribe", r.get("demandDescribe"));
            return ok(null);
        };
        s.on("cart/update-demand-describe", demand);
        s.on("product/orderMatch/saveSku", demand);

        // Enquiry basket: goods waiting to be enquired.
        s.on("cart/inquiryBasket/saveInquiryItem", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = r.array("skuIdNumlist");
            if (list.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 skuIdNumlist");
            }
            for (JsonElement e : list) {
                JsonObject want = e.getAsJsonObject();
                String code = J.s(want, "skuCode");
                s.store.sku(code);
                double num = Math.max(1, J.d(want, "skuNum", 1));
                JsonObject item = null;
                for (JsonObject i : a.enquiryBasket) {
                    if (code.equals(J.s(i, "skuCode"))) {
                        item = i;
                    }
                }
                if (item == null) {
                    item = J.o("id", String.valueOf(s.store.next()), "skuCode", code, "count", 0, "selected", 1, "createTime", Store.now());
                    a.enquiryBasket.add(item);
                }
                item.addProperty("count", J.d(item, "count", 0) + num);
            }
            return ok(null);
        });
        s.on("cart/inquiryBasket/queryListInquiryItem", r -> {
            Store.Account a = s.store.account(r);
            JsonArray normal = new JsonArray();
            for (JsonObject i : a.enquiryBasket) {
                normal.add(cartEntity(s, i));
            }
            return ok(J.o("normalProducts", normal, "abnormalProducts", new JsonArray(), "minOrderChange", 0));
        });
        s.on("cart/inquiryBasket/updateProductCount", r -> {
            Store.Account a = s.store.account(r);
            JsonObject item = basketById(a, r.need("inquiryItemId", "id", "itemId"));
            String n = r.need("productCount", "count", "skuNum");
            if (!J.num(n) || Double.parseDouble(n) <= 0) {
                throw new Req.Fail("-1", "数量必须大于0");
            }
            item.addProperty("count", Double.parseDouble(n));
            return ok(null);
        });
        s.on("cart/inquiryBasket/tickItem", r -> {
            Store.Account a = s.store.account(r);
            JsonArray list = r.array("joinItemList");
            if (list.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 joinItemList");
            }
            for (JsonElement e : list) {
                JsonObject u = e.getAsJsonObject();
                basketById(a, J.s(u, "inquiryItemId")).addProperty("selected", selectedOf(J.s(u, "selectedStatus") == null ? "1" : J.s(u, "selectedStatus")));
            }
            return ok(null);
        });
        s.on("cart/inquiryBasket/removeItem", r -> {
            Store.Account a = s.store.account(r);
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.array("itemIds")) {
                ids.add(e.getAsString());
            }
            String one = r.any("id", "inquiryItemId");
            if (ids.isEmpty() && one != null) {
                for (String id : one.split(",")) {
                    ids.add(id.trim());
                }
            }
            if (ids.isEmpty()) {
                throw new Req.Fail("-1", "缺少参数 itemIds");
            }
            for (String id : ids) {
                a.enquiryBasket.remove(basketById(a, id));
            }
            return ok(null);
        });

        // Regions and cities.
        s.on("baseservice/area/getLowerAddress", r -> {
            String parent = r.need("parentCode");
            JsonArray list = new JsonArray();
            for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
                JsonObject g = e.getAsJsonObject();
                if (parent.equals(J.s(g, "parent"))) {
                    list.add(region(s, g));
                }
            }
            if (list.size() == 0 && !hasRegion(s, parent)) {
                throw new Req.Fail("-1", "地区不存在: " + parent);
            }
            return okFields(J.o("data", list, "list", list));
        });
        s.on("baseservice/area/getAddressDataByNameAndLevel", r -> {
            String name = r.need("name");
            int level = r.integer("level", 0) - 100; // 102 a city, 103 a county
            for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
                JsonObject g = e.getAsJsonObject();
                if ((level <= 0 || J.i(g, "level", 0) == level) && (J.s(g, "name").startsWith(name) || name.startsWith(J.s(g, "name")))) {
                    JsonObject o = region(s, g);
                    JsonArray lower = new JsonArray();
                    for (JsonElement c : J.arr(s.store.catalogue, "regions")) {
                        if (J.s(g, "code").equals(J.s(c.getAsJsonObject(), "parent"))) {
                            lower.add(region(s, c.getAsJsonObject()));
                        }
                    }
                    o.add("lowerList", lower);
                    GpRoutes.cityInfo(s, o, g);
                    return ok(o);
                }
            }
            throw new Req.Fail("-1", "地区不存在: " + name);
        });
        s.on("baseservice/area/getWarehouseCoverAddressAllCity", r -> {
            // One group per initial (CityEntity.DataBean: item, list), in the catalogue's order.
            java.util.Map<String, JsonArray> byInitial = new java.util.LinkedHashMap<>();
            for (JsonObject c : cities(s)) {
                byInitial.computeIfAbsent(J.s(c, "simplePinyin"), k -> new JsonArray()).add(c);
            }
            JsonArray groups = new JsonArray();
            byInitial.forEach((initial, list) -> groups.add(J.o("item", initial, "list", list)));
            return ok(groups);
        });
        s.on("store/fxapp/queryAllAddress", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : cities(s)) {
                list.add(c);
            }
            return ok(GpRoutes.withAddressBook(s, J.o("list", list, "cityList", list, "hotCityList", new JsonArray())));
        });
        s.on("baseservice/area/listSpecialAddressName", r -> ok(new JsonArray()));
        // A warehouse QR code's purchase check (PurchaseOrderRequest: sub_code "0" allows): a member at a catalogue warehouse.
        s.on("unmanned/checkPurchasePermission", r -> {
            s.store.account(r);
            String house = r.need("houseId");
            for (JsonElement w : J.arr(s.store.catalogue, "warehouses")) {
                if (house.equals(J.s(w.getAsJsonObject(), "warehouseId"))) {
                    return ok(null);
                }
            }
            return StandInServer.fail("1", "仓库不存在: " + house);
        });
    }

    // ---- goods as the app's entity classes read them ----
    // Each carries its sku's priceValid (catalogue; 1 unless given): 0 puts the price on enquiry for the enterprise buyer.

    static JsonObject skuInfo(StandInServer s, JsonObject sku) {
        JsonObject spu = s.store.spuOf(sku);
        double price = J.d(sku, "price", 0);
        JsonArray attrs = new JsonArray();
        StringBuilder spec = new StringBuilder();
        for (JsonElement e : J.arr(sku, "spec")) {
            JsonObject a = e.getAsJsonObject();
            attrs.add(J.o("saleAttributesName", a.get("name"), "saleAttributesValue", a.get("value"), "saleAttributesUuid", J.s(a, "name") + ":" + J.s(a, "value")));
            spec.append(spec.length() == 0 ? "" : ",").append(J.s(a, "value"));
        }
        JsonObject cat = s.store.categories.get(J.i(spu, "categoryId", 0));
        return J.o("skuCode", sku.get("skuCode"), "skuId", sku.get("skuId"), "skuName", sku.get("skuName"),
                "spuCode", spu.get("spuCode"), "spuId", spu.get("spuId"), "spuName", spu.get("spuName"), "subtitle", spu.get("subtitle"),
                "brandName", s.store.brandName(J.i(spu, "brandId", 0)), "brandId", J.s(spu, "brandId"),
                "imageInfos", J.a(J.o("imgSort", 1, "imgUrl", spu.get("image"), "imageUrl", spu.get("image"))),
                "isAvailableSales", 1, "orderLimitType", 0, "ycSalesStauts", "1", "unitName", spu.get("unitName"),
                "skuPriceInfo", J.o("price", price, "salePrice", price, "retailPrice", price, "discountPrice", price,
                        "scribingPrice", J.s(sku, "scribingPrice"), "priceType", 1, "isFixedPrice", 0, "priceValid", J.i(sku, "priceValid", 1)),
                "skuSaleAttributesInfos", attrs, "specificationProperties", spec.toString(),
                "skuStockInfo", J.o("actualStock", J.s(sku, "stock"), "virtualStock", J.s(sku, "stock"), "arrivalCycle", 1),
                "categoryId", J.s(spu, "categoryId"), "categoryName", cat == null ? "" : J.s(cat, "name"),
                "scribingPrice", J.d(sku, "scribingPrice", 0), "numberDecimal", 0, "productBuyLimit", 0,
                "ycMiniOrder", "1", "appDetail", "<p>" + J.s(spu, "subtitle") + "</p>", "pcDetail", "<p>" + J.s(spu, "subtitle") + "</p>",
                "productTags", new JsonArray(), "priceRange", J.money(price), "partsNumber", J.s(sku, "partsNumber"));
    }

    static JsonObject homeSku(StandInServer s, JsonObject sku) {
        JsonObject spu = s.store.spuOf(sku);
        double stock = J.d(sku, "stock", 0);
        return J.o("skuCode", sku.get("skuCode"), "skuName", sku.get("skuName"), "spuCode", spu.get("spuCode"), "spuName", spu.get("spuName"),
                "skuImg", spu.get("image"), "salePrice", J.d(sku, "price", 0), "retailPrice", J.d(sku, "price", 0),
                "scribingPrice", J.d(sku, "scribingPrice", 0), "actualStock", stock, "virtualStock", stock, "stock", (int) stock,
                "unitName", spu.get("unitName"), "miniOrder", "1", "numberDecimal", 0, "priceValid", J.i(sku, "priceValid", 1), "ycSalesStauts", 0,
                "arrivalCycle", 1, "productType", 0, "skuTags", new JsonArray());
    }

    /** A goods-list row: the home list's spu fields and the search list's spelling of them. */
    static JsonObject spuRow(StandInServer s, JsonObject spu) {
        JsonArray skuList = new JsonArray();
        double min = Double.MAX_VALUE;
        double max = 0;
        int stock = 0;
        for (JsonElement e : J.arr(spu, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            skuList.add(homeSku(s, sku));
            min = Math.min(min, J.d(sku, "price", 0));
            max = Math.max(max, J.d(sku, "price", 0));
            stock += J.i(sku, "stock", 0);
        }
        String range = min == max ? J.money(min) : J.money(min) + "-" + J.money(max);
        return J.o("spuCode", spu.get("spuCode"), "spu_code", spu.get("spuCode"), "spuId", spu.get("spuId"),
                "spuName", spu.get("spuName"), "spu_name", spu.get("spuName"), "title", spu.get("spuName"),
                "spuImg", spu.get("image"), "spuimages", J.a(spu.get("image")), "brandName", s.store.brandName(J.i(spu, "brandId", 0)),
                "priceRange", range, "skuNum", skuList.size(), "stock", stock, "productType", 0, "activityType", null,
                "skuList", skuList);
    }

    static JsonObject homeProduct(StandInServer s, JsonObject sku, int floorId) {
        JsonObject spu = s.store.spuOf(sku);
        return J.o("id", sku.get("skuId"), "floorId", floorId, "skuCode", sku.get("skuCode"), "skuName", sku.get("skuName"),
                "spuCode", spu.get("spuCode"), "spuId", J.s(spu, "spuId"), "imgUrl", spu.get("image"),
                "price", J.money(J.d(sku, "price", 0)), "unit", spu.get("unitName"), "skuOrder", 1, "giftActivityLogo", 0);
    }

    private static JsonArray floors(StandInServer s) {
        JsonArray list = new JsonArray();
        for (JsonElement e : J.arr(s.store.catalogue, "homeSections")) {
            JsonObject f = e.getAsJsonObject();
            JsonArray products = new JsonArray();
            for (JsonElement c : J.arr(f, "skuCodes")) {
                products.add(homeProduct(s, s.store.sku(c.getAsString()), J.i(f, "floorId", 0)));
            }
            list.add(J.o("floorId", f.get("floorId"), "floorName", f.get("title"), "floorProductList", products,
                    "floorCategoryList", new JsonArray(), "hotBrandList", new JsonArray(), "shoppingRankList", new JsonArray(), "floorUrl", ""));
        }
        return list;
    }

    private static JsonArray sectionSpus(StandInServer s, int index) {
        JsonArray sections = J.arr(s.store.catalogue, "homeSections");
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        if (index < sections.size()) {
            for (JsonElement c : J.arr(sections.get(index).getAsJsonObject(), "skuCodes")) {
                JsonObject spu = s.store.spuOf(s.store.sku(c.getAsString()));
                if (seen.add(J.s(spu, "spuCode"))) {
                    list.add(spuRow(s, spu));
                }
            }
        }
        return list;
    }

    private static JsonArray section(StandInServer s, int index) {
        JsonArray sections = J.arr(s.store.catalogue, "homeSections");
        JsonArray list = new JsonArray();
        if (index < sections.size()) {
            JsonObject f = sections.get(index).getAsJsonObject();
            for (JsonElement c : J.arr(f, "skuCodes")) {
                list.add(homeProduct(s, s.store.sku(c.getAsString()), J.i(f, "floorId", 0)));
            }
        }
        return list;
    }

    private static JsonObject categoryNode(JsonObject c) {
        JsonArray children = new JsonArray();
        for (JsonElement e : J.arr(c, "children")) {
            children.add(categoryNode(e.getAsJsonObject()));
        }
        return J.o("id", c.get("id"), "afterCategoryId", c.get("id"), "afterCategoryName", c.get("name"), "fristCategoryName", c.get("name"),
                "categoryId", c.get("id"), "categoryName", c.get("name"), "categoryLevel", c.get("level"), "parentCategoryId", c.get("parentId"),
                "categoryCode", J.s(c, "id"), "status", 1, "pictureUrl", "http://127.0.0.1/img/cat-" + J.s(c, "id") + ".png",
                "secondList", children, "children", children);
    }

    private static Set<Integer> categoryAndBelow(StandInServer s, int id) {
        Set<Integer> ids = new HashSet<>();
        JsonObject c = s.store.categories.get(id);
        if (c != null) {
            collectIds(c, ids);
        }
        return ids;
    }

    private static void collectIds(JsonObject c, Set<Integer> ids) {
        ids.add(J.i(c, "id", 0));
        for (JsonElement e : J.arr(c, "children")) {
            collectIds(e.getAsJsonObject(), ids);
        }
    }

    private static boolean matches(StandInServer s, JsonObject spu, String q) {
        String needle = q.trim().toLowerCase(Locale.ROOT);
        if (J.s(spu, "spuName").toLowerCase(Locale.ROOT).contains(needle) || s.store.brandName(J.i(spu, "brandId", 0)).contains(q.trim())
                || J.s(spu, "spuCode").equalsIgnoreCase(needle)) {
            return true;
        }
        for (JsonElement e : J.arr(spu, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            if (J.s(sku, "skuName").toLowerCase(Locale.ROOT).contains(needle) || J.s(sku, "skuCode").equalsIgnoreCase(needle)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject search(StandInServer s, Req r) {
        return searchIn(s, r, null);
    }

    /**
     * Filters the catalogue by the request: keyword (queryString/keyword), category
     * (categoryId/listCategoryId at any level), brand (brandId), spu codes; pages by
     * pageIndex/pageSize or curPage/rows. The answer carries the home list's fields and the goods
     * list's (searchResult.spuList).
     */
    private static JsonObject searchIn(StandInServer s, Req r, Set<String> onlySkus) {
        String q = r.any("queryString", "keyword", "searchKey");
        String cat = r.any("categoryId", "listCategoryId", "brandCatId");
        String brand = r.any("brandId");
        String spuCodes = r.any("spuCodes");
        Set<Integer> cats = J.num(cat) && Double.parseDouble(cat) > 0 ? categoryAndBelow(s, (int) Double.parseDouble(cat)) : null;
        String brandCat = r.any("brandCatId");
        Set<Integer> subCats = J.num(brandCat) && Double.parseDouble(brandCat) > 0 ? categoryAndBelow(s, (int) Double.parseDouble(brandCat)) : null;
        String brandNames = r.any("brandNameStr");
        String priceRange = r.any("priceRange");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject spu : s.store.spus.values()) {
            if (q != null && !q.isBlank() && !matches(s, spu, q)) {
                continue;
            }
            if (cats != null && !cats.contains(J.i(spu, "categoryId", 0))) {
                continue;
            }
            if (subCats != null && !subCats.contains(J.i(spu, "categoryId", 0))) {
                continue;
            }
            if (brandNames != null && !brandNames.isBlank() && !("," + brandNames + ",").contains("," + s.store.brandName(J.i(spu, "brandId", 0)) + ",")) {
                continue;
            }
            if (priceRange != null && priceRange.contains("-")) {
                String[] ends = priceRange.split("-", -1);
                double price = minPrice(spu);
                if ((J.num(ends[0]) && price < Double.parseDouble(ends[0])) || (J.num(ends[1]) && price > Double.parseDouble(ends[1]))) {
                    continue;
                }
            }
            if (brand != null && !brand.isBlank() && !("," + brand + ",").contains("," + J.s(spu, "brandId") + ",")) {
                continue;
            }
            if (spuCodes != null && !spuCodes.isBlank() && !("," + spuCodes + ",").contains("," + J.s(spu, "spuCode") + ",")) {
                continue;
            }
            if (onlySkus != null) {
                boolean any = false;
                for (JsonElement e : J.arr(spu, "skus")) {
                    any |= onlySkus.contains(J.s(e.getAsJsonObject(), "skuCode"));
                }
                if (!any) {
                    continue;
                }
            }
            hits.add(spu);
        }
        String sort = r.any("sort", "priceSort");
        if ("1".equals(sort) || "2".equals(sort)) {
            hits.sort((x, y) -> Double.compare(minPrice(x), minPrice(y)) * ("1".equals(sort) ? 1 : -1));
        }
        int page = Math.max(1, r.integer("pageIndex", r.integer("curPage", r.integer("pageNum", 1))));
        int size = Math.max(1, r.integer("pageSize", r.integer("rows", 20)));
        int pages = Math.max(1, (hits.size() + size - 1) / size);
        JsonArray spuList = new JsonArray();
        JsonArray skuList = new JsonArray();
        Set<Integer> catIds = new HashSet<>();
        Set<Integer> brandIds = new HashSet<>();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            JsonObject row = spuRow(s, hits.get(i));
            spuList.add(row);
            skuList.addAll(row.getAsJsonArray("skuList"));
        }
        for (JsonObject spu : hits) {
            catIds.add(J.i(spu, "categoryId", 0));
            brandIds.add(J.i(spu, "brandId", 0));
        }
        JsonArray listCategorys = new JsonArray();
        for (int id : catIds) {
            JsonObject c = s.store.categories.get(id);
            if (c != null) {
                listCategorys.add(J.o("categoryId", id, "categoryName", c.get("name"), "categoryLevel", c.get("level")));
            }
        }
        JsonArray brands = new JsonArray();
        for (JsonElement b : J.arr(s.store.catalogue, "brands")) {
            if (brandIds.contains(J.i(b.getAsJsonObject(), "brandId", 0))) {
                brands.add(b.deepCopy());
            }
        }
        JsonObject data = J.o("spuList", spuList, "skuList", skuList, "listCategorys", listCategorys, "sortBrandList", brands,
                "groupBrandMap", J.o(), "pageIndex", page, "rowCount", hits.size(), "totalPages", pages,
                "searchResult", J.o("spuList", spuList, "total", hits.size(), "totalPage", pages, "curPage", page),
                "catLevel", cats == null || !s.store.categories.containsKey((int) Double.parseDouble(cat)) ? null
                        : s.store.categories.get((int) Double.parseDouble(cat)).get("level"));
        JsonObject o = ok(data);
        o.addProperty("success", true);
        return o;
    }

    private static double minPrice(JsonObject spu) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : J.arr(spu, "skus")) {
            min = Math.min(min, J.d(e.getAsJsonObject(), "price", 0));
        }
        return min;
    }

    private static JsonObject detail(StandInServer s, Req r) {
        String skuCode = r.any("skuCode");
        String spuCode = r.any("spuCode");
        JsonObject spu;
        if (skuCode != null && !skuCode.isBlank() && !"0".equals(skuCode)) {
            spu = s.store.spuOf(s.store.sku(skuCode));
        } else if (spuCode != null && !spuCode.isBlank()) {
            spu = s.store.spus.get(spuCode);
            if (spu == null) {
                throw new Req.Fail("-1", "商品不存在: " + spuCode);
            }
        } else {
            JsonArray codes = r.array("skuCodes");
            if (codes.size() == 0) {
                throw new Req.Fail("-1", "缺少参数 skuCode");
            }
            spu = s.store.spuOf(s.store.sku(codes.get(0).getAsString()));
        }
        JsonArray infos = new JsonArray();
        for (JsonElement e : J.arr(spu, "skus")) {
            infos.add(skuInfo(s, e.getAsJsonObject()));
        }
        JsonArray attrs = new JsonArray();
        for (JsonElement e : J.arr(spu, "attributes")) {
            JsonObject a = e.getAsJsonObject();
            attrs.add(J.o("basicAttributesName", a.get("name"), "basicAttributesValue", a.get("value")));
        }
        return okFields(J.o("skuInfos", infos, "spuBasicAttributesDtos", attrs));
    }

    private static List<JsonObject> plans(StandInServer s, Store.Account a) {
        if (a.plans.isEmpty()) {
            a.plans.add(J.o("id", s.store.next(), "detailListCode", "QD" + a.memberId, "detailListName", "常购清单", "createTime", Store.now(),
                    "shareMemberId", a.memberId, "shareMemberAccount", a.mobile, "shareMemberName", a.userName, "showLinePrice", 1,
                    "showTaxPrice", 1, "shareDetailListSkus", new JsonArray(), "updateTime", null));
        }
        return a.plans;
    }

    private static JsonObject collect(Store.Account a, String sku) {
        for (JsonObject c : a.collects) {
            if (sku.equals(J.s(c, "skuCode"))) {
                return c;
            }
        }
        return null;
    }

    static JsonObject cartItem(Store.Account a, String code) {
        for (JsonObject i : a.cart) {
            if (code.equals(J.s(i, "skuCode"))) {
                return i;
            }
        }
        return null;
    }

    static JsonObject cartById(Store.Account a, String id) {
        for (JsonObject i : a.cart) {
            if (id != null && id.equals(J.s(i, "id"))) {
                return i;
            }
        }
        throw new Req.Fail("-1", "购物车商品不存在: " + id);
    }

    private static JsonObject basketById(Store.Account a, String id) {
        for (JsonObject i : a.enquiryBasket) {
            if (id != null && (id.equals(J.s(i, "id")) || id.equals(J.s(i, "skuCode")))) {
                return i;
            }
        }
        throw new Req.Fail("-1", "询价篮商品不存在: " + id);
    }

    /** The app's selectedStatus (10 selected, 20 not; 1 / 0 also taken) as the stand-in keeps it: 1 / 0. */
    static int selectedOf(String v) {
        int n = (int) Double.parseDouble(v);
        return n == 10 ? 1 : n == 20 ? 0 : n;
    }

    /** The promotion (catalogue "promotions") that a sku takes part in, or null. */
    static JsonObject promotionOf(StandInServer s, String skuCode) {
        for (JsonElement e : J.arr(s.store.catalogue, "promotions")) {
            for (JsonElement c : J.arr(e.getAsJsonObject(), "skuCodes")) {
                if (c.getAsString().equals(skuCode)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A cart line as ShoppingCartEntity reads it. */
    static JsonObject cartEntity(StandInServer s, JsonObject item) {
        JsonObject sku = s.store.sku(J.s(item, "skuCode"));
        JsonObject spu = s.store.spuOf(sku);
        JsonObject cat = s.store.categories.get(J.i(spu, "categoryId", 0));
        StringBuilder spec = new StringBuilder();
        for (JsonElement e : J.arr(sku, "spec")) {
            spec.append(spec.length() == 0 ? "" : " ").append(J.s(e.getAsJsonObject(), "value"));
        }
        double count = J.d(item, "count", 0);
        JsonObject line = J.o("id", J.s(item, "id"), "skuCode", sku.get("skuCode"), "sku_code", sku.get("skuCode"), "skuId", J.s(sku, "skuId"),
                "spuCode", spu.get("spuCode"), "spuId", J.s(spu, "spuId"), "productName", sku.get("skuName"), "productImg", spu.get("image"),
                "productCount", count % 1 == 0 ? String.valueOf((long) count) : String.valueOf(count),
                "salePrice", J.d(sku, "price", 0), "scribingPrice", J.s(sku, "scribingPrice"), "unit", spu.get("unitName"),
                "specifications", spec.toString(), "brandName", s.store.brandName(J.i(spu, "brandId", 0)),
                "categoryId", J.i(spu, "categoryId", 0), "categoryName", cat == null ? "" : J.s(cat, "name"),
                "actual_stock", J.s(sku, "stock"), "virtualStock", "0", "selectedStatus", J.i(item, "selected", 1) == 1 ? 10 : 20,
                "saleStatus", 1, "is_exist_sku", 1, "partsNumber", J.s(sku, "partsNumber"), "priceValid", J.i(sku, "priceValid", 1), "miniOrder", "1", "numberDecimal", 0, "type", 2, "isCollect", "0",
                "demandDescribe", J.s(item, "demandDescribe"), "createTime", J.s(item, "createTime"), "updateTime", J.s(item, "createTime"),
                "isAbnormal", J.d(sku, "stock", 0) < count);
        JsonObject promotion = promotionOf(s, J.s(sku, "skuCode"));
        if (promotion != null) {
            for (String k : new String[]{"activityId", "activityType", "activityFullType", "activityTitle"}) {
                line.add(k, promotion.get(k));
            }
        }
        return line;
    }

    /**
     * The cart as ShoppingCart reads it: goods in stock in one group of promotionProducts per
     * promotion (catalogue "promotions": a group's selected goods worth at least "full" take
     * "reduce" off) and one group of the rest, goods short of stock in abnormalProducts; totals
     * over the selected lines, less the reductions.
     */
    static JsonObject cart(StandInServer s, Store.Account a) {
        JsonArray normal = new JsonArray();
        JsonArray abnormal = new JsonArray();
        java.util.Map<JsonObject, JsonArray> promoted = new java.util.LinkedHashMap<>();
        java.util.Map<JsonObject, Double> promotedTotal = new java.util.HashMap<>();
        double total = 0;
        for (JsonObject item : a.cart) {
            JsonObject e = cartEntity(s, item);
            if (e.get("isAbnormal").getAsBoolean()) {
                abnormal.add(J.a(e));
            } else {
                JsonObject promotion = promotionOf(s, J.s(item, "skuCode"));
                (promotion == null ? normal : promoted.computeIfAbsent(promotion, k -> new JsonArray())).add(e);
                if (J.i(item, "selected", 1) == 1) {
                    double amount = J.d(item, "count", 0) * J.d(s.store.sku(J.s(item, "skuCode")), "price", 0);
                    total += amount;
                    if (promotion != null) {
                        promotedTotal.merge(promotion, amount, Double::sum);
                    }
                }
            }
        }
        JsonArray groups = new JsonArray();
        double reduced = 0;
        for (java.util.Map.Entry<JsonObject, JsonArray> g : promoted.entrySet()) {
            JsonObject p = g.getKey();
            double sum = promotedTotal.getOrDefault(p, 0.0);
            double off = sum >= J.d(p, "full", 0) ? J.d(p, "reduce", 0) : 0;
            reduced += off;
            JsonArray rows = new JsonArray();
            rows.add(g.getValue());
            groups.add(J.o("activityId", p.get("activityId"), "activityType", p.get("activityType"), "activityTitle", p.get("activityTitle"),
                    "promotionText", p.get("promotionText"), "selectedTotalPrice", J.money(sum - off), "selectedReducePrice", J.money(off),
                    "shoppingCartList", rows));
        }
        total -= reduced;
        if (normal.size() > 0) {
            JsonArray rows = new JsonArray();
            rows.add(normal);
            groups.add(J.o("activityId", 0, "activityType", 0, "activityTitle", "", "promotionText", new JsonArray(),
                    "selectedTotalPrice", J.money(total), "selectedReducePrice", "0.00", "shoppingCartList", rows));
        }
        return okFields(J.o("promotionProducts", groups, "abnormalProducts", abnormal, "needInquiryProducts", new JsonArray(),
                "coupons", new JsonArray(), "selectedTotalPrice", J.round(total), "reduceTotalPrice", J.round(reduced), "fxCouponPrice", 0,
                "minOrderChange", 0));
    }

    /** The cities the warehouses serve, as CityEntity's ListBean reads them. */
    private static List<JsonObject> cities(StandInServer s) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            JsonObject g = e.getAsJsonObject();
            if (J.i(g, "level", 0) == 2) {
                JsonObject w = s.store.warehouse(J.s(g, "code"));
                list.add(J.o("id", J.i(g, "code", 0), "address_id", J.i(g, "code", 0), "code", J.s(g, "code"), "name", J.s(g, "name"),
                        "level", 2, "parent_code", J.s(g, "parent"), "parent_name", "", "is_show_child", 1,
                        "warehouse_code", J.s(w, "warehouseId"), "warehouse_id", J.i(w, "warehouseId", 1),
                        "cityId", J.i(g, "code", 0), "cityName", J.s(g, "name"), "warehouseId", J.i(w, "warehouseId", 1),
                        "allPinyin", "", "simplePinyin", initial(g), "sectionTag", initial(g)));
            }
        }
        return list;
    }

    /** A city's initial (the catalogue's "initial", "G" when it has none). */
    private static String initial(JsonObject g) {
        String i = J.s(g, "initial");
        return i == null ? "G" : i;
    }

    private static boolean hasRegion(StandInServer s, String code) {
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            if (code.equals(J.s(e.getAsJsonObject(), "code"))) {
                return true;
            }
        }
        return "0".equals(code);
    }

    static JsonObject region(StandInServer s, JsonObject g) {
        boolean last = true;
        for (JsonElement e : J.arr(s.store.catalogue, "regions")) {
            if (J.s(g, "code").equals(J.s(e.getAsJsonObject(), "parent"))) {
                last = false;
            }
        }
        return J.o("code", g.get("code"), "areaCode", g.get("code"), "id", J.i(g, "code", 0), "address_id", J.i(g, "code", 0), "name", g.get("name"), "areaName", g.get("name"),
                "level", g.get("level"), "parentCode", g.get("parent"), "isLast", last ? 1 : 0);
    }
}
