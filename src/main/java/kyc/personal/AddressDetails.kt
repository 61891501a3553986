/*
 * Pairs a permanent and a current address; either one may be null.
 */
package kyc.personal

data class AddressDetails(
        val permanentAddress: Address? = null,
        val currentAddress: Address? = null
)
