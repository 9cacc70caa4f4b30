package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the handlers read it: the query string, a form body or a JSON body (the app
 * sends all three), and the headers. A value is looked up in the JSON body, then the form, then
 * the query.
 */
final class Req {
    /** A wrong request: answered in the app's error envelope with this code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String method;
    final String path;
    final Map<String, String> query;
    final Map<String, String> form = new LinkedHashMap<>();
    /** The bytes of each multipart file part, by its file name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final JsonElement json;
    final Headers headers;
    final String body;

    Req(String method, String path, String rawQuery, Headers headers, byte[] bytes) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = parseForm(rawQuery);
        this.body = new String(bytes, StandardCharsets.UTF_8);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        JsonElement parsed = null;
        String trimmed = body.trim();
        if (type.contains("multipart/")) {
            parseMultipart(type, bytes);
        } else if (type.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                parsed = trimmed.isEmpty() ? null : JsonParser.parseString(trimmed);
            } catch (RuntimeException e) {
                throw new Fail("-1", "请求体不是有效的JSON");
            }
        } else if (!trimmed.isEmpty()) {
            form.putAll(parseForm(trimmed));
        }
        this.json = parsed;
    }

    JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A value as text from the JSON body, the form or the query; null when absent. */
    String get(String key) {
        if (json != null && json.isJsonObject()) {
            String s = J.s(json.getAsJsonObject(), key);
            if (s != null) {
                return s;
            }
        }
        String v = form.get(key);
        return v != null ? v : query.get(key);
    }

    /** The first of several spellings that the request carries. */
    String any(String... keys) {
        for (String k : keys) {
            String v = get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    String need(String... keys) {
        String v = any(keys);
        if (v == null || v.isBlank()) {
            throw new Fail("-1", "缺少参数 " + keys[0]);
        }
        return v;
    }

    int integer(String key, int def) {
        String v = get(key);
        return J.num(v) ? (int) Double.parseDouble(v) : def;
    }

    JsonObject object(String key) {
        return J.obj(jsonObject(), key);
    }

    JsonArray array(String key) {
        return J.arr(jsonObject(), key);
    }

    /** The session token from a header, a cookie or a parameter. */
    String token() {
        for (String h : new String[]{"token", "Token", "X-Token", "accessToken"}) {
            String v = headers.getFirst(h);
            if (v != null && !v.isBlank()) {
                return v.trim();
            }
        }
        String auth = headers.getFirst("Authorization");
        if (auth != null && !auth.isBlank()) {
            return auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        }
        String cookie = headers.getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("token") && !kv[1].isBlank()) {
                    return kv[1];
                }
            }
        }
        String v = get("token");
        return v == null || v.isBlank() ? null : v;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            m.put(k, v);
        }
        return m;
    }

    /** Keeps the text parts as form fields, the name of each file part and its bytes. */
    private void parseMultipart(String type, byte[] bytes) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + headers.getFirst("Content-Type").substring(b + 9).replace("\"", "").split(";")[0].trim();
        // Split as ISO-8859-1 (one char a byte), so a file part keeps its bytes; text is UTF-8 again.
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                form.put(name.group(1), "file:" + file.group(1));
                files.put(file.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                form.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
