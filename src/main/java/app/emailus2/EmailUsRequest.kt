/*
 * Request body whose passKey Gson writes under the JSON name pass_key.
 */
package app.emailus2

data class EmailUsRequest(
    @com.google.gson.annotations.SerializedName("pass_key") val passKey: String?
) {
    override fun toString(): String {
        return "EmailUsRequest(passKey=$passKey)"
    }
}
