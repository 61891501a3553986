package autopay

import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse

/**
 * Receives the mandate whose row the user tapped in the mandates list.
 */
interface MandateListener {
    fun onMandateClick(data: AutoPayMandateHistoryResponse.Data.MandateItem)
}
