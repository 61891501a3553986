/*
 * Handles taps for two cash-screen entry points chosen by flag. With flag 0, it logs the shop
 * start and then opens the shop screen with a "get_cash_banner" source. With any other flag, it
 * records mCoins as the consent source and opens the coin screen, or the get-started dialog.
 */
package app.clicklisteners

import android.content.Intent
import android.view.View
import app.analytics2.OnboardingEventTracker
import app.settings2.SettingsItem
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.home.rensario.presentation.ui.MobyShopActivity
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import session.SessionPrefs

class ShopClickListener(private val fragment: GetCashFragment, private val flag: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                val sessionManager = SessionPrefs.getInstance(fragment.requireActivity())
                val professionId = sessionManager.loginData.fkProfessionTypeId
                // Tracking needs both a known profession id and an attached activity, but the shop
                // still opens if either is missing.
                professionId?.let {
                    fragment.activity?.let { activity ->
                        OnboardingEventTracker.trackMobyInitiated(
                            context = activity,
                            source = "get_cash_banner",
                            professionType = it
                        )
                    }
                }
                val intent = Intent(fragment.activity, MobyShopActivity::class.java)
                intent.putExtra("source", "get_cash_banner")
                fragment.startActivity(intent)
            }
            else -> {
                // The consent source is set before the check, so a get-started dialog shown next
                // already sees mCoins.
                fragment.consentSource = SettingsItem.mCoins.value
                // Only the exact string "1" enables the coin tab. Any other value, including null,
                // shows the get-started dialog.
                if ("1" == fragment.getCashViewModel.sessionManager.getis_Mcoin_Tab()) {
                    fragment.openActivity(MCoinActivity::class.java)
                } else {
                    fragment.showGetStartedDialog()
                }
            }
        }
    }
}
