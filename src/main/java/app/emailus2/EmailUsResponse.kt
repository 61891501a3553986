/*
 * Response wrapper holding a nullable code, message and EmailUsData payload, each defaulting to
 * null.
 */
package app.emailus2

data class EmailUsResponse(
    val code: String? = null,
    val message: String? = null,
    val data: EmailUsData? = null
) {
    override fun toString(): String {
        return "EmailUsResponse(code=$code, message=$message, data=$data)"
    }
}
