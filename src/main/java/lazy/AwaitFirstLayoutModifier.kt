package lazy

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import z2.q_2
import z2.s0_2

class AwaitFirstLayoutModifier : s0_2 {
    @JvmField
    var firstLayoutDone = false
    @JvmField
    var firstLayoutContinuation: Continuation<Unit>? = null

    suspend fun waitForFirstLayout() {
        // Once the first layout has happened, callers return without suspending.
        if (firstLayoutDone) return
        val oldContinuation = firstLayoutContinuation
        suspendCoroutine<Unit> {
            firstLayoutContinuation = it
        }
        // A waiter that was replaced by this call is released once this one resumes.
        oldContinuation?.resume(Unit)
    }

    /**
     * Only the first call resumes the waiter; the reference is cleared so it is never resumed
     * twice.
     */
    override fun f(coordinates: q_2) {
        if (!firstLayoutDone) {
            firstLayoutDone = true
            firstLayoutContinuation?.resume(Unit)
            firstLayoutContinuation = null
        }
    }
}
