package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the stand-in holds: the catalogue read from the data folder, and the accounts with their
 * carts, addresses, orders, enquiries, invoices, after-sale requests and points, kept in memory
 * for as long as the server runs.
 */
final class Store {
    /** One signed-up member and what belongs to it. */
    static final class Account {
        int memberId;
        String mobile;
        String password;
        String token;
        String userName;
        String email = "";
        String headPic = "";
        String customerId;
        String customerName;
        String accountType = "20";
        String accountRole = "";
        String safeLevel;
        int integral;
        int coin;
        double creditTotal;
        String payPwd;
        final List<JsonObject> cart = new ArrayList<>();
        final List<JsonObject> enquiryBasket = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> collects = new ArrayList<>();
        final List<JsonObject> invoiceInfos = new ArrayList<>();
        final List<JsonObject> suggestions = new ArrayList<>();
        final List<JsonObject> plans = new ArrayList<>();
        JsonObject invoiceEmail = new JsonObject();
        JsonObject invoiceAddress = new JsonObject();
        JsonObject certification;
    }

    final JsonObject catalogue;
    final JsonObject points;
    final Map<String, JsonObject> skus = new LinkedHashMap<>();
    final Map<String, JsonObject> spus = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();

    final Map<String, Account> byMobile = new LinkedHashMap<>();
    final Map<String, Account> byToken = new LinkedHashMap<>();
    final Map<Integer, Account> byMember = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** WeChat openids bound to a mobile (the joint login screen). */
    final Map<String, String> wechat = new LinkedHashMap<>();
    Account lastLogin;

    /** Orders by id; each keeps its member id, items, status and what was done to it. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> enquiries = new LinkedHashMap<>();
    final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    final Map<String, JsonObject> maintains = new LinkedHashMap<>();
    final Map<String, JsonObject> pointOrders = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    final Map<String, JsonObject> attachments = new LinkedHashMap<>();
    /** Uploaded files by the path the upload answer names ("upload/<n>/<name>"). */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();

    final AtomicInteger seq = new AtomicInteger(1000);

    Store(Path dataDir) throws IOException {
        catalogue = read(dataDir.resolve("catalogue.json"));
        points = read(dataDir.resolve("points.json"));
        for (JsonElement g : J.arr(catalogue, "goods")) {
            JsonObject spu = g.getAsJsonObject();
            spus.put(J.s(spu, "spuCode"), spu);
            for (JsonElement s : J.arr(spu, "skus")) {
                JsonObject sku = s.getAsJsonObject();
                sku.addProperty("spuCode", J.s(spu, "spuCode"));
                skus.put(J.s(sku, "skuCode"), sku);
            }
        }
        indexCategories(J.arr(catalogue, "categories"));
        // Members who can log in by password (the SMS login signs up any mobile).
        for (JsonElement e : J.arr(read(dataDir.resolve("accounts.json")), "accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = newAccount(J.s(a, "mobile"));
            acc.password = J.s(a, "password");
            if (J.s(a, "userName") != null) {
                acc.userName = J.s(a, "userName");
            }
            if (J.s(a, "accountType") != null) {
                acc.accountType = J.s(a, "accountType");
            }
            if (J.s(a, "accountRole") != null) {
                acc.accountRole = J.s(a, "accountRole");
            }
            if (J.s(a, "customerName") != null) {
                acc.customerName = J.s(a, "customerName");
            }
            // 2: the phone is bound and the first password changed; without it a type-10 member is asked to do both.
            acc.safeLevel = J.s(a, "safeLevel");
            // A member whose certification the back office has already decided (examStatus 20: passed).
            if (a.has("certification")) {
                acc.certification = J.obj(a, "certification").deepCopy();
                acc.certification.addProperty("memberId", String.valueOf(acc.memberId));
            }
        }
    }

    private static JsonObject read(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private void indexCategories(JsonArray list) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            categories.put(J.i(c, "id", 0), c);
            indexCategories(J.arr(c, "children"));
        }
    }

