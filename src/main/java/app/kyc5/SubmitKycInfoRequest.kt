/*
 * Holds an optional address proof and an optional tax proof, both null by default, and prints them
 * through a custom toString.
 */
package app.kyc5

import app.kyc4.KYCDetailsDto as KycDetailsDto

data class SubmitKycInfoRequest constructor(
    val addressProof: KycDetailsDto.AddressProof? = null,
    val taxProof : KycDetailsDto.TaxProof?= null
) {
    override fun toString(): String {
        return "SubmitKYCInfoRequest(addressProof=$addressProof, taxProof=$taxProof)"
    }
}
