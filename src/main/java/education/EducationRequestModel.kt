/*
 * Outgoing education payload whose property names are the snake_case keys themselves, with no
 * SerializedName annotations.
 */
package education

data class EducationRequestModel(
    val grading_system: String? = null,
    val grading_value: Double?,
    val institute_type: Int?,
    val college_max_grade: Int?,
    val marksheet_file_path: List<String>?
)
