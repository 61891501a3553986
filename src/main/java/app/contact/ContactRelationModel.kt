/*
 * Response that holds a ContactRelationData under the data key, next to the fields inherited from
 * MessageResponse.
 */
package app.contact

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class ContactRelationModel(
    @SerializedName("data")
    val data: ContactRelationData?,
) : MessageResponse()
