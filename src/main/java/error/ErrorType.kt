package error

/**
 * Failures that are not the backend's own answer, each with its code and message.
 */
enum class ErrorType(val code: Int, private val message: String) {
    PARSING_FAILURE(1001, "数据解析错误"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "服务器网关错误"),
    NOT_FOUND(404, "请求的资源不存在"),
    NETWORK_NOT_CONNECT(1002, "网络连接失败，请检查网络"),
    CONNECTION_TIMEOUT(1003, "网络连接超时"),
    UNEXPECTED_ERROR(1000, "未知错误");

    /**
     * A new model each time, so a caller that changes its message changes no other.
     */
    val apiErrorModel: ApiErrorModel
        get() = ApiErrorModel(code, message)
}
