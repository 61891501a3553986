/*
 * Pairs a nullable success message with a Form60Data that defaults to a fresh instance, so a
 * default Raws has non-null data whose dataset is null.
 */
package ax

class Raws(
    val successMessage: String? = null,
    val data: Form60Data? = Form60Data()
                                                            ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Raws) return false
        if (successMessage != other.successMessage) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Example: a default Raws hashes to 31*0 plus the data's hash, which is 0 for a null dataset,
     * giving 0.
     */
    override fun hashCode(): Int {
        var result = successMessage?.hashCode() ?: 0
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Raws(successMessage=" + successMessage + ", data=" + data + ")"
    }
}
