package network

import app.network.NetworkHelper
import com.dalnevio.repo.art.network.retrofit.BaseApi
import interceptor.RequestInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit behind the app's services. Every client shares one connection pool and
 * carries the interceptors given to NetworkHelper at start; the base URL is the request's own
 * when it sets one, else the app's.
 */
class ServiceFactory private constructor() {

    private val baseClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Interceptors are read on each call, so those added by NetworkHelper's init after the first
     * request still apply.
     */
    fun withInterceptor(interceptor: RequestInterceptor): Retrofit {
        val client = baseClient.newBuilder().apply {
            NetworkHelper.interceptors.forEach { addInterceptor(it) }
        }.build()
        return Retrofit.Builder()
            .baseUrl(interceptor.baseUrl ?: NetworkHelper.baseUrl ?: (BaseApi.baseUrl() + BaseApi.BASE_PORT_MOBILE))
            .client(client)
            // String replies stay raw text; the rest are parsed from JSON.
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    companion object {
        private val factory: ServiceFactory by lazy { ServiceFactory() }

        @JvmStatic
        fun getInstance(): ServiceFactory = factory

        /**
         * A service with the default request options.
         */
        inline fun <reified T> createNormalApi(): T =
            getInstance().withInterceptor(RequestInterceptor()).create(T::class.java)
    }
}
