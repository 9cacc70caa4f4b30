package jsbridge

/**
 * The answer to one bridge call, handed back to the other side.
 */
fun interface BridgeCallback {
    fun onCallBack(data: String?)
}
