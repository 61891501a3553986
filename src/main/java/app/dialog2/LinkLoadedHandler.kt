/*
 * Receives a referral link, stores it on the fragment and marks it received, then asks the
 * fragment's view model to fetch with it. It observes the resulting link state through a
 * ReferralLinkResultHandler tied to the fragment's lifecycle.
 */
package app.dialog2

import androidx.lifecycle.Observer

class LinkLoadedHandler(referralDialogFragment: ReferralDialogFragment) :
    Function1<String, Unit> {
    private val fragment = referralDialogFragment

    override fun invoke(it: String) {
        fragment.referralLink = it
        fragment.linkReceived = true
        fragment.referralViewModel.fetchReferralLink(
            fragment.referralLink,
            null,
            null
        )
        // Each invocation registers one more observer on the same LiveData.
        fragment.referralViewModel.referralLinkState.observe(
            fragment,
            Observer(ReferralLinkResultHandler(fragment))
        )
    }
}
