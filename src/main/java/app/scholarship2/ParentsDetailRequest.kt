/*
 * Parents-step payload whose property names are the JSON keys themselves; all but bpl_mgnrega
 * default to null.
 */
package app.scholarship2

data class ParentsDetailRequest (
    val bpl_mgnrega: Int?,
    val father_occupation: String? = null,
    val father_annual_income: Int? = null,
    val mother_occupation: String? = null,
    val mother_annual_income: Int? = null,
    val bpl_mgnrega_docs: List<String>? = null,
)
