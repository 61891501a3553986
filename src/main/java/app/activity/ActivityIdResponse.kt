/*
 * Response envelope pairing a status code and message with optional activity data.
 */
package app.activity

data class ActivityIdResponse(
    var code: Int? = null,
    var data: ActivityData? = null,
    var message: String? = null
) {
    override fun toString(): String {
        return "ActivityIdResponse(code=$code, data=$data, message=$message)"
    }
}
