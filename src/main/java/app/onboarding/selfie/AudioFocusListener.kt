package app.onboarding.selfie

import android.media.AudioManager
import android.media.MediaPlayer
import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel

/**
 * Every player call is null-safe, so with no player set each focus change does nothing. Focus
 * changes other than these four are ignored.
 */
class AudioFocusListener(private val viewModel: SelfieCameraViewModel) : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        with(viewModel.errorMessage.value as MediaPlayer?) {
            when (focusChange) {
                // Temporary loss: pause playback.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    this?.pause()
                }
                // Lower the volume, keep playing.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    this?.setVolume(0.2f, 0.2f)
                }
                // Stop playback, 'cause you've lost the audio focus.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    this?.stop()
                }
                // You have audio focus for an indefinite length of time.
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Gain only restores full volume after ducking; it never restarts playback.
                    this?.setVolume(1.0f, 1.0f)
                }
            }
        }

    }

}
