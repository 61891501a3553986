package app.loginandregistration.coroutines

import app.home.dialogs.McoinInfoBottomSheet
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment
import app.model3.LanguageAndReferalResponse
import app.format.NavigationHelper

/**
 * Reacts to the language and referral response: shows the mCoin info sheet when it is
 * visible, otherwise goes straight to the language selection screen.
 */
class CashModeStateCollector(private val fragment: CashModeSelectionFragment) :
    suspend (LanguageAndReferalResponse) -> Unit {

    override suspend fun invoke(response: LanguageAndReferalResponse) {
        val data = response.data
        // A response without data does nothing: nothing is logged and there is no navigation.
        if (data != null) {
            fragment.referralViewModel.logReferralSubmitted()
            // The flag is compared with true and false explicitly, so a null flag neither shows
            // the sheet nor navigates.
            if (data.isMcoinVisible == true) {
                val sheet = McoinInfoBottomSheet.newInstance(data.title, data.subTitle, data.description)
                val parentFragmentManager = fragment.parentFragmentManager
                // Navigation is passed to the sheet as its callback instead of running at once.
                sheet.showDialog(parentFragmentManager) {
                    val root = fragment.binding.container
                    NavigationHelper.navigate(
                        root, "binding.root", root,
                        R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null
                    )
                }
            } else if (data.isMcoinVisible == false) {
                val root = fragment.binding.container
                NavigationHelper.navigate(
                    root, "binding.root", root,
                    R.id.action_cashModeSelectionFragment_to_languageSelectionFragment, null
                )
            }
        }
    }
}
