package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A stand-in for the shop backend, which can't be had here. It serves, on 127.0.0.1, the
 * endpoints that the app's jobs call, by the relative paths of the app's Retrofit interfaces
 * (any leading segments of the base URL, such as "mobile/", are skipped). Every answer is the
 * app's JSON envelope ({"code":"0","errorCode":0,"msg":..,"errorMessage":..,"sub_code":..} with
 * "data" or the entity's own fields), computed from a small catalogue in the data folder and from
 * what the app has sent since the start: accounts, carts, addresses, enquiries, orders, invoices,
 * after-sale requests and points are kept in memory. Wrong requests get the error envelope.
 * Login is by an SMS code that the stand-in issues and prints; payment always answers unpaid
 * unless a test marks an order paid through {@link #markPaid(String)}.
 *
 * <p>Run: {@code java -cp <classes>:<gson.jar> standin.backend.StandInServer} from the project
 * root; the port is 8089 or {@code -Dstandin.port}, the data folder {@code stubs/backend/data} or
 * {@code -Dstandin.data}.
 */
public final class StandInServer {
    /** The code of an answer for a login that is missing or has expired. */
    static final String LOGIN_EXPIRED = "401";

    interface Route {
        JsonObject handle(Req r);
    }

    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;
    private java.util.concurrent.ExecutorService pool;
    Store store;
    final boolean log = Boolean.getBoolean("standin.log");

    public StandInServer() {
        ShopRoutes.register(this);
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        PointsPayRoutes.register(this);
        AfterSaleRoutes.register(this);
        UserRoutes.register(this);
        GpRoutes.register(this);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for a path (null if none): a later part may answer some calls itself and pass the rest on. */
    Route route(String path) {
        return routes.get(path);
    }

    /** Starts on the given port (0 = any free port) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        store = new Store(Path.of(System.getProperty("standin.data", "stubs/backend/data")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            pool.shutdownNow();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code issued to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return store.smsCodes.get(mobile);
    }

    /** Marks an order paid, as a payment provider would; only tests call this. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = store.orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        o.addProperty("paid", true);
        if (J.i(o, "order_status", 0) == OrderRoutes.UNPAID) {
            o.addProperty("order_status", OrderRoutes.PAID);
        }
    }

    /** Decides a member's certification, as the back office would (20 passed, 30 refused with a reason); only tests call this. */
    public synchronized void examine(String mobile, String examStatus, String examFailReason) {
        JsonObject c = store.byMobile.get(mobile).certification;
        if (c == null) {
            throw new IllegalArgumentException("no certification for " + mobile);
        }
        c.addProperty("examStatus", examStatus);
        c.addProperty("examFailReason", examFailReason);
    }

    /** Makes the version check offer an update (updateType 1 may be put off, 2 forced; the data says 0, none); only tests call this. */
    public synchronized void offerUpdate(int updateType, String latestVersionCode, String versionName, String updateContent, String downloadUrl) {
        JsonObject v = J.obj(store.catalogue, "appVersion");
        v.addProperty("updateType", updateType);
        v.addProperty("latest_version_code", latestVersionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("updateContent", updateContent);
        v.addProperty("downloadUrl", downloadUrl);
    }

    /** The id of the newest order, or null; for tests that go on from a submitted order. */
    public synchronized String lastOrderId() {
        String last = null;
        for (String id : store.orders.keySet()) {
            last = id;
        }
        return last;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject answer;
        String path = ex.getRequestURI().getRawPath();
        byte[] file = "GET".equals(ex.getRequestMethod()) && store != null
                ? store.uploads.get(java.net.URLDecoder.decode(path.substring(1), StandardCharsets.UTF_8)) : null;
        if (file != null) {
            // An uploaded file, at the URL its upload answer named.
            String type = java.net.URLConnection.guessContentTypeFromName(path);
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, file.length == 0 ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            Route route = find(path);
            if (route == null) {
                status = 404;
                answer = J.o("code", 404, "message", "没有这个接口: " + path);
            } else {
                synchronized (this) {
                    answer = route.handle(r);
                }
            }
        } catch (Req.Fail f) {
            answer = fail(f.code, f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = J.o("code", 500, "message", "stand-in error: " + e);
            e.printStackTrace();
        }
        if (log) {
            System.out.println("standin: " + ex.getRequestMethod() + " " + path + " -> " + status + " " + J.s(answer, "code"));
        }
        JsonElement body = answer.has(ARRAY) ? answer.get(ARRAY) : answer;
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The route for a path, skipping leading segments (such as the base URL's "mobile/"). */
    private Route find(String rawPath) {
        String p = java.net.URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("?") || p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        while (true) {
            Route r = routes.get(p);
            if (r != null) {
                return r;
            }
            int i = p.indexOf('/');
            if (i < 0) {
                return null;
            }
            p = p.substring(i + 1);
        }
    }

    // The envelope. "code" is a string and "errorCode" a number; code "0" / errorCode 0 is
    // success. The membership endpoints whose callers count errorCode 1 as success answer with
    // okOne. "msg", "errorMessage" and "message" carry the same text.

    static JsonObject envelope(String code, int errorCode, String msg) {
        return J.o("code", code, "errorCode", errorCode, "msg", msg, "errorMessage", msg, "message", msg,
                "sub_code", code, "sub_msg", msg, "success", "0".equals(code));
    }

    static JsonObject ok(Object data) {
        JsonObject o = envelope("0", 0, "SUCCESS");
        o.add("data", J.el(data));
        return o;
    }

    /** Success with the entity's own fields beside the envelope (classes that extend BaseResponse). */
    static JsonObject okFields(JsonObject fields) {
        JsonObject o = envelope("0", 0, "SUCCESS");
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** Success for the endpoints whose callers count errorCode 1 as success. */
    static JsonObject okOne(JsonObject fields) {
        JsonObject o = envelope("1", 1, "SUCCESS");
        o.addProperty("success", true);
        if (fields != null) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    /** Marks an answer whose body is a bare JSON array (the upload endpoint answers so). */
    private static final String ARRAY = "$array";

    static JsonObject array(com.google.gson.JsonArray items) {
        return J.o(ARRAY, items);
    }

    static JsonObject fail(String code, String msg) {
        int n = J.num(code) ? (int) Double.parseDouble(code) : -1;
        JsonObject o = envelope(code, n, msg);
        o.add("data", null);
        return o;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = new StandInServer();
        String url = s.start(Integer.getInteger("standin.port", 8089));
        System.out.println("Backend stand-in at " + url);
    }
}
