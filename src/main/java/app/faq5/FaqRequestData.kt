package app.faq5

import wi.b_2

/**
 * Nullable fields without defaults: callers must pass both, even as null.
 */
data class FaqRequestData(

    @b_2("user_id")
    val userId: String?,
    @b_2("pass_key")
    val passKey: String?

) {

    override fun toString(): String {
        val userId = this.userId
        val passKey = this.passKey
        return "FaqRequestData(userId=$userId, passKey=$passKey)"
    }
}
