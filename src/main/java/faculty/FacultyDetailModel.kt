package faculty

import app.error.model.MessageResponse
import com.nordavex.app.scholarship.model.faculty.Bank
import com.nordavex.app.scholarship.model.faculty.FacultyDetailData
import wi.b_2

/**
 * All three fields are nullable and must be null-checked before use.
 */
data class FacultyDetailModel(
    @b_2("data")
    val facultyDetailData: FacultyDetailData?,

    @b_2("message_code")
    var messageCode: Boolean?,

    @b_2("bank")
    val bank: Bank?,
): MessageResponse()
