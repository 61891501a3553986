/*
 * Fills the autopay setup screen from a setup config by loading the banner image, setting the
 * caption and subtitle text, and playing the animation. Caption and subtitle fall back to string
 * resources when the config lacks them. It is used as a function value taking AutoPaySetupConfig
 * and writes only to the activity's binding views. A failure while loading the animation is
 * recorded as a Firebase user property instead of being thrown.
 */
package app.autopay2

import android.view.View
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.R
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import autopay.AutoPaySetupConfig
import session.SessionPrefs

class AutoPayBindingUpdater(private val activity: AutoPaySetupActivity) : (AutoPaySetupConfig) -> Unit {

    override fun invoke(setupConfig: AutoPaySetupConfig) {
        with(activity.autoPaySetupBinding) {
            Glide.with(iconView.context)
                .load(setupConfig.data?.autopay?.autoPayBannerUrl)
                .into(iconView)
            captionText.text = setupConfig.data?.autopay?.header ?: activity.resources.getString(R.string.auto_pay_header_title)
            with(secondAnimationView) {
                visibility = View.VISIBLE
                try {
                    setAnimation(R.raw.full_animation_autopay)
                } catch (e: Exception) {
                    // tag the user in analytics when the animation cannot be loaded
                    with(FirebaseAnalytics.getInstance(context)) {
                        setUserId(SessionPrefs.getInstance(context).userId)
                        e.printStackTrace()
                        setUserProperty("error_log", "AutoPaySetupActivity {${e.message}}")
                    }
                }
                // Repeat count and playback are still set when setAnimation threw, because they
                // sit outside the try block.
                repeatCount = 0
                playAnimation()
            }
            subtitleText.text = setupConfig.data?.autopay?.description ?: activity.resources.getString(R.string.auto_pay_description)
        }
    }
}
