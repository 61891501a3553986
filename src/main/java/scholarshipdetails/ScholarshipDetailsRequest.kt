package scholarshipdetails

/**
 * Body of the existing-scholarship step. No SerializedName, so these snake_case names are the JSON
 * keys: existing_scholarship is 1 when a scholarship is already held, else 0, and
 * scholarship_docs carries the uploaded document paths in the first case.
 */
data class ScholarshipDetailsRequest(
    val existing_scholarship: Int?,
    val scholarship_docs: List<String>? = null,
)
