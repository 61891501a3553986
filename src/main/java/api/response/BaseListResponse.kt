/*
 * Holds a list payload plus code, message and status, all nullable.
 */
package api.response

data class BaseListResponse<out T>(
    val code: Int? = null,
    val data: List<T>? = null,
    val message: String? = null,
    val status: String? = null
)
