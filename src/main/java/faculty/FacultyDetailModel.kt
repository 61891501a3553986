/*
 * Gson response model holding faculty detail data, a boolean message code and bank details,
 * extending MessageResponse.
 */
package faculty

import app.error.model.MessageResponse
import com.nordavex.app.scholarship.model.faculty.Bank
import com.nordavex.app.scholarship.model.faculty.FacultyDetailData
import com.google.gson.annotations.SerializedName

data class FacultyDetailModel(
    @SerializedName("data")
    val facultyDetailData: FacultyDetailData?,

    @SerializedName("message_code")
    var messageCode: Boolean?,

    @SerializedName("bank")
    val bank: Bank?,
): MessageResponse()
