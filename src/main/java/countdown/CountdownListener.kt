package countdown

interface CountdownListener {
    /**
     * Each second, with the whole seconds left.
     */
    fun onSuccess(seconds: Long)

    fun onCompleted()
}
