/*
 * Carries a user id and pass key, both of them nullable.
 */
package app.loan3

data class RequestData(val user_id: String?, val pass_key: String?) {

    override fun toString(): String {
        return "RequestData(user_id=$user_id, pass_key=$pass_key)"
    }
}
