/*
 * Prepares GET requests for response caching. The query is flattened into a JSON parameter map and
 * stored in the thread-local OkHttpCacheManager.cacheConfig for ResponseCacheInterceptor. The
 * query is then replaced by a single compose parameter holding its MD5 hex digest. Non-GET
 * requests pass through unchanged.
 */
package network.cache;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

/***
 *
 * 装饰params,定制缓存
 *
 * **/
public class CacheKeyInterceptor implements Interceptor {
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        
        Request request = chain.request();
        if (!"GET".equalsIgnoreCase(request.method())) {
            return chain.proceed(request);
        }
        HttpUrl httpUrl = request.url();
        
        HashMap<String, Object> paramsMap = new HashMap<>();
        OkHttpCacheManager.CacheParams cacheParams = new OkHttpCacheManager.CacheParams();
        
        for (int i = 0; i < httpUrl.querySize(); i++) {
            
            // A key parameter carries a JSON object whose entries are merged into the map; other
            // names are copied and max-age is left out. For example, key={"page":1}&sort=asc
            // yields {"page":1.0,"sort":"asc"}, because Gson reads numbers as doubles.
            if (httpUrl.queryParameterName(i).equals("key")) {
                
                String param = httpUrl.queryParameterValue(i);
                HashMap<String, Object> variableMap = new Gson().fromJson(param, HashMap.class);
                paramsMap.putAll(variableMap);
            } else if (!httpUrl.queryParameterName(i).equals("max-age")){
                //其他参数,开放
                paramsMap.put(httpUrl.queryParameterName(i), httpUrl.queryParameterValue(i));
            }
            
        }
        cacheParams.content = new Gson().toJson(paramsMap);
        cacheParams.maxAge = httpUrl.queryParameterValue(1);
        
        // Set before proceeding so the later interceptor, running on this same thread, reads this
        // request's params.
        OkHttpCacheManager.cacheConfig.set(cacheParams);
        String urlQuery = httpUrl.query();
        // Identical query strings give the same compose digest and so share one cached URL; a
        // request without a query keeps its URL.
        if (!TextUtils.isEmpty(urlQuery)) {
            //请求合并
            urlQuery = ByteString.encodeUtf8(urlQuery).md5().hex();
            String composedUrl = httpUrl.scheme() + "://" + httpUrl.host() + httpUrl.encodedPath() + "?compose=" + urlQuery;
            request = request.newBuilder().url(composedUrl).build();
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }
}
