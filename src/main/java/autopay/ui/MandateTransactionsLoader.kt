package autopay.ui

import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import app.settings.model.CancelMandateRequest

/**
 * Sends a request for the selected mandate to the settings view model
 * */
class MandateTransactionsLoader(private val fragment: AutoPayMandateTransactionsFragment) :
    () -> Unit {
    override fun invoke() {
        loadMandates()
    }

    /**
     * Sends a cancel request for the selected mandate; the request carries a null mandateId when
     * no mandate item is set.
     */
    private fun loadMandates() {
        val mandateId = fragment.mandateItem?.mandateId
        fragment.settingsViewModel.cancelMandate(CancelMandateRequest(mandateId = mandateId))
    }
}
