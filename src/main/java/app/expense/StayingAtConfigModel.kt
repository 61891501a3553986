package app.expense

import app.error.model.MessageResponse
import wi.b_2

/**
 * Equality ignores inherited MessageResponse fields; check data for null first.
 */
data class StayingAtConfigModel(@b_2("data") val data: StayingAtConfigData?) : MessageResponse()
