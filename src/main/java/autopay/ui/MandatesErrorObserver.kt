package autopay.ui

import androidx.core.view.isVisible
import com.nordavex.app.autopay.ui.fragment.AutoPayMandatesFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

/**
 * Handles API failures on the mandates screen and hides the progress bar
 * */
class MandatesErrorObserver(private val fragment: AutoPayMandatesFragment) {
    /**
     * The error is always shown first; the progress bar is then hidden only if it is currently
     * shown.
     */
    suspend fun onError(it: ApiFailureException) {
        showFragmentError(fragment,it.code, it.message)
        with(fragment) {
            if (binding.progressBar.isShown) {
                binding.progressBar.isVisible = false
            }
        }
    }
}
