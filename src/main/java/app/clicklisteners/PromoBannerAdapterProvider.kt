/*
 * Supplies the promo carousel adapter. Every banner tap is forwarded unchanged to the fragment's
 * partner-banner handler, whatever the banner type.
 */
package app.clicklisteners

import callbacks2.BannerClickListener
import career.discovery.BannerData
import com.nordavex.app.home.getcash.ui.GetCashFragment
import offers.list.MobyOfferAdapter

class PromoBannerAdapterProvider(private val fragment: GetCashFragment) :
    Function0<MobyOfferAdapter> {
    /**
     * Each invoke builds a new adapter with its own forwarding listener.
     */
    override fun invoke() = MobyOfferAdapter(ForwardingBannerListener(fragment))


    class ForwardingBannerListener(private val fragment: GetCashFragment) : BannerClickListener {
        override fun onEvent(bannerData: BannerData) {
            fragment.onPartnerBannerClicked(bannerData)
        }
    }
}
