/*
 * Gson model of the education form configuration: the mark-sheet document path resolver, institute
 * types, CGPA bounds and grading system names, each nullable.
 */
package education

import app.utils.FilePathResolver
import com.google.gson.annotations.SerializedName

data class EducationConfigData(
    @SerializedName("document") val markSheetDocument: FilePathResolver?,
    @SerializedName("institute_types") val instituteTypes: List<GradeItem>?,
    @SerializedName("cgpa") val cgpa: Cgpa?,
    @SerializedName("grading_system") val gradingSystem: List<String>?,
)
