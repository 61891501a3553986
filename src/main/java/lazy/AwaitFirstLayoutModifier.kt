/*
 * Suspends coroutines until the first global positioning callback, then resumes them once. Later
 * layouts are ignored. Each new waiter replaces the stored continuation and releases the replaced
 * one only after it is resumed itself.
 */
package lazy

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier

class AwaitFirstLayoutModifier : OnGloballyPositionedModifier {
    @JvmField
    var firstLayoutDone = false
    @JvmField
    var firstLayoutContinuation: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        // Callers arriving after the first layout return at once without suspending.
        if (firstLayoutDone) return
        val oldContinuation = firstLayoutContinuation
        suspendCoroutine<Unit> {
            firstLayoutContinuation = it
        }
        // A waiter that was replaced by this call is released once this one resumes.
        oldContinuation?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!firstLayoutDone) {
            firstLayoutDone = true
            // Resumes only the latest waiter. Earlier waiters are released in a chain through
            // waitForFirstLayout.
            firstLayoutContinuation?.resume(Unit)
            firstLayoutContinuation = null
        }
    }
}
