package jsbridge

/**
 * A native handler the page calls by name: it gets the page's data and a callback for its answer.
 */
fun interface BridgeHandler {
    fun handler(data: String?, function: BridgeCallback?)
}
