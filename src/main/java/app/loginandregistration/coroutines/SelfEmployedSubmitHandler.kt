package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun SelfEmployedInfoFragment.selfEmployedSubmitHandler(data: Boolean) {
    // False emissions do nothing. Errors are cleared even when no activity is attached.
    if (!data) return
    activity?.let {
        viewModel.submit(it)
    }
    viewModel.clearErrors()
}
