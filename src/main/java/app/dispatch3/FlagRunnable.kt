/*
 * Running it casts target to PushChannel and calls onTriggered. flag is not read.
 */
package app.dispatch3

import listener.PushChannel

class FlagRunnable(
    val target: Any?,
    val flag: Boolean,
    val taskKind: Int,
) : Runnable {

    override fun run() {
        when (taskKind) {
            else -> {
                val channel = target as PushChannel
                channel.onTriggered()
                return
            }
        }
    }
}
