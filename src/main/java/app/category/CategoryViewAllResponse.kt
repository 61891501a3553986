/*
 * Response envelope holding a code, a message and the data payload.
 */
package app.category

/**
 * Any of the three fields may be null.
 */
data class CategoryViewAllResponse (
    val code: Int?,
    val data: CategoryViewAllData?,
    val message: String?
)
