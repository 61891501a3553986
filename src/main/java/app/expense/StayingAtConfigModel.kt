/*
 * Response extending MessageResponse whose data key holds the StayingAtConfigData.
 */
package app.expense

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class StayingAtConfigModel(@SerializedName("data") val data: StayingAtConfigData?) : MessageResponse()
