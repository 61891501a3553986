/*
 * Creates an AdsAdapter whose ready callback navigates from the welcome screen to the test details
 * screen.
 */
package app.obretec

import analytics.CommonUtils
import app.adapter2.AdsAdapter
import callbacks2.ReadyListener
import com.nordavex.app.R
import com.nordavex.app.subscription.obretec.presentation.ui.WelcomeFragment

class WelcomeNavigatorProvider(
    private val mFragment: WelcomeFragment
) : () -> AdsAdapter {
    override fun invoke(): AdsAdapter = AdsAdapter(object : ReadyListener {
        override fun onReady() {
            // The binding is fetched when onReady fires, not when the adapter is built, so
            // navigation uses the fragment's view at that moment.
            val binding = mFragment.binding
            CommonUtils.navigate(binding.root, "binding.root", binding.root, R.id.testDetailsFragment, null)
        }
    })
}