    int next() {
        return seq.incrementAndGet();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    JsonObject sku(String code) {
        JsonObject sku = code == null ? null : skus.get(code);
        if (sku == null) {
            throw new Req.Fail("-1", "商品不存在: " + code);
        }
        return sku;
    }

    JsonObject spuOf(JsonObject sku) {
        return spus.get(J.s(sku, "spuCode"));
    }

    String brandName(int brandId) {
        for (JsonElement b : J.arr(catalogue, "brands")) {
            if (J.i(b.getAsJsonObject(), "brandId", -1) == brandId) {
                return J.s(b.getAsJsonObject(), "brandName");
            }
        }
        return "";
    }

    /**
     * The warehouse (catalogue "warehouses") that serves a region: the first whose regions hold
     * the region or one above it; the first warehouse when none does.
     */
    JsonObject warehouse(String regionCode) {
        for (String code = regionCode; code != null && !"0".equals(code); ) {
            for (JsonElement w : J.arr(catalogue, "warehouses")) {
                for (JsonElement c : J.arr(w.getAsJsonObject(), "regions")) {
                    if (code.equals(c.getAsString())) {
                        return w.getAsJsonObject();
                    }
                }
            }
            String parent = null;
            for (JsonElement e : J.arr(catalogue, "regions")) {
                if (code.equals(J.s(e.getAsJsonObject(), "code"))) {
                    parent = J.s(e.getAsJsonObject(), "parent");
                }
            }
            code = parent;
        }
        return J.arr(catalogue, "warehouses").get(0).getAsJsonObject();
    }

    /** Keeps an uploaded file (a multipart file part of the request) and gives the path it is served at. */
    String keepUpload(Req r, String name) {
        String path = "upload/" + next() + "/" + name;
        uploads.put(path, r.files.getOrDefault(name, new byte[0]));
        return path;
    }

    Account newAccount(String mobile) {
        Account a = new Account();
        a.memberId = next();
        a.mobile = mobile;
        a.userName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        a.customerId = String.valueOf(50000 + a.memberId);
        a.customerName = "示例采购公司" + a.memberId;
        JsonObject start = J.obj(points, "newAccount");
        a.integral = J.i(start, "integral", 0);
        a.coin = J.i(start, "coin", 0);
        a.creditTotal = J.d(start, "credit", 0);
        byMobile.put(mobile, a);
        byMember.put(a.memberId, a);
        return a;
    }

    Account login(Account a) {
        if (a.token != null) {
            byToken.remove(a.token);
        }
        a.token = "tk" + a.memberId + "x" + Long.toHexString(System.nanoTime());
        byToken.put(a.token, a);
        lastLogin = a;
        return a;
    }

    void logout(Account a) {
        if (a.token != null) {
            byToken.remove(a.token);
        }
        a.token = null;
        if (lastLogin == a) {
            lastLogin = null;
        }
    }

    /**
     * The account a request speaks for: by its token; a request without a token speaks for the
     * member it names, else for the account that logged in last. A token the stand-in did not
     * issue (or one logged out) is a login that has expired.
     */
    Account account(Req r) {
        String token = r.token();
        if (token != null) {
            Account a = byToken.get(token);
            if (a == null) {
                throw new Req.Fail(StandInServer.LOGIN_EXPIRED, "登录已失效，请重新登录");
            }
            return a;
        }
        String member = r.any("memberId", "member_id");
        if (J.num(member) && byMember.containsKey((int) Double.parseDouble(member))) {
            Account a = byMember.get((int) Double.parseDouble(member));
            if (a.token != null) {
                return a;
            }
        }
        if (lastLogin == null) {
            throw new Req.Fail(StandInServer.LOGIN_EXPIRED, "请先登录");
        }
        return lastLogin;
    }

    JsonObject order(Account a, String orderId) {
        JsonObject o = orderId == null ? null : orders.get(orderId);
        if (o == null || J.i(o, "memberId", -1) != a.memberId) {
            throw new Req.Fail("-1", "订单不存在: " + orderId);
        }
        return o;
    }

    List<JsonObject> ordersOf(Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (J.i(o, "memberId", -1) == a.memberId) {
                list.add(o);
            }
        }
        java.util.Collections.reverse(list);
        return list;
    }
}
