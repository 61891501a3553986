package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment

fun ProfessionSelectionFragment.handleProfessionSelection(response: Boolean) {
    // False does nothing; when detached, onActivityReady is skipped but onComplete still runs.
    if (response){
        activity?.let { viewModel.onActivityReady(it) }
        viewModel.onComplete()
    }
}
