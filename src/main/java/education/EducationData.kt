/*
 * Gson model of a saved education record. Its institute type is a string, while
 * EducationRequestModel sends an integer.
 */
package education

import app.error.model.DocumentData
import com.google.gson.annotations.SerializedName

data class EducationData(
    @SerializedName("grading_system") val gradingSystem: String? = "",
    @SerializedName("grading_value") val gradingValue: Double?,
    @SerializedName("documents") val documents: List<DocumentData>?,
    @SerializedName("institute_type") val instituteType: String? = "",
    @SerializedName("college_max_grade") val collegeMaxGrade: Int?
)
