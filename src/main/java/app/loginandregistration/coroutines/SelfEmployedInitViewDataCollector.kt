/*
 * Handles the self-employed screen's initial data. It logs a referral submission, then reaches
 * language selection either directly or through an info bottom sheet. When isMcoinVisible is true,
 * the sheet shows the response's title, subtitle and description, and navigation waits for its
 * positive action. When it is false, navigation happens at once.
 */
package app.loginandregistration.coroutines

import app.home.dialogs.McoinInfoBottomSheet
import app.format.NavigationHelper
import app.model3.LanguageAndReferalResponse
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun collectSelfEmployedInitViewData(
    initViewdataModel: LanguageAndReferalResponse,
    fragment: SelfEmployedInfoFragment,
) {
    // A null data block does nothing: nothing is logged and there is no navigation.
    initViewdataModel.data?.apply {
        // Logging runs before the visibility check, so it happens even when isMcoinVisible is
        // null.
        fragment.referralViewModel.logReferralSubmitted()
        // The flag is compared with true and false explicitly, so a null value matches neither
        // branch and the screen stays where it is after logging.
        if (isMcoinVisible == true) {
            val selfEmployedBottomSheetDialog = McoinInfoBottomSheet.newInstance(
                title,
                subTitle,
                description
            )

            val bottomSheetFragmentManager = fragment.parentFragmentManager
            // Navigation to language selection runs when the sheet's countdown ends.
            selfEmployedBottomSheetDialog.showDialog(
                bottomSheetFragmentManager,
                actionOnPositiveButton = {
                    val root = fragment.binding.root
                    NavigationHelper.navigate(
                        root,
                        "binding.root",
                        root,
                        R.id.action_selfEmployedInfoFragment_to_languageSelectionFragment,
                        null
                    )
                }
            )
        } else if (isMcoinVisible == false) {
            // This is the same destination as the sheet's positive action, but reached
            // immediately.
            val root = fragment.binding.root
            NavigationHelper.navigate(
                root,
                "binding.root",
                root,
                R.id.action_selfEmployedInfoFragment_to_languageSelectionFragment,
                null
            )
        }
    }
}
