/*
 * Shared stateless no-argument function object; invoking it does nothing.
 */
package app.balance

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
