/*
 * Hands an edited referral link to the fragment and starts a reload that shares when done.
 */
package friends2

class ReferralEditCallback(private val fragment: ReferralFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.referralLink = p1
        fragment.shareOnLoad = true
        fragment.fetchReferralStatus()
    }
}
