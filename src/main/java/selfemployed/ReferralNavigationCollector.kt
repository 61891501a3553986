package selfemployed

import app.format.NavigationHelper
import app.home.dialogs.McoinInfoBottomSheet
import app.model3.LanguageAndReferalResponse
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * The referral was applied: language selection opens, after the mCoin sheet when it is visible.
 * A response without data or without the flag stays on this screen.
 */
class ReferralNavigationCollector(private val fragment: SelfEmployedInfoFragment) : suspend (LanguageAndReferalResponse) -> Unit {

    override suspend fun invoke(response: LanguageAndReferalResponse) {
        val data = response.data ?: return
        val root = fragment.binding.root
        if (data.isMcoinVisible == true) {
            McoinInfoBottomSheet.newInstance(data.title, data.subTitle, data.description)
                .showDialog(fragment.parentFragmentManager) {
                    NavigationHelper.navigate(root, "binding.root", root, R.id.action_selfEmployedInfoFragment_to_languageSelectionFragment, null)
                }
        } else if (data.isMcoinVisible == false) {
            NavigationHelper.navigate(root, "binding.root", root, R.id.action_selfEmployedInfoFragment_to_languageSelectionFragment, null)
        }
    }
}
