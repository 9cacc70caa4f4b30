package com.dalnevio.repo.art.network.retrofit

/**
 * The backend's addresses. The base URL is a setting: the system property [KEY_BASE_URL], else
 * the environment variable [ENV_BASE_URL]; web pages come from [KEY_WEB_URL] or the base URL.
 */
object BaseApi {
    const val KEY_BASE_URL = "fsyuncai.baseUrl"
    const val ENV_BASE_URL = "FSYUNCAI_BASE_URL"
    const val KEY_WEB_URL = "fsyuncai.webUrl"

    /**
     * Path of the app's services under the base URL.
     */
    const val BASE_PORT_MOBILE = "mobile/"

    /**
     * Path of the management services under the base URL.
     */
    val BASE_PORT_ADMIN = "admin/"

    /**
     * Ends with "/", so paths are appended as they are.
     */
    @JvmStatic
    fun baseUrl(): String = withSlash(System.getProperty(KEY_BASE_URL) ?: System.getenv(ENV_BASE_URL) ?: "http://localhost:8080/")

    @JvmStatic
    fun baseUrlWeb(): String = withSlash(System.getProperty(KEY_WEB_URL) ?: baseUrl())

    @JvmStatic
    fun baseUrlUpload(): String = baseUrl() + BASE_PORT_MOBILE

    @JvmStatic
    fun getShareMWebUrl(): String = baseUrlWeb()

    @JvmStatic
    fun businessLicense(): String = baseUrlWeb() + "h5/businessLicense.html"

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"
}
