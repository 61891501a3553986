package app.dispatch3

import app.push.PushChannel

class FlagRunnable(
    val target: Any?,
    val flag: Boolean,
    val taskKind: Int,
) : Runnable {

    override fun run() {
        when (taskKind) {
            0 -> {
                val session = target as CameraSession
                session.resumingMode = flag
                // A session is reopened only when the flag is true and it is waiting in
                // PENDING_OPEN; otherwise the flag is only stored.
                if (session.resumingMode && session.state == CameraSession.State.PENDING_OPEN) {
                    session.tryOpen(false)
                }
                return
            }
            else -> {
                val channel = target as PushChannel
                channel.onTriggered()
                return
            }
        }
    }
}
