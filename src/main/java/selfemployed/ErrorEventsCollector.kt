package selfemployed

import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Shows a failed self-employed request (data load or submit) with its code and message.
 */
class ErrorEventsCollector(private val fragment: SelfEmployedInfoFragment) : suspend (Any) -> Unit {

    override suspend fun invoke(event: Any) {
        if (event is ApiFailureException) {
            fragment.showFragmentError(event.code, event.message)
        }
    }
}
