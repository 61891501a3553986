/*
 * Faculty details for a request, with every field nullable.
 */
package faculty

data class FacultyDetailRequestModel(
    val full_name: String?,
    val designation: String?,
    val department: String?,
    val official_email_id: String?,
    val college_website: String?
)
