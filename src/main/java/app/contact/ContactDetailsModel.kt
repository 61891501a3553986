/*
 * Response that holds a ContactData under the data key, next to the fields inherited from
 * MessageResponse.
 */
package app.contact

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class ContactDetailsModel(
    @SerializedName("data")
    val data: ContactData?,
) : MessageResponse()
