/*
 * Turns a compose-style GET into a JSON POST and makes a successful reply cacheable. intercept
 * reads the thread-local CacheParams. When the URL carries only one query parameter, it posts the
 * params JSON to the bare path. On a 200 with a body, it sets Cache-Control so the header includes
 * a max-age. buildCachedResponse and cacheResponseBody then load the body into memory and check
 * its JSON success flag. Failures come back with their original bytes; successes get a rebuilt
 * response carrying the new header.
 */
package network.cache;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.GzipSink;
import okio.GzipSource;
import okio.Okio;

import org.json.JSONObject;

public class ResponseCacheInterceptor implements Interceptor {
    
    public final static String SUCCESS_KEY = "success";
    
    /**
     * Gzip replies are checked by inflating a copy and, on success, keep their compressed bytes.
     * Plain replies that succeed are gzip-compressed into a new buffer while cacheEnabled is
     * false.
     */
    public final Response buildCachedResponse(Response response, boolean isGzipCache, String contentType, long contentLength, Response.Builder cachedBuilder) throws IOException {
        ResponseBody cachedResponseBody = null;
        // In each branch cacheResponseBody drains the body into bufferedCache. A non-null result
        // means the body was absent or not successful, and it is returned as it is.
        if (isGzipCache) {
            Buffer bufferedCache = new Buffer();
            Response cacheResponse = cacheResponseBody(response, true, bufferedCache, contentType, contentLength);
            if (cacheResponse != null) {
                return cacheResponse;
            }
            cachedResponseBody = new RealResponseBody(contentType, contentLength, bufferedCache);
        } else {
            Buffer bufferedCache = new Buffer();
            Response cacheResponse = cacheResponseBody(response, false, bufferedCache, contentType, contentLength);
            if (cacheResponse != null) {
                return cacheResponse;
            }
            if (!OkHttpCacheManager.cacheEnabled) {
                // 将未压缩的响应体以 gzip 写入新缓冲区
                Buffer gzipBuffSink = new Buffer();
                BufferedSink gzipSink = Okio.buffer(new GzipSink(gzipBuffSink));
                gzipSink.writeAll(bufferedCache);
                gzipSink.close();
                cachedResponseBody = new RealResponseBody(contentType, contentLength, gzipBuffSink);
            }
        }
        // Any rebuilt body holds gzip data at this point, which is why the Content-Encoding header
        // is added.
        if (cachedResponseBody != null) {
            cachedBuilder.addHeader("Content-Encoding", "gzip");
            cachedBuilder.body(cachedResponseBody);
        }
        return cachedBuilder.build();
    }
    
