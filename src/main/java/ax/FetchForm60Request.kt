/*
 * Carries a nullable user id and pass key with hand-written equality and hashing over both.
 * toString prints both values, the pass key included.
 */
package ax

class FetchForm60Request(
    val userId: String?,
    val passKey: String?
) {
    override fun toString(): String {
        return "FetchForm60Request(userId=" + userId + ", " + "passKey=" + passKey + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchForm60Request) return false
        if (userId != other.userId) return false
        if (passKey != other.passKey) return false

        return true
    }

    /**
     * The result is userId's hash times 31 plus passKey's hash, with each null counting as 0.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (passKey?.hashCode() ?: 0)
        return result
    }
}
