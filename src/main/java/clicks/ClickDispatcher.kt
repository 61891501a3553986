package clicks

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.nordavex.app.common.activity.DeveloperActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.SplashActivity
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.repayment.PaymentStatus
import java.util.regex.Pattern

/**
 * Shared click listener; [kind] selects which screen's handler runs against [target].
 * Kinds: 3 = AccountsActivity's profile tab, 10 = PaymentStatus's try again after an API error,
 * 11 = DeveloperActivity save, 12 = InviteActivity's share, 4 = AutoPaySetupActivity's link text (the payment loader's heading: nothing).
 */
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * Runs the (request key, result) handler that [handler] holds at click time, with neither a key
     * nor a result.
     */
    constructor(handler: () -> (String?, Bundle?) -> Unit) : this(handler, RESULT_HANDLER)

    override fun onClick(view: View?) {
        when (kind) {
            RESULT_HANDLER -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as () -> (String?, Bundle?) -> Unit
                handler()(null, null)
            }
            // app.clicks.ClickDispatcher holds these two screens' bodies under the
            // same kinds (OPEN_PROFILE, INVITE_ACTIVITY_COPY_LINK).
            3, 12 -> app.clicks.ClickDispatcher(target, kind).onClick(view!!)
            // AutoPay setup's link text is the payment loader's heading (tvHeading), which tells what the payment
            // is at (updateProcessingState); no file gives its tap anything to do, so it does nothing.
            4 -> {}
            // Try again: back to the loan's details as a payment not made ("2"); without backPressed
            // that screen stays open, so the payment can be made again from it.
            10 -> (target as PaymentStatus).navigateToLoanDetail(false)
            // Both fields are checked before deciding, so one tap can flag the URL and the version.
            // When both pass, they are kept for this run (Constant) and for the next visit to the
            // screen (preferences), and the app starts again at SplashActivity.
            11 -> {
                val d = target as DeveloperActivity
                val url = d.serverEditText.text.toString()
                val version = d.versionEditText.text.toString()
                var valid = true
                if (!Patterns.WEB_URL.matcher(url).matches()) {
                    d.serverInputLayout.isErrorEnabled = true
                    d.serverInputLayout.error = "Check the url"
                    valid = false
                }
                if (!Pattern.matches("^(?:(\\d+)\\.)?(?:(\\d+)\\.)?(\\*|\\d+)", version)) {
                    d.versionInputLayout.isErrorEnabled = true
                    d.versionInputLayout.error = "Invalid version code it should be x.x.x"
                    valid = false
                }
                if (valid) {
                    Constant.baseUrl = url
                    Constant.appVersion = version
                    d.preferences.edit()
                        .putString("baseUrl", url)
                        .putString("version", version)
                        .apply()
                    d.startActivity(Intent(d, SplashActivity::class.java))
                    d.finish()
                }
            }
        }
    }

    companion object {
        /** Kind of the function constructor; no (target, kind) caller uses a negative kind. */
        const val RESULT_HANDLER = -1
    }
}
