/*
 * Holds the call details given at construction and, when run, passes them to saveCallbackEvents
 * with null first and an empty fifth argument.
 */
package app.zentera.callbacks

import com.nordavex.app.vkyc.fragment.VideoCallFragment

class VideoCallRunnable(
    private val videoCallFragment: VideoCallFragment,
    private val roomId: String,
    private val callToken: String,
    private val userName: String,
    private val callMode: String,
) : Runnable {
    override fun run() {
        videoCallFragment.saveCallbackEvents(
            null,
            roomId,
            callToken,
            userName,
            "",
            callMode,
        )
    }
}
