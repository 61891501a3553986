package app.loginandregistration.coroutines

import android.app.PendingIntent
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment

/**
 * Implements Function1 so it can be passed wherever a (PendingIntent?) -> Unit callback is
 * expected; a null intent fails inside the try and is only logged.
 */
class PendingIntentLauncher(private val fragment: MobileLoginFragment) :
    Function1<PendingIntent?, Unit> {
    override fun invoke(it: PendingIntent?) {
        // A launch failure is only logged, so login carries on without the phone number hint.
        try {
            fragment.phoneHintLauncher.launch(
                IntentSenderRequest.Builder(it!!.intentSender).build()
            )
        } catch (e: Exception) {
            Log.e(fragment.TAG, "Launching the PendingIntent failed Exception: $e")
        }
    }
}
