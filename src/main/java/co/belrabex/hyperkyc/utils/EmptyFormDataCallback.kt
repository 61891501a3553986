/*
 * Provides one shared no-argument callback whose invocation does nothing.
 */
package co.belrabex.hyperkyc.utils

object EmptyFormDataCallback : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
