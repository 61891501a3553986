package app.loginandregistration.coroutines

import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import app.home.dialogs.McoinInfoBottomSheet
import app.model3.LanguageAndReferalResponse

class ProfessionSelectionMcoinCollector(private val fragment: ProfessionSelectionFragment) {
    suspend fun collect(response: LanguageAndReferalResponse) {

        // A null data does nothing here: nothing is logged and there is no navigation.
        response.data?.let {
            fragment.referralViewModel.logReferralSubmitted()
            // True and false both lead to language selection, but true waits for the sheet's
            // callback first. A null flag only logs the submission and stays on this screen.
            if (it.isMcoinVisible == true) {
                val mcoinBottomSheet = McoinInfoBottomSheet.newInstance(
                    it.title,
                    it.subTitle,
                    it.description
                )
                mcoinBottomSheet.showDialog(fragment.parentFragmentManager) {
                    fragment.binding.root.findNavController().navigate(
                        R.id.action_professionSelectionFragment_to_languageSelectionFragment, null
                    )
                }
            } else if (it.isMcoinVisible == false) {
                fragment.binding.root.findNavController().navigate(
                    R.id.action_professionSelectionFragment_to_languageSelectionFragment, null
                )
            }
        }

    }
}
