/*
 * Holds one address; every field is optional and defaults to null.
 */
package kyc.personal

data class Address(
        val isSameAsPermanentAddress: Boolean? = null,
        val address: String? = null,
        val pincode: String? = null,
        val city: String? = null,
        val state: String? = null
)
