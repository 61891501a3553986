package app.loginandregistration.coroutines

import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import dialog.McoinInfoBottomSheet
import app.model3.LanguageAndReferalResponse

class ProfessionSelectionMcoinCollector(private val fragment: ProfessionSelectionFragment) {
    suspend fun collect(response: LanguageAndReferalResponse) {

        // A null data does nothing here: no controller callback and no navigation.
        response.data?.let {
            fragment.professionController().onDataReceived()
            // True and false both lead to language selection, but true waits for the sheet's
            // callback first. A null flag only reports the data and stays on this screen.
            if (it.isMcoinVisible == true) {
                val mcoinBottomSheet = McoinInfoBottomSheet.newInstance(
                    it.title,
                    it.subTitle,
                    it.description
                )
                mcoinBottomSheet.showSheet(fragment.parentFragmentManager) {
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