    /**
     * Returns null only when the body parses as JSON with success true; bufferedCache then holds
     * the raw, possibly gzipped bytes for the caller to wrap. A missing body returns the response
     * itself. A false or missing flag, or text that is not JSON, returns a copy whose body replays
     * bufferedCache.
     */
    public final Response cacheResponseBody(Response response, boolean isGzipCache, Buffer bufferedCache, String contentType, long contentLength) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        BufferedSource responseSource = responseBody.source();
        responseSource.readAll(bufferedCache);
        // Only the clone is decoded, so bufferedCache keeps the untouched bytes; a gzipped
        // {"success":true} is inflated in the copy alone.
        Buffer cacheCopy = bufferedCache.clone();
        String responseBodyCacheStr;
        if (isGzipCache) {
            BufferedSource gzipSource = Okio.buffer(new GzipSource(cacheCopy));
            responseBodyCacheStr = gzipSource.readUtf8();
            gzipSource.close();
        } else {
            responseBodyCacheStr = cacheCopy.readUtf8();
        }
        responseSource.close();
        cacheCopy.clear();
        try {
            JSONObject json = new JSONObject(responseBodyCacheStr);
            // optBoolean defaults to false, so a reply without the key counts as failure. The copy
            // returned for a failure is built from the original response, so it lacks the
            // Cache-Control header set in intercept.
            boolean success = json.optBoolean(SUCCESS_KEY, false);
            if (!success) {
                return response.newBuilder().body(new RealResponseBody(contentType, contentLength, bufferedCache)).build();
            }
            //成功值，后续处理
        } catch (Exception e) {
            e.printStackTrace();
            return response.newBuilder().body(new RealResponseBody(contentType, contentLength, bufferedCache)).build();
        }
        return null;
    }
    
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final OkHttpCacheManager.CacheParams cacheParams = OkHttpCacheManager.cacheConfig.get();
        // POST requests and threads with no CacheParams set go straight through.
        if ("POST".equalsIgnoreCase(request.method())
                || cacheParams == null
        ) {
            //不处理缓存POST请求
            return chain.proceed(request);
        }
        try {
            // Only a value Integer.valueOf accepts is kept; null, empty or text such as 5m is
            // replaced.
            Integer.valueOf(cacheParams.maxAge);
        } catch (Exception e) {
            //默认1分钟
            cacheParams.maxAge = "60";
        }
        
        HttpUrl httpUrl = request.url();
        // For example, ?compose=<digest> is rewritten, while ?a=1&b=2 is sent as it is.
        boolean needChangeParamOperate = httpUrl.querySize() == 1;//只有 compose 时
        if (needChangeParamOperate
                && !TextUtils.isEmpty(cacheParams.content)) {
            String objJsonBody = cacheParams.content;
            // The params JSON becomes the POST body and the query is dropped from the URL, so the
            // server receives a JSON POST instead of the GET.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), objJsonBody);
            Request.Builder newRequest = request
                    .newBuilder()
                    .url(httpUrl.scheme() + "://" + httpUrl.host() + httpUrl.encodedPath())
                    .post(requestBody)
                    .header("Content-Type", "application/json; charset=UTF-8");
            
            // A string body has a known byte length, so a fixed Content-Length replaces chunked
            // transfer.
            long requestBodyContentLength = requestBody.contentLength();
            if (requestBodyContentLength != -1) {
                newRequest.header("Content-Length", Long.toString(requestBodyContentLength));
                newRequest.removeHeader("Transfer-Encoding");
            }
            Response response = chain.proceed(newRequest.build());
            if (response.code() == 200) {
                //开启缓存
                if (HttpHeaders.hasBody(response)) {
                    // A server no-cache or no-store wins and the response returns untouched. A
                    // missing header becomes max-age=<maxAge>. A header without max-age gets it
                    // appended; for example, private becomes private,max-age=60.
                    String cacheHeader = response.header("Cache-Control");
                    if (!TextUtils.isEmpty(cacheHeader)) {
                        if (cacheHeader.contains("no-cache")
                                || cacheHeader.contains("no-store")) {
                            //不处理
                            return response;
                        }
                    } else {
                        cacheHeader = "max-age=" + cacheParams.maxAge;
                    }
                    if (!TextUtils.isEmpty(cacheHeader)) {
                        if (!cacheHeader.contains("max-age")) {
                            cacheHeader += ",max-age=" + cacheParams.maxAge;
                        }
                    }
                    // request(request) puts the original GET back on the response in place of the
                    // rewritten POST.
                    Response.Builder builder = response.newBuilder()
                            .request(request)
                            .header("Cache-Control", cacheHeader);
                    String contentType = response.header("Content-Type");
                    long contentLength = Util.headersContentLength(response);
                    // Chunked replies have no declared length, so -1 marks the rebuilt body's
                    // length as unknown.
                    if ("chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
                        contentLength = -1;
                    }
                    // The Content-Encoding check decides whether the body is inflated before its
                    // success flag is read.
                    return buildCachedResponse(response, "gzip".equalsIgnoreCase(response.header("Content-Encoding")), contentType, contentLength, builder);
                }
            }
            // Non-200 replies, and 200 replies without a body, come back without cache headers.
            return response;
        } else {
            return chain.proceed(request);
        }
    }
}
