/*
 * Holds a refreshed access token with its type, its scope and its lifetime in expires_in as a
 * nullable Double.
 */
package app.loan3

data class RefreshData(val access_token: String?, val token_type: String?, val expires_in: Double?, val scope: String?) {
    override fun toString(): String {
        return "RefreshData(access_token=$access_token, token_type=$token_type," +
                " expires_in=$expires_in, scope=$scope)"
    }
}
