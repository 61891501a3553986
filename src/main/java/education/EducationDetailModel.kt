/*
 * Places one EducationData under the JSON "data" key of a MessageResponse.
 */
package education

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class EducationDetailModel(
    @SerializedName("data") val data: EducationData?
) : MessageResponse()
