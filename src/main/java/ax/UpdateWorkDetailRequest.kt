/*
 * Carries employment details in two slots, salariedInBank and salariedInCash, either of which may
 * be null. Equality, hashing and toString delegate to EmploymentDetail for each slot, so two
 * requests match only when both slots match field by field.
 */
package ax

class UpdateWorkDetailRequest(
    val salariedInBank: EmploymentDetail? = null,
    val salariedInCash: EmploymentDetail? = null
                                                                    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateWorkDetailRequest) return false
        if (salariedInBank != other.salariedInBank) return false
        if (salariedInCash != other.salariedInCash) return false

        return true
    }

    override fun hashCode(): Int {
        var result = salariedInBank?.hashCode() ?: 0
        result = 31 * result + (salariedInCash?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val ctr = ", "
        return "UpdateWorkDetailRequest" + "(" + "salariedInBank=" + salariedInBank + ctr + "salariedInCash=" + salariedInCash + ")"
    }

}
