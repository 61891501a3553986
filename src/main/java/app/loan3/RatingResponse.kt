/*
 * Rating reply with show and status flags and a nullable id, which toString prints as null when
 * absent.
 */
package app.loan3

data class RatingResponse(val show: Boolean, val id: Int?, val status: Boolean) {
    override fun toString(): String {
        return StringBuilder().append("RatingResponse(show=").append(show).append(", id=").append(id)
                .append(", status=").append(status).append(")").toString()
    }
}
