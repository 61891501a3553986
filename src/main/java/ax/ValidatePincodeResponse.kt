/*
 * Has no fields, so every instance equals every other, hashCode is always 0 and toString always
 * reports city and state as null.
 */
package ax

import java.util.Objects

class ValidatePincodeResponse {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidatePincodeResponse) return false
        other.let { Objects.requireNonNull(it) }
        if (null != null) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Both multiplications start from 0, so the result stays 0.
        var result = 0
        result = 31 * result
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return ("ValidatePincodeResponse" + "(city=null, state=null)")
    }
}
