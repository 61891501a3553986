/*
 * Counts down the loader: 30 seconds in 1-second ticks, shown as 00:SS secs, then closes the
 * loader and reports a waiting status.
 */
package app.caldaro.dialog

import android.os.CountDownTimer
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

@Suppress("MagicNumber")
class LoaderCountdownTimer(private val owner: EpfoLoaderDialog) : CountDownTimer(30_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
        // For example, 29,400 ms left gives 29 whole seconds, shown as 00:29 secs.
        owner.binding.messageText.text = buildString {
            append(
                "00:%02d".format(
                    millisUntilFinished
                        .div(1_000)
                        .rem(60)
                )
            )
            append(" secs")
        }
    }

    override fun onFinish() {
        cancel()
        owner.dismiss()
        owner.onStatusChanged(EpfoStatus.WAITING_FOR_DATA)
    }
}
