/*
 * Pauses the given VideoView when its media finishes playing.
 */
package app.onboarding.selfie

import android.media.MediaPlayer
import android.widget.VideoView

class VideoCompletionListener(val view: VideoView) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        view.pause()
    }
}
