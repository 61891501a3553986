/*
 * Places the education configuration under the JSON "data" key of a MessageResponse.
 */
package education

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class EducationConfigModel(
    @SerializedName("data") val educationConfigData: EducationConfigData?
) : MessageResponse()
